// Stands for androidx.compose.material3.FilterChipDefaults.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class FilterChipDefaults {
    public static final FilterChipDefaults INSTANCE = new FilterChipDefaults();

    /** filterChipColors with only the colours the app gives. */
    public SelectableChipColors filterChipColors(long containerColor, long labelColor, long selectedContainerColor, Composer composer, int mask) {
        return new SelectableChipColors();
    }
}
