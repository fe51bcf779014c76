// Stands for androidx.activity.compose.ActivityResultRegistryKt.
package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistryKt {
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(ActivityResultContract contract, Function1 onResult,
            Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        // The library looks up LocalActivityResultRegistryOwner; here the context must itself be
        // this ComponentActivity.
        ComponentActivity activity = (ComponentActivity) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) c.cache(false, () -> new ManagedActivityResultLauncher(activity));
        launcher.contract = contract;
        launcher.onResult = onResult;
        return launcher;
    }
}
