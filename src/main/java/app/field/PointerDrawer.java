package app.field;

import android.graphics.Path;

public final class PointerDrawer implements m5.c_2 {
   public final Double bearing;
   public final Double heading;
   public final boolean highlighted;

   public PointerDrawer(Double bearing, Double heading, boolean highlighted) {
      this.bearing = bearing;
      this.heading = heading;
      this.highlighted = highlighted;
   }

   @Override
   public final Object h(Object o) {
      t1.d_2 scope = (t1.d_2) o;
      long ringColor = AppColors.ringColor;
      float minDimension = q1.e_2.b(scope.d());
      float two = 2;
      // The ring radius is half of minDimension, stroked with scope.y(2).
      t1.d_2.I(scope, ringColor, minDimension / two, 0L, new t1.h_2(scope.y(two), 0.0F, 0, 0, null, 30), 108);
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
         long pivot = scope.Q();
         a3.p_2 drawContext = scope.E();
         long previousSize = drawContext.g();
         // The draw context is modified here. Every path, including both catch blocks, restores it
         // with previousSize before returning or rethrowing.
         drawContext.d().k();
         r1.i_2 pointer;
         try {
            ((s2.k_2) drawContext.a).e(degrees, pivot);
            long center = scope.Q();
            // With a minDimension of 200 the length is 82. The tip sits 82 above center, the side
            // points 34.44 out and 45.1 below, and the notch 22.96 below.
            float length = q1.e_2.b(scope.d()) / two * 0.82F;
            pointer = r1.l_2.a();
            Path path = pointer.a;
            // Packed offsets hold x in the high 32 bits and y in the low 32 bits as float bits.
            int xBits = (int) (center >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (center & 0xffffffffL);
            path.moveTo(x, Float.intBitsToFloat(yBits) - length);
            float x1 = Float.intBitsToFloat(xBits);
            float halfWidth = 0.42F * length;
            float y1 = Float.intBitsToFloat(yBits);
            float tail = 0.55F * length;
            pointer.d(x1 + halfWidth, y1 + tail);
            pointer.d(Float.intBitsToFloat(xBits), length * 0.28F + Float.intBitsToFloat(yBits));
            pointer.d(Float.intBitsToFloat(xBits) - halfWidth, Float.intBitsToFloat(yBits) + tail);
            path.close();
         } catch (Throwable t) {
            a3.t_2.u(drawContext, previousSize);
            throw t;
         }
         boolean highlighted = this.highlighted;
         try {
            t1.d_2.o(scope, pointer, highlighted ? AppColors.activeColor : AppColors.inactiveColor, null, 60);
         } catch (Throwable t) {
            a3.t_2.u(drawContext, previousSize);
            throw t;
         }
         a3.t_2.u(drawContext, previousSize);
      }
      // The dot is drawn only when heading is null, centered horizontally at y = scope.y(6).
      if (heading == null) {
         long dotColor = AppColors.dotColor;
         float radius = scope.y(4);
         float x = Float.intBitsToFloat((int) (scope.Q() >> 32));
         float y = scope.y(6);
         t1.d_2.I(scope, dotColor, radius,
               (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
               null, 120);
      }
      return z4.x_2.a;
   }
}
