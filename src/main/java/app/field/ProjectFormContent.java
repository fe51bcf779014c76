/*
 * Groups small composable content blocks and two helper functions, chosen by kind. Kind 0 shows a
 * plus icon. Kinds 1 to 7 each show one text, all passed through Localizer.translate except kind
 * 2, which shows a fixed literal. Kinds 0 to 7 follow the Compose pattern: when
 * composer.shouldExecute rejects the changed flags, they call skipToGroupEnd and return Unit. Kind
 * 8 returns its first argument as a Boolean. Kind 9 and every other kind merge two coroutine
 * contexts.
 */
package app.field;

import java.util.ArrayList;

import app.localization.Localizer;

import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ProjectFormContent implements Function2 {
   public final int kind;

   public ProjectFormContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean force = false;
      switch(kind) {
      case 0: {
         ComposerImpl composer = (ComposerImpl) o1;
         int changed = (Integer) o2;
         // The body runs only when composer.shouldExecute accepts bit 0 of changed and whether its low two
         // bits differ from 2. Otherwise composer.skipToGroupEnd() is called instead.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Build the "Filled.Add" icon once and cache it
            ImageVector icon = AddKt._add;
            // AddKt._add is a shared static cache, so only the first run that finds it null builds
            // the vector. Later runs reuse the stored one.
            if (icon == null) {
               ImageVector.Builder builder = new ImageVector.Builder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               SolidColor fill = new SolidColor(Color.Companion.getBlack());
               PathBuilder path = new PathBuilder();
               // The path traces a plus sign with arms from 5 to 19 and a bar 2 units thick. It
               // goes from (19,13) to (13,13), (13,19), (11,19), (11,13), (5,13), (5,11), (11,11),
               // (11,5), (13,5), (13,11), (19,11), and closes back to (19,13).
               path.moveTo(19.0F, 13.0F);
               path.horizontalLineToRelative(-6.0F);
               path.verticalLineToRelative(6.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(-6.0F);
               // The absolute HorizontalTo(5) and VerticalTo(5) nodes go straight into the node
               // list. They set the left and top ends of the arms, between the relative moves.
               PathNode.HorizontalTo node = new PathNode.HorizontalTo(5.0F);
               ArrayList nodes = path._nodes;
               nodes.add(node);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(6.0F);
               nodes.add(new PathNode.VerticalTo(5.0F));
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(6.0F);
               path.horizontalLineToRelative(6.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               // The icon is filled black with no stroke, the opposite of the outlines from
               // AppIcons.addStrokedPath.
               ImageVector.Builder.addPath(builder, nodes, fill, null, 1.0F, 0, 2, 1.0F);
               icon = builder.build();
               AddKt._add = icon;
            }
            // The content description goes through Localizer.translate, so accessibility text
            // follows the current language.
            IconKt.Icon(icon, Localizer.translate("Dodaj projekt"), null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 1: {
         ComposerImpl composer = (ComposerImpl) o1;
         int changed = (Integer) o2;
         if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            TextKt.Text(Localizer.translate("Kod projektu"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 2: {
         ComposerImpl composer = (ComposerImpl) o1;
         int changed = (Integer) o2;
         // force is always false, so this condition equals the plain comparison used in the other
         // cases.
         if (composer.shouldExecute((changed & 3) != 2 ? true : force, changed & 1)) {
            // This literal is shown as is, without Localizer.translate. It is also the only text
            // call here that passes 6 instead of 0 as its changed flags.
            TextKt.Text("K7QM-2XPA-9DTR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 3: {
         ComposerImpl composer = (ComposerImpl) o1;
         int changed = (Integer) o2;
         if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            TextKt.Text(Localizer.translate("Twoje imi\u0119 (widzi je kierownik)"), null, 0L, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 4: {
         ComposerImpl composer = (ComposerImpl) o1;
         int changed = (Integer) o2;
         if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            TextKt.Text(Localizer.translate("np. Jan K."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 5: {
         ComposerImpl composer = (ComposerImpl) o1;
         int changed = (Integer) o2;
         if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            TextKt.Text(Localizer.translate("Imi\u0119"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 6: {
         ComposerImpl composer = (ComposerImpl) o1;
         int changed = (Integer) o2;
         if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            TextKt.Text(Localizer.translate("G\u0142\u0119boko\u015b\u0107 znaleziska [m]"), null, 0L, 0L, null, null, 0L,
                  null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 7: {
         ComposerImpl composer = (ComposerImpl) o1;
         int changed = (Integer) o2;
         if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            TextKt.Text(Localizer.translate("Notatka"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 8:
         // The second argument is ignored, and a first argument that is not a Boolean throws
         // ClassCastException.
         return (Boolean) o1;
      case 9:
         // CoroutineContext.plus returns a context holding both. An element in o2 replaces any
         // element in o1 with the same key.
         return ((CoroutineContext) o1).plus((CoroutineContext.Element) o2);
      default:
         return ((CoroutineContext) o1).plus((CoroutineContext.Element) o2);
      }
   }
}
