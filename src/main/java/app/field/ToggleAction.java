/*
 * Calls onToggle with the opposite of the value captured at construction, the same for every kind.
 * Repeated invocations send the same value until a new action is built with the new value.
 */
package app.field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
   public final int kind;
   public final Function1 onToggle;
   public final boolean value;

   public ToggleAction(Function1 onToggle, boolean value, int kind) {
      this.kind = kind;
      this.onToggle = onToggle;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         onToggle.invoke(!value);
         break;
      }
      default: {
         onToggle.invoke(!value);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
