/*
 * Lambda group of launched coroutine bodies; kind 16 asks the node's responder to bring the child's
 * rect into view.
 */
package app.coroutine2;

import androidx.compose.ui.layout.LayoutCoordinates;

import app.relocation.BringIntoViewResponderNode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.LocalRectLambda;

public final class BringChildIntoViewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewResponderNode node;
    public final LayoutCoordinates child;
    /**
     * Not evaluated here; it is handed on inside the LocalRectLambda for the responder.
     */
    public final Function0 boundsProvider;
    public final int kind;
    /**
     * 0 until bringChildIntoView is started, then 1, so a resumed copy returns Unit without asking
     * again.
     */
    public int label;

    public BringChildIntoViewTask(BringIntoViewResponderNode node, LayoutCoordinates child, Function0 boundsProvider, Continuation continuation, int kind) {
        super(2, continuation);
        this.node = node;
        this.child = child;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch works on a new copy with the same node, child, bounds provider and kind.
        return new BringChildIntoViewTask(this.node, this.child, this.boundsProvider, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BringChildIntoViewTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume that carries a failure rethrows it before any work.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            // The responder receives a LocalRectLambda of kind 5 over node, child and
            // boundsProvider rather than a ready rect.
            Object result = this.node.responder.bringChildIntoView(new LocalRectLambda(this.node, this.child, this.boundsProvider, 5), this);
            // If the responder suspends, the marker returns to the caller and this frame continues
            // later with label 1.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
