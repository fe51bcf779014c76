/*
 * Keeps the map camera as Compose snapshot state, so composables that read it recompose when it
 * changes. Center and scale are in projected units, with scale counted as projected units per
 * pixel, and size is the measured view size in pixels. fitBounds needs a nonzero width. Until the
 * view has been measured it only stores the bounds in pendingBounds. toScreen, toScreenX and
 * toScreenY turn coordinates into pixel positions around the view's middle.
 */
package app.field;

import app.geo.GeoMath;
import app.geo.LatLng;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.unit.IntSize;

public final class MapViewport {
   /**
    * Holds the last bounds passed to fitBounds while the width was still zero.
    */
   public double[] pendingBounds;
   public boolean fitted;
   public final SnapshotMutableDoubleStateImpl centerX;
   public final SnapshotMutableDoubleStateImpl centerY;
   public final SnapshotMutableDoubleStateImpl scale;
   public final MutableState size;

   public MapViewport() {
      centerX = new SnapshotMutableDoubleStateImpl(GeoMath.projectX(19.4));
      centerY = new SnapshotMutableDoubleStateImpl(GeoMath.projectY(52.0));
      scale = new SnapshotMutableDoubleStateImpl(2000.0);
      this.size = SnapshotStateKt.mutableStateOf(new IntSize(0L));
   }

   public static void fitBounds(MapViewport viewport, double[] bounds) {
      // Size not measured yet: keep the bounds for later
      if ((int) (viewport.getSize() >> 32) == 0) {
         viewport.pendingBounds = bounds;
         return;
      }
      // bounds is read as [minX, minY, maxX, maxY] in projected units, and the center becomes the
      // midpoint of each pair.
      double sumX = bounds[0] + bounds[2];
      viewport.centerX.setDoubleValue(sumX / 2);
      double midY = (bounds[1] + bounds[3]) / 2;
      viewport.centerY.setDoubleValue(midY);
      // The packed IntSize keeps the width in its high 32 bits and the height in its low 32 bits.
      double width = (int) (viewport.getSize() >> 32);
      // 60 pixels of padding are reserved on each side, and the usable span is clamped to at least
      // 1 so the division never hits zero or a negative value.
      double padding = 60.0F * 2.0;
      double usableWidth = Math.max(1.0, width - padding);
      double usableHeight = Math.max(1.0, (int) (viewport.getSize() & 0xffffffffL) - padding);
      // The axis that needs more units per pixel wins, with a floor of 0.03. For a 1000×800 view,
      // the usable area is 880×680. Spans of 4400 and 1360 give 5.0 and 2.0, so the scale becomes
      // 5.0.
      double newScale = Math.max(Math.max((bounds[2] - bounds[0]) / usableWidth, (bounds[3] - bounds[1]) / usableHeight), 0.03);
      viewport.scale.setDoubleValue(newScale);
      viewport.fitted = true;
   }

   public final void centerOn(LatLng p, Double maxScale) {
      this.centerX.setDoubleValue(GeoMath.projectX(p.longitude));
      centerY.setDoubleValue(GeoMath.projectY(p.latitude));
      // maxScale can only lower the scale, which zooms in, and never raises it. A null maxScale
      // throws a NullPointerException when it is unboxed.
      if (getScale() > maxScale) {
         scale.setDoubleValue(maxScale);
      }
   }

   public final double getCenterY() {
      SnapshotMutableDoubleStateImpl centerY = this.centerY;
      return ((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.readable(centerY.next, centerY)).value;
   }

   public final double getScale() {
      SnapshotMutableDoubleStateImpl scale = this.scale;
      return ((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.readable(scale.next, scale)).value;
   }

   public final long getSize() {
      return ((IntSize) size.getValue()).packedValue;
   }

   public final long toScreen(LatLng p) {
      float x = toScreenX(GeoMath.projectX(p.longitude));
      float y = toScreenY(GeoMath.projectY(p.latitude));
      // Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the same
      // layout as a Compose Offset.
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   public final float toScreenX(double x) {
      SnapshotMutableDoubleStateImpl centerX = this.centerX;
      double offset = (x - ((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.readable(centerX.next, centerX)).value) / getScale();
      // Screen x is half the width plus the distance from the center divided by scale.
      return (float) ((int) (getSize() >> 32) / 2.0 + offset);
   }

   public final float toScreenY(double y) {
      // The sign is flipped so that larger projected y appears higher on screen. With center y
      // 100, y 150, scale 10 and height 800, the result is 400 − 5 = 395.
      double offset = (getCenterY() - y) / getScale();
      return (float) ((int) (getSize() & 0xffffffffL) / 2.0 + offset);
   }
}
