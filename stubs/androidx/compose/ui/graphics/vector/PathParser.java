// Stands for androidx.compose.ui.graphics.vector.PathParser (its node buffer only).
package androidx.compose.ui.graphics.vector;

public final class PathParser {
    public float[] nodeData;
}
