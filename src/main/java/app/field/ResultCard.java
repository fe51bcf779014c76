/*
 * Composable block that draws one result card. It holds the states, lists, launchers and context
 * it is given, and on each execution builds a ResultCardContent from them. That content is wrapped
 * in a remembered composable lambda and handed to UiComponents.ShowCard. invoke must receive a
 * ComposerImpl and a boxed Integer, or the casts fail.
 */
package app.field;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * This class only holds sixteen values and forwards them, in the same order, to ResultCardContent.
 * Reordering either constructor silently swaps same-typed states or lists.
 */
public final class ResultCard implements Function2 {
   /**
    * The four MutableState fields and the three SnapshotStateList fields are passed by reference.
    * Writes made inside ResultCardContent therefore reach the same state objects that the caller
    * holds.
    */
   public final MutableState depthState;
   public final MutableState noteState;
   public final TargetView targetView;
   public final MapViewModel viewModel;
   public final MutableState statusState;
   public final MutableState findState;
   public final State fixState;
   public final SnapshotStateList addedPhotos;
   public final SnapshotStateList removedServerIds;
   public final SnapshotStateList removedLocalIds;
   public final com.welbevel.teren.data.Package projectPackage;
   public final Context context;
   public final ManagedActivityResultLauncher captureLauncher;
   public final ManagedActivityResultLauncher pickLauncher;
   public final MutableState captureUriState;
   public final MutableState messageState;

   public ResultCard(
           MutableState depthState,
           MutableState noteState,
           TargetView targetView,
           MapViewModel viewModel,
           MutableState statusState,
           MutableState findState,
           MutableState fixState,
           SnapshotStateList addedPhotos,
           SnapshotStateList removedServerIds,
           SnapshotStateList removedLocalIds,
           com.welbevel.teren.data.Package projectPackage,
           Context context,
           ManagedActivityResultLauncher captureLauncher,
           ManagedActivityResultLauncher pickLauncher,
           MutableState captureUriState,
           MutableState messageState
   ) {
      this.depthState = depthState;
      this.noteState = noteState;
      this.targetView = targetView;
      this.viewModel = viewModel;
      this.statusState = statusState;
      this.findState = findState;
      // fixState arrives as a MutableState but is kept as a State, so only that narrower type is available
      // later.
      this.fixState = fixState;
      this.addedPhotos = addedPhotos;
      this.removedServerIds = removedServerIds;
      this.removedLocalIds = removedLocalIds;
      this.projectPackage = projectPackage;
      this.context = context;
      this.captureLauncher = captureLauncher;
      this.pickLauncher = pickLauncher;
      this.captureUriState = captureUriState;
      this.messageState = messageState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ComposerImpl composer = (ComposerImpl) o;
      // The boxed flags are unboxed here. A null value throws NullPointerException before anything
      // is composed.
      int changed = (Integer) o1;
      // The card is built only when composer.shouldExecute accepts the change bits. Otherwise composer.skipToGroupEnd() is
      // called and nothing is forwarded.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The composable lambda is remembered under the fixed key -52670868. A fresh
         // ResultCardContent is created on every execution, so the remembered lambda always runs
         // with the current sixteen values. The card itself gets a null modifier and 0.0F spacing.
         UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-52670868, true, new ResultCardContent(
                 depthState, noteState, targetView, viewModel, statusState, findState,
                 fixState, addedPhotos, removedServerIds, removedLocalIds, projectPackage, this.context,
                 captureLauncher, pickLauncher, captureUriState, messageState
         ), composer), composer, 384, 3);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
