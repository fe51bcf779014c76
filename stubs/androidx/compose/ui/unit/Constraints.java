// Stands for androidx.compose.ui.unit.Constraints (boxed). The stand-in measures nothing, so copy keeps the value.
package androidx.compose.ui.unit;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with mask bits 0 to 3 marking the sides left as they are. */
    public static long copy$default(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return value;
    }
}
