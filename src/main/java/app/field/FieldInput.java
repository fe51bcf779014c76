package app.field;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onValueChange of a text field, or a chip's toggle: the new value goes into the state. Kinds 6 to
 * 10 are the name, code and form fields.
 */
public final class FieldInput implements Function1 {
    public final MutableState state;
    public final int kind;

    public FieldInput(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
