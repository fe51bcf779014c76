// Stands for androidx.compose.ui.graphics.Color (boxed): an sRGB colour is its ARGB int in the high 32 bits.
package androidx.compose.ui.graphics;

public final class Color {
    public static final Companion Companion = new Companion();

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** Color.copy with only the alpha given. */
    public static long copy(long color, float alpha) {
        return ColorKt.Color(((long) Math.round(alpha * 255) << 24) | (ColorKt.toArgb(color) & 0xffffffL));
    }

    public static final class Companion {
        public long getBlack() {
            return ColorKt.Color(0xff000000L);
        }

        public long getWhite() {
            return ColorKt.Color(0xffffffffL);
        }

        public long getUnspecified() {
            return 16L;
        }
    }
}
