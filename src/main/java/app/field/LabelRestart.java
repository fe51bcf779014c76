package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ProjectScreens.label: draws the text as a colored label again.
 */
public final class LabelRestart implements Function2 {
    public final String text;
    public final long fill;
    public final long textColor;

    public LabelRestart(String text, long fill, long textColor, int mask) {
        this.text = text;
        this.fill = fill;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) flagsArg).getClass();
        // The incoming flags are only unboxed; label always gets RecomposeScopeImplKt.updateChangedFlags(1).
        ProjectScreens.label(text, fill, textColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
