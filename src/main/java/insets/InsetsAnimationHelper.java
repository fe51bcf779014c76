package insets;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.welbevel.teren.R;

import java.util.List;

public final class InsetsAnimationHelper extends InsetsAnimationBase {

    /**
     * Control points (0, 1.1) and (0, 1) let the curve pass slightly above 1 before it ends at 1,
     * so the motion overshoots a little.
     */
    public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final d4.a_2 zeroInsets = new d4.a_2(d4.a_2.c);
    /**
     * A factor of 1.5 makes the easing stronger than the default factor of 1.0. The accelerate
     * curve below uses the same factor.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    // Each dispatch reaches the view's own callback first and then its children,
    // unless that callback's dispatch mode is 0.
    public static void dispatchPrepare(View view, PollContinuation animation) {
        n6.c_2 callback = getCallback(view);
        if (callback != null) {
            callback.b(animation);
            if (callback.d == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), animation);
            }
        }
    }

    /**
     * Unlike the other dispatches, this always walks the whole tree. Once a callback's mode is 0,
     * its descendants still get the insets stored but are not started. The flag is passed by
     * value, so siblings are unaffected.
     */
    public static void dispatchStart(View view, PollContinuation animation, InsetsCompat insets, boolean stop) {
        n6.c_2 callback = getCallback(view);
        if (callback != null) {
            // Stored before the stop check, so every callback in the subtree sees the insets even
            // when it is not started.
            callback.e = insets;
            if (!stop) {
                callback.c();
                stop = (callback.d == 0);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, insets, stop);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsCompat insets, List animations) {
        n6.c_2 callback = getCallback(view);
        if (callback != null) {
            // Children receive whatever this callback returns, not the original insets.
            insets = callback.d(insets, animations);
            if (callback.d == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, animations);
            }
        }
    }

    public static void dispatchEnd(View view, PollContinuation animation, a3.i_2 bounds) {
        n6.c_2 callback = getCallback(view);
        if (callback != null) {
            callback.e(animation, bounds);
            if (callback.d == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        // A view carrying this tag gets the insets back unchanged, and its own onApplyWindowInsets
        // is not called.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }

    /**
     * Returns null when the tag is missing or holds any other type, and the dispatches treat that
     * as having no callback.
     */
    public static n6.c_2 getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof ImportResult) {
            return ((ImportResult) tag).callback;
        }
        return null;
    }

    public InsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

}
