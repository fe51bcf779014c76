// Stands for androidx.interpolator.view.animation.FastOutLinearInInterpolator (the stand-in eases linearly).
package androidx.interpolator.view.animation;

import android.view.animation.Interpolator;

public final class FastOutLinearInInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
