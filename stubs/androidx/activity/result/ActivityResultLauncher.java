// Stands for androidx.activity.result.ActivityResultLauncher.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    /**
     * In the library, this delegates to an abstract launch taking options.
     */
    public abstract void launch(I input);
}
