package app.field;

public final class SetTextAction implements m5.a_2 {
   public final int kind;
   public final String text;
   public final t0.u0_2 selected;

   public SetTextAction(String text, t0.u0_2 selected, int kind) {
      this.kind = kind;
      this.text = text;
      this.selected = selected;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0: {
         // Selecting the current value again clears the selection
         t0.u0_2 selected = this.selected;
         String current = (String) selected.getValue();
         String text = this.text;
         // Picking the already selected text stores null. Picking any other text stores that text.
         selected.setValue(n5.j_2.a(current, text) ? null : text);
         break;
      }
      // Other kinds always store the text, even when it is already selected.
      default: {
         String text = this.text;
         this.selected.setValue(text);
         break;
      }
      }
      return z4.x_2.a;
   }
}
