package app.field;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrateOnceJob extends f5.j_2 implements m5.e_2 {
   public final boolean triggered;
   public final Context context;
   public final t0.u0_2 vibrated;

   public VibrateOnceJob(boolean triggered, Context context, t0.u0_2 vibrated, d5.c_2 completion) {
      super(2, completion);
      this.triggered = triggered;
      this.context = context;
      this.vibrated = vibrated;
   }

   @Override
   public final Object g(Object o, Object o1) {
      y5.t_2 scope = (y5.t_2) o;
      // Each call runs a fresh copy made by l, not this instance.
      VibrateOnceJob job = (VibrateOnceJob) l((d5.c_2) o1, scope);
      z4.x_2 unit = z4.x_2.a;
      job.o(unit);
      return unit;
   }

   @Override
   public final d5.c_2 l(d5.c_2 completion, Object o) {
      Context context = this.context;
      t0.u0_2 vibrated = this.vibrated;
      return new VibrateOnceJob(triggered, context, vibrated, completion);
   }

   @Override
   public final Object o(Object o) {
      t0.u0_2 vibrated = this.vibrated;
      boolean triggered = this.triggered;
      // The flag is set before vibrating, so a failed vibration still counts as done. It fires
      // once per triggered period, and vibrated must hold a non-null Boolean.
      if (triggered && !(Boolean) vibrated.getValue()) {
         vibrated.setValue(Boolean.TRUE);
         try {
            Vibrator vibrator = context.getSystemService(Vibrator.class);
            if (vibrator != null) {
               // 250 ms at VibrationEffect.DEFAULT_AMPLITUDE (-1).
               vibrator.vibrate(VibrationEffect.createOneShot(250L, -1));
            }
         } catch (Exception e) {
            // Vibration is optional; failures are ignored
         }
      }
      // Clearing the flag allows the next time triggered becomes true to vibrate again.
      if (!triggered) {
         vibrated.setValue(Boolean.FALSE);
      }
      return z4.x_2.a;
   }
}
