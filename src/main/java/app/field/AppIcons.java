package app.field;

import java.util.ArrayList;

import app.download.ModelSerializerFactory;

public final class AppIcons {
   /**
    * Each field wraps a ModelSerializerFactory built with the number matching its name.
    */
   public static final z4.m_2 icon14 = z4.a_2.d(new ModelSerializerFactory(14));
   public static final z4.m_2 icon15 = z4.a_2.d(new ModelSerializerFactory(15));
   public static final z4.m_2 icon16 = z4.a_2.d(new ModelSerializerFactory(16));
   public static final z4.m_2 icon17 = z4.a_2.d(new ModelSerializerFactory(17));

   // Adds a full circle made of two arcs
   public static void addCircle(x1.g_2 path, float centerX, float centerY, float radius) {
      float left = centerX - radius;
      path.f(left, centerY);
      float right = centerX + radius;
      ArrayList nodes = path.a;
      // The circle is split into two half arcs with distinct endpoints. For center (12, 12) and
      // radius 10, the arcs run from x 2 to 22 and back.
      nodes.add(new x1.j_2(radius, radius, 0.0F, false, false, right, centerY));
      nodes.add(new x1.j_2(radius, radius, 0.0F, false, false, left, centerY));
      path.a();
   }

   public static x1.f_2 buildIcon(String name, m5.c_2 block) {
      // The viewport is 24 by 24, the same as the Add icon.
      x1.e_2 builder = new x1.e_2(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      block.h(builder);
      return builder.b();
   }

   public static void addStrokedPath(x1.e_2 builder, m5.c_2 block) {
      r1.n0 stroke = new r1.n0(r1.u_2.b);
      x1.g_2 path = new x1.g_2();
      block.h(path);
      // The path is stroked only, with fill null and width 2.0.
      x1.e_2.a(builder, path.a, null, stroke, 2.0F, 1, 1, 4.0F);
   }
}
