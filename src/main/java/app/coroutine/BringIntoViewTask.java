/*
 * Lambda group of launched coroutine bodies; kind 28 passes the rect on to the node's own
 * bring-into-view parent.
 */
package app.coroutine;

import androidx.compose.foundation.relocation.BringIntoViewKt;

import app.relocation.BringIntoViewResponderNode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import lambdas.LocalRectLambda;

public final class BringIntoViewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewResponderNode node;
    public final LocalRectLambda rect;
    public final int kind;
    /**
     * 0 before bringIntoView starts and 1 after, so a resumed copy skips the call and returns
     * Unit.
     */
    public int label;

    public BringIntoViewTask(BringIntoViewResponderNode node, LocalRectLambda rect, Continuation continuation, int kind) {
        super(2, continuation);
        this.node = node;
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BringIntoViewTask(this.node, this.rect, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver obj goes to create but is not kept; the work uses only node and rect.
        return ((BringIntoViewTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume that carries a failure rethrows its exception here instead of finishing
        // normally.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = BringIntoViewKt.bringIntoView(this.node, this.rect, this);
            // When bringIntoView suspends, the marker goes back to the caller and this frame
            // continues later with label 1.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
