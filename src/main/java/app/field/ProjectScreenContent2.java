package app.field;

import android.content.Context;

import t0.m2;

/**
 * This class only holds sixteen values and forwards them, in the same order, to ResultCardContent.
 * Reordering either constructor silently swaps same-typed states or lists.
 */
public final class ProjectScreenContent2 implements m5.e_2 {
   public final t0.u0_2 firstState;
   public final t0.u0_2 secondState;
   public final TargetView targetView;
   public final MapViewModel viewModel;
   public final t0.u0_2 thirdState;
   public final t0.u0_2 fourthState;
   public final m2 readState;
   public final i1.s_2 firstList;
   public final i1.s_2 secondList;
   public final i1.s_2 thirdList;
   public final com.welbevel.teren.data.Package packageData;
   public final Context context;
   public final c.h_2 firstLauncher;
   public final c.h_2 secondLauncher;
   public final t0.u0_2 fifthState;
   public final t0.u0_2 sixthState;

   public ProjectScreenContent2(
           t0.u0_2 firstState,
           t0.u0_2 secondState,
           TargetView targetView,
           MapViewModel viewModel,
           t0.u0_2 thirdState,
           t0.u0_2 fourthState,
           t0.u0_2 readState,
           i1.s_2 firstList,
           i1.s_2 secondList,
           i1.s_2 thirdList,
           com.welbevel.teren.data.Package packageData,
           Context context,
           c.h_2 firstLauncher,
           c.h_2 secondLauncher,
           t0.u0_2 fifthState,
           t0.u0_2 sixthState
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
   public final Object g(Object o, Object o1) {
      t0.e0_2 composer = (t0.e0_2) o;
      int changed = (Integer) o1;
      // The card is built only when composer.O accepts the change bits. Otherwise composer.R() is
      // called and nothing is forwarded.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         UiComponents.ShowCard(null, 0.0F, e1.q_2.d(-52670868, new ResultCardContent(
                 firstState, secondState, targetView, viewModel, thirdState, fourthState,
                 readState, firstList, secondList, thirdList, packageData, this.context,
                 firstLauncher, secondLauncher, fifthState, sixthState
         ), composer), composer, 384, 3);
      } else {
         composer.R();
      }
      return z4.x_2.a;
   }
}
