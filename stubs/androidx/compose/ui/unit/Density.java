// Stands for androidx.compose.ui.unit.Density.
package androidx.compose.ui.unit;

public interface Density {
    float getDensity();

    float getFontScale();
}
