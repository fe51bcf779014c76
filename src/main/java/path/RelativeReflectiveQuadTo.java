package path;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Odbita (gładka) krzywa Béziera drugiego stopnia, względnie do poprzedniego punktu.
 */
public final class RelativeReflectiveQuadTo extends PathNode {

    public final float dx, dy;

    /**
     * @param dx    przesunięcie w osi x względem poprzedniego punktu
     * @param dy    przesunięcie w osi y względem poprzedniego punktu
     */
    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(false, true);
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * Compares float bit patterns, so NaN equals NaN but 0.0f and -0.0f are distinct, consistent
     * with Float.hashCode.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveQuadTo)) return false;
        RelativeReflectiveQuadTo that = (RelativeReflectiveQuadTo) other;
        if (Float.floatToIntBits(this.dx) != Float.floatToIntBits(that.dx)) return false;
        if (Float.floatToIntBits(this.dy) != Float.floatToIntBits(that.dy)) return false;
        return true;
    }

    /**
     * Hashes exactly the fields equals compares, in the same order.
     */
    @Override public int hashCode() {
        int result = Float.hashCode(dx);
        result = 31 * result + Float.hashCode(dy);
        return result;
    }

    @Override public String toString() {
        return "RelativeReflectiveQuadTo(dx="+dx+", dy="+dy+')';
    }
}
