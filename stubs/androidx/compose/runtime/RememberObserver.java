// Stands for androidx.compose.runtime.RememberObserver: told when its remembered slot leaves the composition.
package androidx.compose.runtime;

public interface RememberObserver {
    void onForgotten();
}
