package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.PillLabel: copies the text, colors and defaults into it when invoke
 * runs. The defaults go last, after the flags argument, matching the call's parameter order.
 */
public final class PillLabelRestart implements Function2 {

    public final String text;
    public final long color;
    public final long textColor;
    public final int defaults;

    public PillLabelRestart(String text, long color, long textColor, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.textColor = textColor;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        UiComponents.PillLabel(text, color, textColor, composer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
        return Unit.INSTANCE;
    }
}
