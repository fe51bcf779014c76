// Stands for androidx.compose.ui.platform.CompositionLocalsKt (ComposeView provides the value).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class CompositionLocalsKt {
    static final ProvidableCompositionLocal<Density> LOCAL_DENSITY = new ProvidableCompositionLocal<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    public static ProvidableCompositionLocal<Density> getLocalDensity() {
        return LOCAL_DENSITY;
    }
}
