// Stands for androidx.core.view.WindowInsetsAnimationCompat with its Callback, BoundsCompat and Impl classes.
package androidx.core.view;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;

import java.util.List;

public final class WindowInsetsAnimationCompat {
    public Impl mImpl;

    public WindowInsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        // Always the base Impl here, which keeps nothing; the real class picks Impl30 or Impl21 by
        // API level.
        mImpl = new Impl(typeMask, interpolator, durationMillis);
    }

    public abstract static class Callback {
        public WindowInsets mDispachedInsets;
        private final int mDispatchMode;

        public Callback(int dispatchMode) {
            mDispatchMode = dispatchMode;
        }

        public final int getDispatchMode() {
            return mDispatchMode;
        }

        public void onPrepare(WindowInsetsAnimationCompat animation) {
        }

        public BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
            return bounds;
        }

        public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations);

        public void onEnd(WindowInsetsAnimationCompat animation) {
        }
    }

    public static final class BoundsCompat {
        private final Insets mLowerBound;
        private final Insets mUpperBound;

        public BoundsCompat(WindowInsetsAnimation.Bounds bounds) {
            mLowerBound = Insets.toCompatInsets(bounds.getLowerBound());
            mUpperBound = Insets.toCompatInsets(bounds.getUpperBound());
        }

        public Insets getLowerBound() {
            return mLowerBound;
        }

        public Insets getUpperBound() {
            return mUpperBound;
        }
    }

    public static class Impl {
        /**
         * Type mask, interpolator and duration are dropped, though the real Impl keeps them and
         * returns them from its getters.
         */
        public Impl(int typeMask, Interpolator interpolator, long durationMillis) {
        }

        /**
         * A no-op here, while the real Impl stores the fraction for later reads.
         */
        public void setFraction(float fraction) {
        }
    }

    public static class Impl21 {
        public static class Impl21OnApplyWindowInsetsListener {
            public final Callback mCallback;

            public Impl21OnApplyWindowInsetsListener(Callback callback) {
                mCallback = callback;
            }
        }
    }

    public static class Impl30 extends Impl {
        private final WindowInsetsAnimation mWrapped;

        public Impl30(WindowInsetsAnimation wrapped) {
            super(0, null, 0);
            mWrapped = wrapped;
        }

        @Override
        public void setFraction(float fraction) {
            mWrapped.setFraction(fraction);
        }

        public static WindowInsetsAnimation.Bounds createPlatformBounds(BoundsCompat bounds) {
            return new WindowInsetsAnimation.Bounds(bounds.getLowerBound().toPlatformInsets(), bounds.getUpperBound().toPlatformInsets());
        }
    }
}
