/*
 * Supplies two composable bodies chosen by the constructor used. The two-argument constructor sets
 * kind 0. It draws a ScreenTitle showing the project's name, or a translated default when there is
 * no project or the name is null or blank. The title gets a ProjectActionCallback that is
 * remembered across recompositions and a remembered composable lambda of ProjectSectionContent.
 * The three-argument constructor sets kind 1, which renders UiComponents.ProjectItem for the same
 * view model and project.
 */
package app.field;

import com.welbevel.teren.data.LocalProject;

import app.localization.Localizer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ProjectTitleContent implements Function2 {
   public final int kind;
   public final LocalProject project;
   public final MapViewModel viewModel;

   public ProjectTitleContent(LocalProject project, MapViewModel viewModel) {
      this.kind = 0;
      this.project = project;
      this.viewModel = viewModel;
   }

   public ProjectTitleContent(MapViewModel viewModel, LocalProject project, int flags) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.project = project;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         ComposerImpl composer = (ComposerImpl) o;
         int changed = (Integer) o1;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LocalProject project = this.project;
            // Fall back to a default title when the name is missing or blank
            String title;
            // Null project, null name and blank name all lead to the same fallback. For a name of
            // "   ", isBlank is true, title becomes null, and the translated default is used.
            if (project != null) {
               title = project.name;
               if (title != null) {
                  if (StringsKt.isBlank(title)) {
                     title = null;
                  }
                  if (title == null) {
                     title = Localizer.translate("Projekt");
                  }
               } else {
                  title = Localizer.translate("Projekt");
               }
            } else {
               title = Localizer.translate("Projekt");
            }

            MapViewModel viewModel = this.viewModel;
            // changedInstance and rememberedValue read composer slots in order, so they must run
            // in the same sequence on every composition.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object callback = composer.rememberedValue();
            // A new ProjectActionCallback is created and stored with updateRememberedValue only when viewModel
            // changed or the slot returned the Composer.Companion.getEmpty() marker. Otherwise the stored callback is
            // reused.
            if (viewModelChanged || callback == Composer.Companion.getEmpty()) {
               callback = new ProjectActionCallback(viewModel, 1);
               composer.updateRememberedValue(callback);
            }

            // The composable lambda is remembered under a fixed key, so the same key must stay at
            // this call site for the stored lambda to be reused.
            UiComponents.ScreenTitle(title, (Function0) callback, ComposableLambdaKt.rememberComposableLambda(-303118895, true, new ProjectSectionContent(viewModel, 1), composer), composer, 384, 0);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      default: {
         ComposerImpl composer = (ComposerImpl) o;
         // Kind 1 ignores o1 and always passes updateChangedFlags(1) as the changed flags.
         UiComponents.ProjectItem(viewModel, this.project, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      }
   }
}
