/*
 * Draws a round direction indicator into a DrawScope. It always draws an outer ring. When bearing
 * is set, it draws an arrowhead rotated to the bearing, or to the bearing relative to heading if
 * heading is also set. The canvas is saved, rotated around the center and restored on every path,
 * including when an exception is thrown, so the rotation never carries over into later drawing.
 * The arrow uses the found-status colour when highlighted and the accent colour otherwise.
 */
package app.field;

import android.graphics.Path;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerDrawer implements Function1 {
   public final Double bearing;
   public final Double heading;
   public final boolean highlighted;

   public PointerDrawer(Double bearing, Double heading, boolean highlighted) {
      this.bearing = bearing;
      this.heading = heading;
      this.highlighted = highlighted;
   }

   @Override
   public final Object invoke(Object o) {
      DrawScope scope = (DrawScope) o;
      float minDimension = Size.getMinDimension(scope.getSize());
      float two = 2;
      // The ring radius is half of minDimension, stroked with scope.toPx(2).
      DrawScope.drawCircle(scope, ColorPalette.divider, minDimension / two, 0L, new Stroke(scope.toPx(two), 0.0F, 0, 0, null, 30), 108);
      Double bearing = this.bearing;
      Double heading = this.heading;
      if (bearing != null) {
         double angle = bearing;
         if (heading != null) {
            // Relative angle, normalized to [-180, 180]
            angle = (angle - heading) % 360.0;
            if (angle > 180.0) {
               angle -= 360.0;
            }
            if (angle < -180.0) {
               angle += 360.0;
            }
         }
         float degrees = (float) angle;
         long pivot = scope.getCenter();
         DrawContext drawContext = scope.getDrawContext();
         long previousSize = drawContext.getSize();
         // The save here is matched by a restore on both exception paths and after a successful
         // draw.
         drawContext.getCanvas().save();
         AndroidPath pointer;
         try {
            drawContext.getTransform().rotate(degrees, pivot);
            long center = scope.getCenter();
            // The arrow length is 82% of the ring radius. A 100 px square gives a radius of 50 and
            // a length of 41.
            float length = Size.getMinDimension(scope.getSize()) / two * 0.82F;
            pointer = AndroidPath_androidKt.Path();
            Path path = pointer.internalPath;
            int xBits = (int) (center >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (center & 0xffffffffL);
            // Before rotation the tip points straight up, length above the center.
            path.moveTo(x, Float.intBitsToFloat(yBits) - length);
            float x1 = Float.intBitsToFloat(xBits);
            // The rear corners sit 0.42·length to each side and 0.55·length below the center. A
            // notch sits 0.28·length below it. With length 41 this gives corners at ±17.22 px and
            // 22.55 px down, and the notch at 11.48 px down.
            float halfWidth = 0.42F * length;
            float y1 = Float.intBitsToFloat(yBits);
            float tail = 0.55F * length;
            pointer.lineTo(x1 + halfWidth, y1 + tail);
            pointer.lineTo(Float.intBitsToFloat(xBits), length * 0.28F + Float.intBitsToFloat(yBits));
            pointer.lineTo(Float.intBitsToFloat(xBits) - halfWidth, Float.intBitsToFloat(yBits) + tail);
            path.close();
         } catch (Throwable t) {
            // The canvas and size are restored before rethrowing, so a failure while building the
            // path leaves no rotation in place.
            drawContext.getCanvas().restore(); drawContext.setSize(previousSize);
            throw t;
         }
         try {
            DrawScope.drawPath(scope, pointer, highlighted ? ColorPalette.statusFound : ColorPalette.accent, null, 60);
         } catch (Throwable t) {
            // The same restore runs if drawing the path throws.
            drawContext.getCanvas().restore(); drawContext.setSize(previousSize);
            throw t;
         }
         // Normal exit: the rotation is undone before the dot is drawn, so the dot is never
         // rotated.
         drawContext.getCanvas().restore(); drawContext.setSize(previousSize);
      }
      // The dot is drawn only when heading is null, centered horizontally at y = scope.toPx(6).
      if (heading == null) {
         float radius = scope.toPx(4);
         float x = Float.intBitsToFloat((int) (scope.getCenter() >> 32));
         float y = scope.toPx(6);
         DrawScope.drawCircle(scope, ColorPalette.mutedText, radius,
               (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
               null, 120);
      }
      return Unit.INSTANCE;
   }
}
