/*
 * Writes true into the shared MutableState for kind 6 and false for any other kind, so opener and
 * closer differ only by kind.
 */
package app.coroutine;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens (kind 6) or closes (kind 7) the basemap drop-down menu. */
public final class StateSetter implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 6);
        return Unit.INSTANCE;
    }
}
