package app.field;

import java.util.ArrayList;

import app.localization.Localizer;
import q0.i1_2;
import q0.w4_2;

/**
 * One class serves several composable slots. The kind chosen at construction picks the case, and
 * each case expects its own argument types in o1 and o2.
 */
public final class ProjectFormContent implements m5.e_2 {
   public final int kind;

   public ProjectFormContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object g(Object o1, Object o2) {
      int kind = this.kind;
      z4.x_2 unit = z4.x_2.a;
      boolean z = false;
      switch(kind) {
      case 0: {
         t0.e0_2 composer = (t0.e0_2) o1;
         int changed = (Integer) o2;
         // The body runs only when composer.O accepts bit 0 of changed and whether its low two
         // bits differ from 2. Otherwise composer.R() is called instead.
         if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Build the "Filled.Add" icon once and cache it
            x1.f_2 icon = p5.a_2.b;
            if (icon == null) {
               // Path coordinates below are in the 24 by 24 viewport given here.
               x1.e_2 builder = new x1.e_2("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               r1.n0 fill = new r1.n0(r1.u_2.b);
               x1.g_2 path = new x1.g_2();
               path.f(19.0F, 13.0F);
               path.c(-6.0F);
               path.h(6.0F);
               path.c(-2.0F);
               path.h(-6.0F);
               x1.m_2 node = new x1.m_2(5.0F);
               ArrayList nodes = path.a;
               nodes.add(node);
               path.h(-2.0F);
               path.c(6.0F);
               nodes.add(new x1.b0_2(5.0F));
               path.c(2.0F);
               path.h(6.0F);
               path.c(6.0F);
               path.h(2.0F);
               path.a();
               x1.e_2.a(builder, nodes, fill, null, 1.0F, 0, 2, 1.0F);
               icon = builder.b();
               p5.a_2.b = icon;
            }
            // The cached icon is drawn with the translated label as its description text.
            i1_2.b(icon, Localizer.translate("Dodaj projekt"), null, 0L, composer, 0, 12);
         } else {
            composer.R();
         }
         return unit;
      }
      case 1: {
         t0.e0_2 composer = (t0.e0_2) o1;
         int changed = (Integer) o2;
         if (composer.O(1 & changed, (changed & 3) != 2)) {
            w4_2.b(Localizer.translate("Kod projektu"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 0, 0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      case 2: {
         t0.e0_2 composer = (t0.e0_2) o1;
         int changed = (Integer) o2;
         // z is always false, so this condition equals the plain comparison used in the other
         // cases.
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : z)) {
            // This sample code is passed literally, not through Localizer. It is also the only
            // call here passing 6 instead of 0 in that position.
            w4_2.b("K7QM-2XPA-9DTR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      case 3: {
         t0.e0_2 composer = (t0.e0_2) o1;
         int changed = (Integer) o2;
         if (composer.O(1 & changed, (changed & 3) != 2)) {
            w4_2.b(Localizer.translate("Twoje imi\u0119 (widzi je kierownik)"), null, 0L, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      case 4: {
         t0.e0_2 composer = (t0.e0_2) o1;
         int changed = (Integer) o2;
         if (composer.O(1 & changed, (changed & 3) != 2)) {
            w4_2.b(Localizer.translate("np. Jan K."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 0, 0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      case 5: {
         t0.e0_2 composer = (t0.e0_2) o1;
         int changed = (Integer) o2;
         if (composer.O(1 & changed, (changed & 3) != 2)) {
            w4_2.b(Localizer.translate("Imi\u0119"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 0, 0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      case 6: {
         t0.e0_2 composer = (t0.e0_2) o1;
         int changed = (Integer) o2;
         if (composer.O(1 & changed, (changed & 3) != 2)) {
            w4_2.b(Localizer.translate("G\u0142\u0119boko\u015b\u0107 znaleziska [m]"), null, 0L, 0L, null, null, 0L,
                  null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      case 7: {
         t0.e0_2 composer = (t0.e0_2) o1;
         int changed = (Integer) o2;
         if (composer.O(1 & changed, (changed & 3) != 2)) {
            w4_2.b(Localizer.translate("Notatka"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 0, 0, 262142);
         } else {
            composer.R();
         }
         return unit;
      }
      // The second argument is ignored. A non-Boolean o1 throws ClassCastException.
      case 8:
         return (Boolean) o1;
      case 9:
         return ((d5.h_2) o1).o((d5.f_2) o2);
      // Any kind other than 0 through 8 behaves exactly like case 9.
      default:
         return ((d5.h_2) o1).o((d5.f_2) o2);
      }
   }
}
