// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (ComposeView provides the values).
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    static final ProvidableCompositionLocal<Configuration> LOCAL_CONFIGURATION = new ProvidableCompositionLocal<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = new ProvidableCompositionLocal<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    public static ProvidableCompositionLocal<Configuration> getLocalConfiguration() {
        return LOCAL_CONFIGURATION;
    }

    public static ProvidableCompositionLocal<Context> getLocalContext() {
        return LOCAL_CONTEXT;
    }
}
