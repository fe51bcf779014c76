// Stands for androidx.compose.ui.graphics.AndroidPath: wraps an android.graphics.Path.
package androidx.compose.ui.graphics;

import android.graphics.Path;

public final class AndroidPath {
    public final Path internalPath = new Path();

    public void moveTo(float x, float y) {
        internalPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }

    public void close() {
        internalPath.close();
    }

    public void setFillType(int fillType) {
        internalPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }
}
