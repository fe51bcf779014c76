/*
 * Static helpers walk a view tree depth-first and deliver window-insets animation events to compat
 * callbacks stored in view tags. The class also holds shared interpolators and a constructor that
 * passes its values to WindowInsetsAnimationCompat.Impl. Children are visited in index order.
 * getCallback is the only lookup, so a view without a matching tag is skipped but its children are
 * still visited.
 */
package insets;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.welbevel.teren.R;

import java.util.List;

public final class InsetsAnimationHelper extends WindowInsetsAnimationCompat.Impl {

    /**
     * A control point y of 1.1 lets the output rise slightly above 1.0 before it ends at 1.0.
     */
    public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final FastOutLinearInInterpolator zeroInsets = new FastOutLinearInInterpolator();
    /**
     * A factor of 1.5 makes these curves steeper than the factor-1.0 defaults.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    // Each dispatch reaches the view's own callback first and then its children,
    // unless that callback's dispatch mode is 0.
    public static void dispatchPrepare(View view, WindowInsetsAnimationCompat animation) {
        WindowInsetsAnimationCompat.Callback callback = getCallback(view);
        if (callback != null) {
            // This dispatch delivers onEnd to each callback.
            callback.onEnd(animation);
            if (callback.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), animation);
            }
        }
    }

    public static void dispatchStart(View view, WindowInsetsAnimationCompat animation, WindowInsets insets, boolean stop) {
        WindowInsetsAnimationCompat.Callback callback = getCallback(view);
        if (callback != null) {
            // Insets are recorded on every callback in the subtree, even below a callback that
            // stopped onPrepare delivery.
            callback.mDispachedInsets = insets;
            if (!stop) {
                callback.onPrepare(animation);
                // stop is passed by value, so a mode-0 callback silences onPrepare only for its
                // own descendants. For example, a mode-0 parent's child records insets but gets no
                // onPrepare, while the parent's siblings are unaffected.
                stop = (callback.getDispatchMode() == 0);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, insets, stop);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat insets, List animations) {
        WindowInsetsAnimationCompat.Callback callback = getCallback(view);
        if (callback != null) {
            // Children receive the insets this callback returned, so a parent that consumes insets
            // changes what its whole subtree sees; all siblings get the parent's result.
            insets = callback.onProgress(insets, animations);
            if (callback.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, animations);
            }
        }
    }

    public static void dispatchEnd(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        WindowInsetsAnimationCompat.Callback callback = getCallback(view);
        if (callback != null) {
            // This dispatch delivers onStart with the given bounds.
            callback.onStart(animation, bounds);
            if (callback.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        // A view with this tag set gets the insets back unchanged, and its own onApplyWindowInsets
        // is skipped.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }

    public static WindowInsetsAnimationCompat.Callback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Any other tag value, or no tag, gives null.
        if (tag instanceof WindowInsetsAnimationCompat.Impl21.Impl21OnApplyWindowInsetsListener) {
            return ((WindowInsetsAnimationCompat.Impl21.Impl21OnApplyWindowInsetsListener) tag).mCallback;
        }
        return null;
    }

    public InsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

}
