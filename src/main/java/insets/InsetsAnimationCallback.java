/*
 * Passes platform window-insets animation events on to an androidx compat callback. Each platform
 * animation gets one WindowInsetsAnimationCompat wrapper, cached in animationMap from the first
 * event that sees it until onEnd, so the compat callback gets the same wrapper object at prepare,
 * start, progress and end. onProgress reuses one list across frames and refreshes each wrapper's
 * fraction before handing the list over.
 */
package insets;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    /**
     * Read-only view of runningAnimationsMutable that is handed to the callback; both are created
     * on the first onProgress.
     */
    public List runningAnimations;
    public ArrayList runningAnimationsMutable;
    public final HashMap animationMap = new HashMap();
    public final WindowInsetsAnimationCompat.Callback callback;

    public InsetsAnimationCallback(WindowInsetsAnimationCompat.Callback callback) {
        // The callback's dispatch mode becomes the platform dispatch mode and stays fixed for this
        // instance.
        super(callback.getDispatchMode());
        this.callback = callback;
    }

    // Wraps each platform animation once and reuses the wrapper until it ends.
    public final WindowInsetsAnimationCompat getAnimation(WindowInsetsAnimation animation) {
        WindowInsetsAnimationCompat wrapper = (WindowInsetsAnimationCompat) animationMap.get(animation);
        if (wrapper == null) {
            wrapper = new WindowInsetsAnimationCompat(0, null, 0L);
            // Only API 30 and later get a platform wrapper; otherwise mImpl stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wrapper.mImpl = new WindowInsetsAnimationCompat.Impl30(animation);
            }
            animationMap.put(animation, wrapper);
        }
        return wrapper;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        callback.onEnd(getAnimation(animation));
        // Removal comes after the callback, so the callback still receives the cached wrapper; an
        // end for an unseen animation creates a wrapper and drops it at once.
        animationMap.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        getAnimation(animation);
        // Both getAnimation calls return the same cached wrapper.
        callback.onPrepare(getAnimation(animation));
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        WindowInsetsAnimationCompat wrapper = getAnimation(animation);
        WindowInsetsAnimationCompat.BoundsCompat compatBounds = new WindowInsetsAnimationCompat.BoundsCompat(bounds);
        WindowInsetsAnimationCompat.BoundsCompat result = callback.onStart(wrapper, compatBounds);
        WindowInsetsAnimationCompat.Impl30.createPlatformBounds(result);
        // The bounds returned by the compat callback, not the ones passed in, go back to the
        // platform.
        return new WindowInsetsAnimation.Bounds(result.getLowerBound().toPlatformInsets(), result.getUpperBound().toPlatformInsets());
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List platformAnimations) {
        ArrayList running = this.runningAnimationsMutable;
        if (running == null) {
            ArrayList created = new ArrayList(platformAnimations.size());
            this.runningAnimationsMutable = created;
            this.runningAnimations = Collections.unmodifiableList(created);
        } else {
            // Clearing keeps the same list object, so runningAnimations stays valid between
            // frames.
            running.clear();
        }
        // Walks backwards, so the list comes out reversed: platform animations [a, b] become
        // wrappers [b, a].
        for (int i = platformAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation platformAnim = (WindowInsetsAnimation) platformAnimations.get(i);
            WindowInsetsAnimationCompat wrapper = getAnimation(platformAnim);
            // Copies the platform fraction on each frame, so the wrapper reports current progress.
            wrapper.mImpl.setFraction(platformAnim.getFraction());
            this.runningAnimationsMutable.add(wrapper);
        }
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
        return this.callback.onProgress(insets, this.runningAnimations).toWindowInsets();
    }
}
