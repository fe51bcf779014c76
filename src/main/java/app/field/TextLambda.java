package app.field;

import app.localization.Localizer;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A slot that shows one text: kinds 1 and 2 (tab labels of the bar and the rail) translate it, the
 * others (chip and button labels, the top bar title) show it as given. Built with a changed mask
 * instead, it restarts UpdateBanner.
 */
public final class TextLambda implements Function2 {
    public final String text;
    public final int kind;
    public final int changed;

    public TextLambda(String text, int kind, byte marker) {
        this.text = text;
        this.kind = kind;
        this.changed = 0;
    }

    public TextLambda(String text, int changed) {
        this.text = text;
        this.kind = 0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = (Integer) p2;
        if (this.kind == 0) {
            UiComponents.UpdateBanner(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String shown = this.kind == 1 || this.kind == 2 ? Localizer.translate(this.text) : this.text;
            TextKt.Text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
