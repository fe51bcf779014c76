package insets;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Forwards platform insets-animation events to one callback. It hands that callback the same
 * wrapper object for a given platform animation from prepare through end.
 */
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    public List runningAnimations;
    public ArrayList runningAnimationsMutable;
    public final HashMap animationMap = new HashMap();
    public final n6.c_2 callback;

    public InsetsAnimationCallback(n6.c_2 callback) {
        // The callback's d value becomes the platform dispatch mode and stays fixed for this
        // instance.
        super(callback.d);
        this.callback = callback;
    }

    // Wraps each platform animation once and reuses the wrapper until it ends.
    public final PollContinuation getAnimation(WindowInsetsAnimation animation) {
        PollContinuation continuation = (PollContinuation) animationMap.get(animation);
        if (continuation == null) {
            continuation = new PollContinuation(0, null, 0L);
            // Only API 30 and later get a platform wrapper; otherwise platform stays null.
            if (Build.VERSION.SDK_INT >= 30) {
                continuation.platform = new UploadProgress(animation);
            }
            animationMap.put(animation, continuation);
        }
        return continuation;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        callback.b(getAnimation(animation));
        // Removed only after the callback runs, so onEnd still receives the wrapper used earlier.
        // Removing it also keeps the map from growing.
        animationMap.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        getAnimation(animation);
        callback.c();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        PollContinuation continuation = getAnimation(animation);
        a3.i_2 compatBounds = new a3.i_2(bounds);
        a3.i_2 result = callback.e(continuation, compatBounds);
        k3.t_2.n();
        return k3.t_2.i(((q3.b_2) result.e).d(), ((q3.b_2) result.f).d());
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        // One list is reused for every frame, and runningAnimations is a read-only view of it, so
        // its contents change on the next onProgress.
        ArrayList arrayList = this.runningAnimationsMutable;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(list.size());
            this.runningAnimationsMutable = arrayList2;
            this.runningAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walking backwards leaves the wrapper list in the reverse of the platform order.
        for (int i = list.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation platformAnim = (WindowInsetsAnimation) list.get(i);
            PollContinuation continuation = getAnimation(platformAnim);
            float fraction = platformAnim.getFraction();
            continuation.platform.setFraction(fraction);
            this.runningAnimationsMutable.add(continuation);
        }
        InsetsCompat insets = InsetsCompat.toCompat(null, windowInsets);
        List animations = this.runningAnimations;
        return this.callback.d(insets, animations).toWindowInsets();
    }
}
