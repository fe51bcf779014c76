// Stands for androidx.compose.ui.graphics.vector.PathBuilder.
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;

/**
 * These methods return nothing, while Compose's PathBuilder methods return the builder so that
 * calls can be chained.
 */
public final class PathBuilder {
    public final ArrayList<PathNode> _nodes = new ArrayList<>();

    public void moveTo(float x, float y) {
        _nodes.add(new PathNode.MoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        _nodes.add(new PathNode.LineTo(x, y));
    }

    public void horizontalLineToRelative(float dx) {
        _nodes.add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void verticalLineToRelative(float dy) {
        _nodes.add(new PathNode.RelativeVerticalTo(dy));
    }

    public void close() {
        _nodes.add(new PathNode.Close());
    }
}
