/*
 * Writes a string into a MutableState when invoked. Kind 0 toggles: invoking it while the state
 * already holds text clears the state to null. Every other kind always stores text.
 */
package app.field;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetTextAction implements Function0 {
   public final int kind;
   public final String text;
   public final MutableState selected;

   public SetTextAction(String text, MutableState selected, int kind) {
      this.kind = kind;
      this.text = text;
      this.selected = selected;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Selecting the current value again clears the selection
         MutableState selected = this.selected;
         String current = (String) selected.getValue();
         String text = this.text;
         // areEqual also handles null. With state "A" and text "A", the state becomes null, and a
         // second call sets it back to "A".
         selected.setValue(Intrinsics.areEqual(current, text) ? null : text);
         break;
      }
      default: {
         this.selected.setValue(text);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
