// Stands for androidx.compose.ui.layout.Measurable (constraints as the packed Constraints long).
package androidx.compose.ui.layout;

public interface Measurable {
    Placeable measure(long constraints);
}
