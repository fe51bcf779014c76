/*
 * Recomposition restart block for UiComponents.ActionButton. It holds the button's label, click
 * handler, modifier, enabled state and flags, and each time Compose re-runs the scope, invoke
 * calls ActionButton again with those values.
 */
package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonRestart implements Function2 {

    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Kept from the first call and passed as ActionButton's last argument on every restart.
     */
    public final int flags;

    /**
     * The changed argument is not kept; invoke passes RecomposeScopeImplKt.updateChangedFlags(1) in its place. Flags and the other
     * arguments go to ActionButton unchanged.
     */
    public ActionButtonRestart(String label, Function0 onClick, Modifier modifier, boolean enabled, int changed, int flags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the composer as the first argument, so the cast matches the restart
        // callback's shape.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // The mask is rebuilt from 1 on each restart rather than taken from the second argument,
        // so the original changed bits never reach ActionButton.
        UiComponents.ActionButton(this.label, this.onClick, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        // Function2 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
