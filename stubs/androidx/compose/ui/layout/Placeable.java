// Stands for androidx.compose.ui.layout.Placeable (its measured size).
package androidx.compose.ui.layout;

public abstract class Placeable {
    public int width;
    public int height;
}
