package app.field;

public final class ToggleAction implements m5.a_2 {
   public final int kind;
   public final m5.c_2 onToggle;
   public final boolean value;

   public ToggleAction(m5.c_2 onToggle, boolean value, int kind) {
      this.kind = kind;
      this.onToggle = onToggle;
      this.value = value;
   }

   @Override
   public final Object a() {
      // Both branches send the negation of the value captured at construction, so kind has no
      // effect. Repeated calls send the same result.
      switch(this.kind) {
      case 0: {
         Boolean toggled = !value;
         onToggle.h(toggled);
         break;
      }
      default: {
         Boolean toggled = !value;
         onToggle.h(toggled);
         break;
      }
      }
      return z4.x_2.a;
   }
}
