package app.field;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImagePickerAction implements Function0 {
   public final int kind;
   public final ManagedActivityResultLauncher launcher;

   public ImagePickerAction(ManagedActivityResultLauncher launcher, int kind) {
      this.kind = kind;
      this.launcher = launcher;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Kind 0 passes an array allowing any type. Other kinds pass a single image type string.
         launcher.launch(new String[]{"*/*"});
         break;
      }
      default:
         launcher.launch("image/*");
         break;
      }
      return Unit.INSTANCE;
   }
}
