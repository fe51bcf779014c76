/*
 * Modifier node that acts as a bring-into-view parent: bringChildIntoView runs the state-0
 * DownloadSaver body inside a new coroutine scope, which launches two child jobs for the request.
 * onPlaced marks the node as placed, and localRectOf needs that mark before it returns a
 * rect.
 */
package app.relocation;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.foundation.relocation.BringIntoViewResponder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutAwareModifierNode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

import lambdas.LocalRectLambda;

public final class BringIntoViewResponderNode extends Modifier.Node implements BringIntoViewParent, LayoutAwareModifierNode {

   public boolean placed;
   public BringIntoViewResponder responder;

   @Override
   public final Object bringChildIntoView(LayoutCoordinates node, Function0 resultProvider, Continuation continuation) {
      LocalRectLambda rectLambda = new LocalRectLambda(this, node, resultProvider, 5);
      Object result = CoroutineScopeKt.coroutineScope(new DownloadSaver(this, node, resultProvider, rectLambda, null), continuation);
      // The suspended marker is passed through so the caller suspends; otherwise completion is
      // reported as Unit, whatever the scope returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onPlaced(LayoutCoordinates coordinates) {
      this.placed = true;
   }

   // Provided rect moved into this node's space; null until attached and placed
   public static final Rect localRectOf(BringIntoViewResponderNode node, LayoutCoordinates child, Function0 resultProvider) {
      Rect rect = null;
      if(node.isAttached() && node.placed) {
         LayoutCoordinates root = DelegatableNodeKt.requireLayoutCoordinates(node);
         // The child counts only if its tail node is attached; otherwise the result stays null.
         LayoutCoordinates original = child.isAttached() ? child : null;
         if(original != null) {
            rect = (Rect)resultProvider.invoke();
            if(rect != null) {
               // Shifts the rect by the top-left of the child's bounds relative to this node, e.g.
               // a rect at (5,5) inside a child whose bounds start at (10,20) becomes (15,25).
               rect = rect.translate(root.localBoundingBoxOf(original, false).getTopLeft());
            }
         }

         return rect;
      } else {
         return null;
      }
   }

}
