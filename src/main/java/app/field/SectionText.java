package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws text as a colored label through ProjectScreens.coloredLabel.
 */
public final class SectionText implements Function2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;

    public SectionText(String text, long textColor, long backgroundColor, int mask) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) flagsArg).getClass();
        // The incoming flags are only unboxed; coloredLabel always gets RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProjectScreens.label(text, textColor, backgroundColor, composer, flags);
        return Unit.INSTANCE;
    }
}
