// Stands for androidx.compose.foundation.layout.Arrangement.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();
    private static final Horizontal START = new Horizontal() {
    };
    private static final Vertical TOP = new Vertical() {
    };

    public interface Horizontal {
    }

    public interface Vertical {
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
    }

    public Horizontal getStart() {
        return START;
    }

    public Vertical getTop() {
        return TOP;
    }

    /**
     * The spacing is ignored; the library places children apart by it.
     */
    public HorizontalOrVertical spacedBy(float space) {
        return new HorizontalOrVertical() {
        };
    }
}
