/*
 * Suspension frame for the registry's notifyRequesters call: resuming it stores the incoming
 * result, flags the frame as resumed and re-enters notifyRequesters with itself as the
 * continuation and a null first argument.
 */
package app.relocation;

import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotifyRequestersContinuation extends ContinuationImpl {

   public final BringIntoViewRegistry parent;
   public int label;
   public Rect request;
   public Object[] spilled;
   public int tempIndex;
   public int tempCount;
   public Object result;

   public NotifyRequestersContinuation(BringIntoViewRegistry registry, ContinuationImpl continuation) {
      super(continuation);
      this.parent = registry;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.parent.notifyRequesters(null, this);
   }
}
