// Stands for the effect lambda of androidx.compose.runtime produceState(initialValue, key1, producer):
// runs the producer with a scope that writes into the produced state.
package androidx.compose.runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SnapshotStateKt__ProduceStateKt$produceState$2 implements Function2<CoroutineScope, Continuation, Object> {
    private final Function2 producer;
    private final MutableState result;

    public SnapshotStateKt__ProduceStateKt$produceState$2(Function2 producer, MutableState result, Continuation continuation) {
        this.producer = producer;
        this.result = result;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation continuation) {
        return producer.invoke(new ProduceStateScopeImpl(result, scope.getCoroutineContext()), continuation);
    }
}
