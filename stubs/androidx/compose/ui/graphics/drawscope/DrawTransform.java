// Stands for androidx.compose.ui.graphics.drawscope.DrawTransform.
package androidx.compose.ui.graphics.drawscope;

public interface DrawTransform {
    void rotate(float degrees, long pivot);
}
