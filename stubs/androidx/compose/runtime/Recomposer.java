// Stands for androidx.compose.runtime.Recomposer: a state write schedules one recomposition of every
// hosted composition, from its root, on the main looper.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's Recomposer, an instance driven by a frame clock that reruns only
 * invalidated scopes, this keeps static roots and reruns each whole root.
 */
public final class Recomposer {
    private static final List<Runnable> roots = new ArrayList<>();
    private static boolean scheduled;

    public static synchronized void register(Runnable root) {
        roots.add(root);
    }

    public static synchronized void unregister(Runnable root) {
        roots.remove(root);
    }

    public static synchronized void invalidate() {
        if (scheduled || roots.isEmpty()) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(Recomposer::recompose);
    }

    private static void recompose() {
        List<Runnable> all;
        synchronized (Recomposer.class) {
            scheduled = false;
            all = new ArrayList<>(roots);
        }
        for (Runnable root : all) {
            root.run();
        }
    }
}
