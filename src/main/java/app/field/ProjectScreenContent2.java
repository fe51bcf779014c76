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
public final class ProjectScreenContent2 implements Function2 {
   public final MutableState firstState;
   public final MutableState secondState;
   public final TargetView targetView;
   public final MapViewModel viewModel;
   public final MutableState thirdState;
   public final MutableState fourthState;
   public final State readState;
   public final SnapshotStateList firstList;
   public final SnapshotStateList secondList;
   public final SnapshotStateList thirdList;
   public final com.welbevel.teren.data.Package packageData;
   public final Context context;
   public final ManagedActivityResultLauncher firstLauncher;
   public final ManagedActivityResultLauncher secondLauncher;
   public final MutableState fifthState;
   public final MutableState sixthState;

   public ProjectScreenContent2(
           MutableState firstState,
           MutableState secondState,
           TargetView targetView,
           MapViewModel viewModel,
           MutableState thirdState,
           MutableState fourthState,
           MutableState readState,
           SnapshotStateList firstList,
           SnapshotStateList secondList,
           SnapshotStateList thirdList,
           com.welbevel.teren.data.Package packageData,
           Context context,
           ManagedActivityResultLauncher firstLauncher,
           ManagedActivityResultLauncher secondLauncher,
           MutableState fifthState,
           MutableState sixthState
   ) {
      this.firstState = firstState;
      this.secondState = secondState;
      this.targetView = targetView;
      this.viewModel = viewModel;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      // readState arrives as t0.u0_2 but is kept as m2, so only that narrower type is available
      // later.
      this.readState = readState;
      this.firstList = firstList;
      this.secondList = secondList;
      this.thirdList = thirdList;
      this.packageData = packageData;
      this.context = context;
      this.firstLauncher = firstLauncher;
      this.secondLauncher = secondLauncher;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ComposerImpl composer = (ComposerImpl) o;
      int changed = (Integer) o1;
      // The card is built only when composer.O accepts the change bits. Otherwise composer.R() is
      // called and nothing is forwarded.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-52670868, true, new ResultCardContent(
                 firstState, secondState, targetView, viewModel, thirdState, fourthState,
                 readState, firstList, secondList, thirdList, packageData, this.context,
                 firstLauncher, secondLauncher, fifthState, sixthState
         ), composer), composer, 384, 3);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
