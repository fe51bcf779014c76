// Stands for androidx.compose.ui.text.style.TextGeometricTransform.
package androidx.compose.ui.text.style;

/**
 * Compared by identity here; Compose compares scaleX and skewX.
 */
public final class TextGeometricTransform {
    public final float scaleX, skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
