/*
 * Provides helpers for building 24 by 24 line-art vector icons and four lazily created icons.
 * buildIcon makes an ImageVector builder, passes it to a block and returns the built vector.
 * Inside that block, addStrokedPath lets a nested block fill a fresh PathBuilder and then adds its
 * nodes as a black outline with no fill. addCircle can be called from such a path block to append
 * a closed circle. The static Lazy fields run their ModelSerializerFactory only on first access.
 */
package app.field;

import java.util.ArrayList;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import app.download.ModelSerializerFactory;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class AppIcons {
   /**
    * Each field lazily builds one icon through ModelSerializerFactory kinds 14 to 17: map, targets,
    * flights (drone) and position.
    */
   public static final Lazy mapIcon = LazyKt.lazy(new ModelSerializerFactory(14));
   public static final Lazy targetsIcon = LazyKt.lazy(new ModelSerializerFactory(15));
   public static final Lazy flightsIcon = LazyKt.lazy(new ModelSerializerFactory(16));
   public static final Lazy positionIcon = LazyKt.lazy(new ModelSerializerFactory(17));

   // Adds a full circle made of two arcs
   public static void addCircle(PathBuilder path, float centerX, float centerY, float radius) {
      // Two half-circle arcs are needed because an arc whose end point equals its start point
      // draws nothing. For center (12, 12) and radius 3, the path starts at (9, 12), arcs to (15,
      // 12), then arcs back to (9, 12).
      float left = centerX - radius;
      path.moveTo(left, centerY);
      float right = centerX + radius;
      // The ArcTo nodes are appended straight to the builder's node list, after the moveTo node
      // that the builder added.
      ArrayList nodes = path._nodes;
      nodes.add(new PathNode.ArcTo(radius, radius, 0.0F, false, false, right, centerY));
      nodes.add(new PathNode.ArcTo(radius, radius, 0.0F, false, false, left, centerY));
      path.close();
   }

   public static ImageVector buildIcon(String name, Function1 block) {
      // Both the default size and the viewport are 24 units, so path coordinates map one to one
      // onto the icon's default size.
      ImageVector.Builder builder = new ImageVector.Builder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      block.invoke(builder);
      return builder.build();
   }

   public static void addStrokedPath(ImageVector.Builder builder, Function1 block) {
      SolidColor stroke = new SolidColor(Color.Companion.getBlack());
      PathBuilder path = new PathBuilder();
      block.invoke(path);
      // The fill is null and the stroke is black at width 2, so only the outline of the path is
      // painted.
      ImageVector.Builder.addPath(builder, path._nodes, null, stroke, 2.0F, 1, 1, 4.0F);
   }
}
