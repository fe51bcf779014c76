/*
 * Describes a modifier that ties a BringIntoViewNode to a registry: create makes a node that
 * points at the registry, and update moves an existing node between the registries' requester
 * collections. Equality and hashCode both follow the registry.
 */
package app.relocation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends ModifierNodeElement {
   public final BringIntoViewRegistry node;

   public NodeElement(BringIntoViewRegistry bringIntoViewRegistry) {
      this.node = bringIntoViewRegistry;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof NodeElement) {
         NodeElement nodeElement = (NodeElement) obj;
         if (Intrinsics.areEqual(this.node, nodeElement.node)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final Modifier.Node create() {
      BringIntoViewNode bringIntoViewNode = new BringIntoViewNode();
      bringIntoViewNode.registry = this.node;
      return bringIntoViewNode;
   }

   @Override
   public final void update(Modifier.Node modifierNode) {
      BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) modifierNode;
      BringIntoViewRegistry bringIntoViewRegistry = bringIntoViewNode.registry;
      // Removing before adding keeps the node out of two registries at once; when the old and new
      // registries are the same, the node is removed and added back, and a null registry leaves it
      // unregistered.
      if (bringIntoViewRegistry != null) {
         bringIntoViewRegistry.requesters.remove(bringIntoViewNode);
      }
      BringIntoViewRegistry bringIntoViewRegistry2 = this.node;
      if (bringIntoViewRegistry2 != null) {
         bringIntoViewRegistry2.requesters.add(bringIntoViewNode);
      }
      bringIntoViewNode.registry = bringIntoViewRegistry2;
   }

   @Override
   public final int hashCode() {
      return this.node != null ? this.node.hashCode() : 0;
   }
}
