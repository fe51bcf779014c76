// Stands for androidx.compose.ui.unit.ConstraintsKt. The stand-in measures nothing, so the height stands as given.
package androidx.compose.ui.unit;

public final class ConstraintsKt {
    public static int constrainHeight(long constraints, int height) {
        return height;
    }
}
