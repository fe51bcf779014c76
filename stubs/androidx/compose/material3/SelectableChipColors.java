// Stands for androidx.compose.material3.SelectableChipColors.
package androidx.compose.material3;

public final class SelectableChipColors {
}
