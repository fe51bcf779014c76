// Stands for androidx.compose.ui.geometry.Offset (boxed): x and y floats packed in one long.
package androidx.compose.ui.geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
