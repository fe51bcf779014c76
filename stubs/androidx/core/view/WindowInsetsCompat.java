// Stands for androidx.core.view.WindowInsetsCompat (a wrapper of the platform insets).
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    private final WindowInsets mInsets;

    private WindowInsetsCompat(WindowInsets insets) {
        mInsets = insets;
    }

    /**
     * view is ignored here, though the real method reads root insets from an attached view.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return mInsets;
    }
}
