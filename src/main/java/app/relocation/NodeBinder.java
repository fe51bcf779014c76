/*
 * Appends to the modifier a NodeElement that links its node to the given registry.
 */
package app.relocation;

import androidx.compose.ui.Modifier;

public abstract class NodeBinder {
   public static final Modifier bind(Modifier modifier, BringIntoViewRegistry bringIntoViewRegistry) {
      return modifier.then(new NodeElement(bringIntoViewRegistry));
   }
}
