package app.field;

public final class ImagePickerAction implements m5.a_2 {
   public final int kind;
   public final c.h_2 launcher;

   public ImagePickerAction(c.h_2 launcher, int kind) {
      this.kind = kind;
      this.launcher = launcher;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0: {
         // Kind 0 passes an array allowing any type. Other kinds pass a single image type string.
         String[] types = {"*/*"};
         launcher.S(types);
         break;
      }
      default:
         launcher.S("image/*");
         break;
      }
      return z4.x_2.a;
   }
}
