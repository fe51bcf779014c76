package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes the stored code, label, weight and enabled flag to UiComponents.StatusBadge each time g
 * runs. The composer arrives as the first argument.
 */
public final class SampleRecordAction implements Function2 {

    public final int requestCode;
    public final String label;
    public final float weight;
    public final boolean enabled;

    public SampleRecordAction(int requestCode, String label, float weight, boolean enabled, int changed) {
        this.requestCode = requestCode;
        this.label = label;
        this.weight = weight;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        final int code = this.requestCode;
        final String text = this.label;
        final float amount = this.weight;
        final boolean active = this.enabled;
        UiComponents.StatusBadge(code, text, amount, active, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
