/*
 * Lambda group of rect providers for bring-into-view; kind 5 gives the child's rect in the
 * responder node's space (BringIntoViewResponderNode.localRectOf).
 */
package lambdas;

import androidx.compose.ui.layout.LayoutCoordinates;

import app.relocation.BringIntoViewResponderNode;

import kotlin.jvm.functions.Function0;

public final class LocalRectLambda implements Function0 {
    public final BringIntoViewResponderNode node;
    public final LayoutCoordinates child;
    public final Function0 boundsProvider;
    public final int kind;

    public LocalRectLambda(BringIntoViewResponderNode node, LayoutCoordinates child, Function0 boundsProvider, int kind) {
        this.node = node;
        this.child = child;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return BringIntoViewResponderNode.localRectOf(this.node, this.child, this.boundsProvider);
    }
}
