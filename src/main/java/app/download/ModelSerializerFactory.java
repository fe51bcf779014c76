package app.download;

import com.welbevel.teren.data.Plan;
import com.welbevel.teren.data.PlanFlight;
import com.welbevel.teren.data.PlanLine;
import com.welbevel.teren.data.Product;
import com.welbevel.teren.data.Refly;
import com.welbevel.teren.data.Result;
import com.welbevel.teren.data.Target;

import app.mapper.ObjectMapper;
import app.field.AppIcons;

import l6.z0_2;

/**
 * kind fixes what a() builds, and each call builds a new object. Renumbering a case changes what
 * every ModelSerializerFactory(n) yields.
 */
public final class ModelSerializerFactory implements m5.a_2 {

    public ModelSerializerFactory(int i) {
        this.kind = i;
    }

    public final int kind;

    @Override
    public final Object a() {
        switch (kind) {
            // Going by the companion each case reads, kinds 0–3 belong to Plan, 4 to PlanFlight, 5
            // to PlanLine, 6 to Product, 7–8 to Refly and 9–12 to Result.
            case 0: {
                Plan.Companion companion = Plan.Companion;
                l6.q_2 doubleSerializer = l6.q_2.a;
                return new l6.c_2(doubleSerializer);
            }
            case 1: {
                Plan.Companion companion2 = Plan.Companion;
                return new l6.c_2(PlanLine.$serializer.INSTANCE);
            }
            case 2: {
                Plan.Companion companion3 = Plan.Companion;
                return new l6.c_2(PlanFlight.$serializer.INSTANCE);
            }
            case 3: {
                Plan.Companion companion4 = Plan.Companion;
                z0_2 intSerializer = z0_2.a;
                return new l6.c_2(intSerializer);
            }
            // Kinds 4, 5 and 10 wrap l6.c_2 twice around l6.q_2.a; kinds 0 and 11 wrap it once.
            case 4: {
                PlanFlight.Companion companion5 = PlanFlight.Companion;
                l6.q_2 doubleSerializer2 = l6.q_2.a;
                return new l6.c_2(new l6.c_2(doubleSerializer2));
            }
            case 5: {
                PlanLine.Companion companion6 = PlanLine.Companion;
                l6.q_2 doubleSerializer3 = l6.q_2.a;
                return new l6.c_2(new l6.c_2(doubleSerializer3));
            }
            case 6: {
                Product.Companion companion7 = Product.Companion;
                z0_2 intSerializer2 = z0_2.a;
                return new l6.c_2(intSerializer2);
            }
            case 7: {
                Refly.Companion companion8 = Refly.Companion;
                return new l6.c_2(PlanFlight.$serializer.INSTANCE);
            }
            case 8: {
                Refly.Companion companion9 = Refly.Companion;
                z0_2 intSerializer3 = z0_2.a;
                return new l6.c_2(intSerializer3);
            }
            // Only kind 9 builds l6.e0_2 rather than l6.c_2.
            case 9: {
                Result.Companion companion10 = Result.Companion;
                z0_2 intSerializer4 = z0_2.a;
                return new l6.e0_2(Product.$serializer.INSTANCE);
            }
            case 10: {
                Result.Companion companion11 = Result.Companion;
                l6.q_2 doubleSerializer4 = l6.q_2.a;
                return new l6.c_2(new l6.c_2(doubleSerializer4));
            }
            case 11: {
                Result.Companion companion12 = Result.Companion;
                l6.q_2 doubleSerializer5 = l6.q_2.a;
                return new l6.c_2(doubleSerializer5);
            }
            case 12: {
                Result.Companion companion13 = Result.Companion;
                return new l6.c_2(Target.$serializer.INSTANCE);
            }
            case 13:
                return new w.p_2(0, 0);
            // Kinds 14–16 and the default build icons, each label paired with its own ObjectMapper
            // argument.
            case 14: {
                z4.m_2 projectmodel = AppIcons.iconProject;
                return AppIcons.buildIcon("Mapa", new ObjectMapper(23));
            }
            case 15: {
                z4.m_2 projectmodel2 = AppIcons.iconProject;
                return AppIcons.buildIcon("Cele", new ObjectMapper(22));
            }
            case 16: {
                z4.m_2 projectmodel3 = AppIcons.iconProject;
                return AppIcons.buildIcon("Dron", new ObjectMapper(21));
            }
            // Every kind not listed, including negative values and anything above 16, builds the
            // Pozycja icon.
            default: {
                z4.m_2 projectmodel4 = AppIcons.iconProject;
                return AppIcons.buildIcon("Pozycja", new ObjectMapper(24));
            }
        }
    }

}
