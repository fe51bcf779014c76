// Stands for androidx.compose.ui.text.font.FontWeight.
package androidx.compose.ui.text.font;

/**
 * Equality here is by identity and no range is checked; the real FontWeight is equal by weight and
 * takes only 1 to 1000.
 */
public final class FontWeight implements Comparable<FontWeight> {
    public static final Companion Companion = new Companion();
    private static final FontWeight NORMAL = new FontWeight(400);
    private static final FontWeight BOLD = new FontWeight(700);
    private static final FontWeight EXTRA_BOLD = new FontWeight(800);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    public static final class Companion {
        public FontWeight getNormal() {
            return NORMAL;
        }

        public FontWeight getBold() {
            return BOLD;
        }

        public FontWeight getExtraBold() {
            return EXTRA_BOLD;
        }
    }

    public static final FontWeight W600 = new FontWeight(600);

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }
}
