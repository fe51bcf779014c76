package app.field;

import com.welbevel.teren.data.LocalProject;

import app.localization.Localizer;

public final class ProjectTitleContent implements m5.e_2 {
   public final int kind;
   public final LocalProject project;
   public final MapViewModel viewModel;

   /**
    * Kind is fixed by which constructor is used. flags in the other constructor is ignored.
    */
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
   public final Object g(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         t0.e0_2 composer = (t0.e0_2) o;
         int changed = (Integer) o1;
         if (composer.O(changed & 1, (changed & 3) != 2)) {
            LocalProject project = this.project;
            // Fall back to a default title when the name is missing or blank
            String title;
            if (project != null) {
               title = project.name;
               if (title != null) {
                  if (v5.g_2.Q(title)) {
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
            boolean viewModelChanged = composer.h(viewModel);
            Object callback = composer.L();
            // A new ProjectActionCallback is created and stored with g0 only when viewModel
            // changed or the slot returned the t0.j_2.a marker. Otherwise the stored callback is
            // reused.
            if (viewModelChanged || callback == t0.j_2.a) {
               callback = new ProjectActionCallback(viewModel, 1);
               composer.g0(callback);
            }

            UiComponents.ScreenTitle(title, (m5.a_2) callback, e1.q_2.d(-303118895, new ProjectSectionContent(viewModel, 1), composer), composer, 384, 0);
         } else {
            composer.R();
         }
         return z4.x_2.a;
      }
      default: {
         t0.e0_2 composer = (t0.e0_2) o;
         // changed is derived from the constant 1, and o1 is ignored in this case.
         int changed = t0.p_2.A(1);
         UiComponents.ProjectItem(viewModel, this.project, composer, changed);
         return z4.x_2.a;
      }
      }
   }
}
