// Stands for androidx.compose.ui.unit.Dp (boxed).
package androidx.compose.ui.unit;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /** Dp equality of two raw values; Unspecified (NaN) equals itself. */
    public static boolean equals(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
