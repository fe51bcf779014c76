// Stands for androidx.compose.runtime.ProduceStateScopeImpl: writes go to the produced state.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

/**
 * Forwards value to the produced state; lacks Compose's awaitDispose.
 */
final class ProduceStateScopeImpl<T> implements ProduceStateScope<T> {
    private final MutableState<T> state;
    private final CoroutineContext coroutineContext;

    ProduceStateScopeImpl(MutableState<T> state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
