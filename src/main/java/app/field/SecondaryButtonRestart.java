/*
 * Restart block for UiComponents.SecondaryButton: it keeps the text, click callback, modifier and
 * enabled flag, and passes them to that call again when invoked with a composer. The constructor's
 * extra argument is not kept.
 */
package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonRestart implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    public SecondaryButtonRestart(int extra, String text, Modifier modifier, Function0 onClick, boolean enabled) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is only cast to Integer and dereferenced. A null value throws
        // NullPointerException, and any non-null value is ignored.
        ComposerImpl composer0 = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // The flags are fixed, whatever bits the caller passed.
        UiComponents.SecondaryButton(text, onClick, modifier, enabled, composer0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
