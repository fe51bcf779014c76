/*
 * Runs as a coroutine body that vibrates once each time triggered turns true. The vibrated state
 * records whether that vibration has already happened. invoke builds a fresh copy through create
 * and runs it, and invokeSuspend does its work without suspending. A run with triggered false
 * resets the flag, so the next true run vibrates again.
 */
package app.field;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VibrateOnceJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean triggered;
   public final Context context;
   public final MutableState vibrated;

   public VibrateOnceJob(boolean triggered, Context context, MutableState vibrated, Continuation completion) {
      // Arity 2 matches invoke, which receives the CoroutineScope and the Continuation.
      super(2, completion);
      this.triggered = triggered;
      this.context = context;
      this.vibrated = vibrated;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      CoroutineScope scope = (CoroutineScope) o;
      // Each call runs a fresh copy made by create, not this instance.
      VibrateOnceJob job = (VibrateOnceJob) create(scope, (Continuation) o1);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object o, Continuation completion) {
      return new VibrateOnceJob(triggered, context, vibrated, completion);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      MutableState vibrated = this.vibrated;
      boolean triggered = this.triggered;
      // The flag is set before vibrating, so a missing vibrator or a thrown exception still counts
      // as done. The job does not retry until triggered goes false and then true again.
      if (triggered && !(Boolean) vibrated.getValue()) {
         vibrated.setValue(Boolean.TRUE);
         try {
            // getSystemService returns null when the service is not available, which is why the
            // null check follows.
            Vibrator vibrator = context.getSystemService(Vibrator.class);
            if (vibrator != null) {
               // One 250 ms pulse at the device's default amplitude.
               vibrator.vibrate(VibrationEffect.createOneShot(250L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
         } catch (Exception e) {
            // Vibration is optional; failures are ignored
         }
      }
      // Resetting on false re-arms the job for the next time triggered becomes true.
      if (!triggered) {
         vibrated.setValue(Boolean.FALSE);
      }
      return Unit.INSTANCE;
   }
}
