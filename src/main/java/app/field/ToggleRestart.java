package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRestart implements Function2 {
   public final int kind;
   public final String label;
   public final boolean checked;
   public final Function callback;

   /**
    * flags is accepted but never stored or read.
    */
   public ToggleRestart(String label, boolean checked, Function callback, int flags, int kind) {
      this.kind = kind;
      this.label = label;
      this.checked = checked;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         // The callback cast depends on kind. Kind 0 needs a Function1, other kinds a Function0, or
         // invocation throws ClassCastException.
         ComposerImpl composer = (ComposerImpl) o;
         // The changed flags always come from the constant 1, so o1 is unused.
         ProjectScreens.toggleChip(label, checked, (Function1) callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      }
      default: {
         ComposerImpl composer = (ComposerImpl) o;
         UiComponents.ToggleRow(label, checked, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
