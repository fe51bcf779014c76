package app.field;

import geo.GeoPoint;
import geo.Projection;
import t0.d2_2;

public final class MapViewModel2 {
   public double[] pendingBounds;
   public boolean fitted;
   public final t0.a1_2 centerX;
   public final t0.a1_2 centerY;
   public final t0.a1_2 scale;
   public final t0.f1_2 size;

   /**
    * Starts centered at longitude 19.4, latitude 52.0, with scale 2000 and a size of 0 until
    * measured.
    */
   public MapViewModel2() {
      double x = Projection.lonToX(19.4);
      centerX = new t0.a1_2(x);
      double y = Projection.latToY(52.0);
      centerY = new t0.a1_2(y);
      scale = new t0.a1_2(2000.0);
      this.size = t0.p_2.s(new h3.l_2(0L));
   }

   public static void fitBounds(MapViewModel2 viewport, double[] bounds) {
      // Size not measured yet: keep the bounds for later
      if ((int) (viewport.getSize() >> 32) == 0) {
         viewport.pendingBounds = bounds;
         return;
      }
      // bounds are x0, y0, x1, y1 in projected units, and the center is their midpoint.
      double sumX = bounds[0] + bounds[2];
      double two = 2;
      viewport.centerX.h(sumX / two);
      double midY = (bounds[1] + bounds[3]) / two;
      viewport.centerY.h(midY);
      double width = (int) (viewport.getSize() >> 32);
      // 60 px of padding on each side.
      double padding = 60.0F * 2.0;
      // The floor of 1 keeps the divisor positive on views smaller than the padding.
      double usableWidth = Math.max(1.0, width - padding);
      double usableHeight = Math.max(1.0, (int) (viewport.getSize() & 0xffffffffL) - padding);
      // Scale is projected units per pixel, and the larger ratio wins so both spans fit. For width
      // 1000 and an x span of 8800, the result is 8800 / 880 = 10. It never goes below 0.03.
      double newScale = Math.max(Math.max((bounds[2] - bounds[0]) / usableWidth, (bounds[3] - bounds[1]) / usableHeight), 0.03);
      viewport.scale.h(newScale);
      viewport.fitted = true;
   }

   public final void centerOn(GeoPoint p, Double maxScale) {
      double x = Projection.lonToX(p.lon);
      this.centerX.h(x);
      double y = Projection.latToY(p.lat);
      centerY.h(y);
      // maxScale is unboxed, so null throws NullPointerException. This only reduces the scale,
      // never raises it.
      if (getScale() > maxScale) {
         double limit = maxScale;
         scale.h(limit);
      }
   }

   public final double getCenterY() {
      t0.a1_2 centerY = this.centerY;
      return ((d2_2) i1.p_2.t(centerY.e, centerY)).c;
   }

   public final double getScale() {
      t0.a1_2 scale = this.scale;
      return ((d2_2) i1.p_2.t(scale.e, scale)).c;
   }

   public final long getSize() {
      return ((h3.l_2) size.getValue()).a;
   }

   public final long toScreen(GeoPoint p) {
      float x = toScreenX(Projection.lonToX(p.lon));
      float y = toScreenY(Projection.latToY(p.lat));
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   public final float toScreenX(double x) {
      t0.a1_2 centerX = this.centerX;
      double offset = (x - ((d2_2) i1.p_2.t(centerX.e, centerX)).c) / getScale();
      return (float) ((int) (getSize() >> 32) / 2.0 + offset);
   }

   public final float toScreenY(double y) {
      // Projected y is reversed relative to screen y, so a larger y is drawn higher.
      double offset = (getCenterY() - y) / getScale();
      return (float) ((int) (getSize() & 0xffffffffL) / 2.0 + offset);
   }
}
