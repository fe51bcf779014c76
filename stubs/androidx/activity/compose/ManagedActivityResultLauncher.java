// Stands for androidx.activity.compose.ManagedActivityResultLauncher: launches through the Activity and
// hands the parsed result to the latest callback.
package androidx.activity.compose;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher<I, O> extends ActivityResultLauncher<I> {
    private final ComponentActivity activity;
    ActivityResultContract<I, O> contract;
    Function1<O, ?> onResult;

    ManagedActivityResultLauncher(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void launch(I input) {
        // Launches through the activity directly; the library goes through its activity result
        // registry.
        activity.startActivityForResult(this, contract.createIntent(activity, input));
    }

    public void onResult(int resultCode, Intent data) {
        onResult.invoke(contract.parseResult(resultCode, data));
    }
}
