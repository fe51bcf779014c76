package app.field;

public final class ActionLambda implements m5.e_2 {
   public final int kind;
   public final String label;
   public final boolean checked;
   public final z4.e_2 callback;

   /**
    * flags is accepted but never stored or read.
    */
   public ActionLambda(String label, boolean checked, z4.e_2 callback, int flags, int kind) {
      this.kind = kind;
      this.label = label;
      this.checked = checked;
      this.callback = callback;
   }

   @Override
   public final Object g(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         // The callback cast depends on kind. Kind 0 needs an m5.c_2, other kinds an m5.a_2, or
         // invocation throws ClassCastException.
         m5.c_2 callback = (m5.c_2) this.callback;
         t0.e0_2 composer = (t0.e0_2) o;
         // changed is always derived from the constant 1, so o1 is unused.
         int changed = t0.p_2.A(1);
         ProjectScreens.LabeledSwitch(label, checked, callback, composer, changed);
         break;
      }
      default: {
         m5.a_2 callback = (m5.a_2) this.callback;
         t0.e0_2 composer = (t0.e0_2) o;
         int changed = t0.p_2.A(1);
         UiComponents.ToggleRow(label, checked, callback, composer, changed);
         break;
      }
      }
      return z4.x_2.a;
   }
}
