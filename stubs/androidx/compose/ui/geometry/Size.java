// Stands for androidx.compose.ui.geometry.Size (width and height floats packed in one long).
package androidx.compose.ui.geometry;

public final class Size {
    public static float getMinDimension(long packed) {
        return Math.min(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }
}
