package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.StatusBadge: passes the stored number, status, size and highlight
 * flag to it each time invoke runs. The composer arrives as the first argument.
 */
public final class StatusBadgeRestart implements Function2 {

    public final int number;
    public final String status;
    public final float size;
    public final boolean highlighted;

    public StatusBadgeRestart(int number, String status, float size, boolean highlighted, int changed) {
        this.number = number;
        this.status = status;
        this.size = size;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        UiComponents.StatusBadge(number, status, size, highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
