// Stands for androidx.compose.ui.graphics.drawscope.DrawContext.
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.Canvas;

public interface DrawContext {
    Canvas getCanvas();

    long getSize();

    void setSize(long size);

    DrawTransform getTransform();
}
