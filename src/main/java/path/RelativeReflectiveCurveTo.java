/*
 * Compose path node for a relative smooth cubic Bézier. The first control point is the mirror of
 * the previous curve's second control point. (dx1, dy1) is the second control point and (dx2, dy2)
 * is the end point, all as offsets from the current point. Equality and hashing compare the four
 * offsets by bit pattern.
 */
package path;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Odbita (gładka) krzywa Béziera trzeciego stopnia, względnie do poprzedniego punktu.
 */
public final class RelativeReflectiveCurveTo extends PathNode {

    public final float dx1, dy1, dx2, dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        // Flags the node as a cubic curve and not a quadratic one, so a following reflective node
        // knows which control point to mirror.
        super(true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveCurveTo)) return false;
        RelativeReflectiveCurveTo that = (RelativeReflectiveCurveTo) other;
        if (Float.floatToIntBits(this.dx1) != Float.floatToIntBits(that.dx1)) return false;
        if (Float.floatToIntBits(this.dy1) != Float.floatToIntBits(that.dy1)) return false;
        if (Float.floatToIntBits(this.dx2) != Float.floatToIntBits(that.dx2)) return false;
        if (Float.floatToIntBits(this.dy2) != Float.floatToIntBits(that.dy2)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = Float.hashCode(dx1);
        result = 31 * result + Float.hashCode(dy1);
        result = 31 * result + Float.hashCode(dx2);
        result = 31 * result + Float.hashCode(dy2);
        return result;
    }

    @Override public String toString() {
        return "RelativeReflectiveCurveTo(dx1="+dx1+", dy1="+dy1+", dx2="+dx2+", dy2="+dy2+')';
    }
}
