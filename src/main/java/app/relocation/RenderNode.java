/*
 * Modifier node that acts as a bring-into-view parent: bringChildIntoView runs the state-0
 * DownloadSaver body inside a new coroutine scope, which launches two child jobs for the request.
 * onPlaced marks the node as placed, and findCachedSnapshot needs that mark before it returns a
 * rect.
 */
package app.relocation;

import app.compat.Renderer;

import base.UnitValue;

import geometry.Rect;

import intrinsics.CoroutineSingletons;

import lambdas.LocalRectLambda;

import layout.Coordinates;

import node.LayoutAwareNode;
import node.Node;
import node.NodeUtils;

import providers.ResultProvider;

import app.coroutines.CoroutineLaunchersKt;

import scrolling.BringIntoViewParent;

import suspend.ContinuationImpl;

import ui.ModifierNode;

public final class RenderNode extends ModifierNode implements BringIntoViewParent, LayoutAwareNode {

   public boolean dirty;
   public Renderer renderer;

   @Override
   public final Object bringChildIntoView(Node node, ResultProvider resultProvider, ContinuationImpl continuation) {
      LocalRectLambda rectLambda = new LocalRectLambda(this, node, resultProvider, 5);
      Object result = CoroutineLaunchersKt.coroutineScope(new DownloadSaver(this, node, resultProvider, rectLambda, null), continuation);
      // The suspended marker is passed through so the caller suspends; otherwise completion is
      // reported as Unit, whatever the scope returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onPlaced(Coordinates coordinates) {
      this.dirty = true;
   }

   // Provided rect moved into this node's space; null until attached and placed
   public static final Rect findCachedSnapshot(RenderNode renderer, Node layoutNode, ResultProvider resultProvider) {
      Rect cachedSnapshot = null;
      if(renderer.attached && renderer.dirty) {
         Node root = NodeUtils.requireNode(renderer);
         // The child counts only if its tail node is attached; otherwise the result stays null.
         Node original = layoutNode.tail().attached ? layoutNode : null;
         if(original != null) {
            cachedSnapshot = (Rect)resultProvider.provide();
            if(cachedSnapshot != null) {
               // Shifts the rect by the top-left of the child's bounds relative to this node, e.g.
               // a rect at (5,5) inside a child whose bounds start at (10,20) becomes (15,25).
               cachedSnapshot = cachedSnapshot.translate(root.localBoundsOf(original, false).topLeft());
            }
         }

         return cachedSnapshot;
      } else {
         return null;
      }
   }

}
