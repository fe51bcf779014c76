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
   public final BringIntoViewRegistry registry;

   public NodeElement(BringIntoViewRegistry bringIntoViewRegistry) {
      this.registry = bringIntoViewRegistry;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof NodeElement) {
         NodeElement nodeElement = (NodeElement) obj;
         if (Intrinsics.areEqual(this.registry, nodeElement.registry)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final Modifier.Node create() {
      BringIntoViewNode bringIntoViewNode = new BringIntoViewNode();
      bringIntoViewNode.registry = this.registry;
      return bringIntoViewNode;
   }

   @Override
   public final void update(Modifier.Node modifierNode) {
      BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) modifierNode;
      BringIntoViewRegistry oldRegistry = bringIntoViewNode.registry;
      // Removing before adding keeps the node out of two registries at once; when the old and new
      // registries are the same, the node is removed and added back, and a null registry leaves it
      // unregistered.
      if (oldRegistry != null) {
         oldRegistry.requesters.remove(bringIntoViewNode);
      }
      BringIntoViewRegistry newRegistry = this.registry;
      if (newRegistry != null) {
         newRegistry.requesters.add(bringIntoViewNode);
      }
      bringIntoViewNode.registry = newRegistry;
   }

   @Override
   public final int hashCode() {
      return this.registry != null ? this.registry.hashCode() : 0;
   }
}
