// Stands for androidx.compose.ui.graphics.vector.PathNode (the stand-in keeps the nodes, draws no icons).
package androidx.compose.ui.graphics.vector;

/**
 * Subclasses keep their arguments in one float array and are not data classes, so two nodes with
 * equal arguments do not compare equal as the library's do.
 */
public abstract class PathNode {
    final float[] args;

    PathNode(float... args) {
        this.args = args;
    }

    public static final class MoveTo extends PathNode {
        public MoveTo(float x, float y) {
            super(x, y);
        }
    }

    public static final class LineTo extends PathNode {
        public LineTo(float x, float y) {
            super(x, y);
        }
    }

    public static final class HorizontalTo extends PathNode {
        public HorizontalTo(float x) {
            super(x);
        }
    }

    public static final class VerticalTo extends PathNode {
        public VerticalTo(float y) {
            super(y);
        }
    }

    public static final class RelativeHorizontalTo extends PathNode {
        public RelativeHorizontalTo(float dx) {
            super(dx);
        }
    }

    public static final class RelativeVerticalTo extends PathNode {
        public RelativeVerticalTo(float dy) {
            super(dy);
        }
    }

    public static final class ArcTo extends PathNode {
        public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
                boolean isPositiveArc, float arcStartX, float arcStartY) {
            super(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf ? 1 : 0, isPositiveArc ? 1 : 0, arcStartX, arcStartY);
        }
    }

    public static final class Close extends PathNode {
    }

    protected PathNode(boolean isCurve, boolean isQuad) {
        this.args = new float[0];
    }
}
