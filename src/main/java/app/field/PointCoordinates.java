package app.field;

import java.util.List;

import app.geo.GeoMath;
import app.geo.LatLng;

public final class PointCoordinates {
   public final double[] xs;
   public final double[] ys;

   /**
    * xs[j] and ys[j] always describe the same point. An empty list gives empty arrays, and a
    * non-LatLng element throws ClassCastException.
    */
   public PointCoordinates(List points) {
      int size = points.size();
      double[] xs = new double[size];
      int i = 0;
      for (int j = 0; j < size; j++) {
         xs[j] = GeoMath.projectX(((LatLng) points.get(j)).longitude);
      }
      this.xs = xs;
      int size1 = points.size();
      double[] ys = new double[size1];
      for (; i < size1; i++) {
         ys[i] = GeoMath.projectY(((LatLng) points.get(i)).latitude);
      }
      this.ys = ys;
   }
}
