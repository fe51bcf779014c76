// Stands for androidx.activity.ComponentActivity: an Activity that hands activity results back to the
// launchers that asked for them.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.compose.ManagedActivityResultLauncher;
import java.util.HashMap;

public class ComponentActivity extends Activity {
    /**
     * Unlike the library's registry, this map is not kept across activity recreation.
     */
    private final HashMap<Integer, ManagedActivityResultLauncher> pending = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public void startActivityForResult(ManagedActivityResultLauncher launcher, Intent intent) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, launcher);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ManagedActivityResultLauncher launcher = pending.remove(requestCode);
        if (launcher != null) {
            launcher.onResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
