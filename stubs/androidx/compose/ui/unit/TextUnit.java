// Stands for androidx.compose.ui.unit.TextUnit (boxed): unit type in the high bits, float value low.
package androidx.compose.ui.unit;

public final class TextUnit {
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }
}
