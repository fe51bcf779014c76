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

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * kind fixes what a() builds, and each call builds a new object. Renumbering a case changes what
 * every ModelSerializerFactory(n) yields.
 */
public final class ModelSerializerFactory implements Function0 {

    public ModelSerializerFactory(int i) {
        this.kind = i;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            // Going by the companion each case reads, kinds 0–3 belong to Plan, 4 to PlanFlight, 5
            // to PlanLine, 6 to Product, 7–8 to Refly and 9–12 to Result.
            case 0: {
                Plan.Companion companion = Plan.Companion;
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                return new ArrayListSerializer(doubleSerializer);
            }
            case 1: {
                Plan.Companion companion2 = Plan.Companion;
                return new ArrayListSerializer(PlanLine.$serializer.INSTANCE);
            }
            case 2: {
                Plan.Companion companion3 = Plan.Companion;
                return new ArrayListSerializer(PlanFlight.$serializer.INSTANCE);
            }
            case 3: {
                Plan.Companion companion4 = Plan.Companion;
                StringSerializer intSerializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(intSerializer);
            }
            // Kinds 4, 5 and 10 wrap ArrayListSerializer twice around DoubleSerializer.INSTANCE; kinds 0 and 11 wrap it once.
            case 4: {
                PlanFlight.Companion companion5 = PlanFlight.Companion;
                DoubleSerializer doubleSerializer2 = DoubleSerializer.INSTANCE;
                return new ArrayListSerializer(new ArrayListSerializer(doubleSerializer2));
            }
            case 5: {
                PlanLine.Companion companion6 = PlanLine.Companion;
                DoubleSerializer doubleSerializer3 = DoubleSerializer.INSTANCE;
                return new ArrayListSerializer(new ArrayListSerializer(doubleSerializer3));
            }
            case 6: {
                Product.Companion companion7 = Product.Companion;
                StringSerializer intSerializer2 = StringSerializer.INSTANCE;
                return new ArrayListSerializer(intSerializer2);
            }
            case 7: {
                Refly.Companion companion8 = Refly.Companion;
                return new ArrayListSerializer(PlanFlight.$serializer.INSTANCE);
            }
            case 8: {
                Refly.Companion companion9 = Refly.Companion;
                StringSerializer intSerializer3 = StringSerializer.INSTANCE;
                return new ArrayListSerializer(intSerializer3);
            }
            // Only kind 9 builds LinkedHashMapSerializer rather than ArrayListSerializer.
            case 9: {
                Result.Companion companion10 = Result.Companion;
                StringSerializer intSerializer4 = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, Product.$serializer.INSTANCE);
            }
            case 10: {
                Result.Companion companion11 = Result.Companion;
                DoubleSerializer doubleSerializer4 = DoubleSerializer.INSTANCE;
                return new ArrayListSerializer(new ArrayListSerializer(doubleSerializer4));
            }
            case 11: {
                Result.Companion companion12 = Result.Companion;
                DoubleSerializer doubleSerializer5 = DoubleSerializer.INSTANCE;
                return new ArrayListSerializer(doubleSerializer5);
            }
            case 12: {
                Result.Companion companion13 = Result.Companion;
                return new ArrayListSerializer(Target.$serializer.INSTANCE);
            }
            case 13:
                return new LazyListState(0, 0);
            // Kinds 14–16 and the default build icons, each label paired with its own ObjectMapper
            // argument.
            case 14: {
                Lazy projectmodel = AppIcons.mapIcon;
                return AppIcons.buildIcon("Mapa", new ObjectMapper(23));
            }
            case 15: {
                Lazy projectmodel2 = AppIcons.mapIcon;
                return AppIcons.buildIcon("Cele", new ObjectMapper(22));
            }
            case 16: {
                Lazy projectmodel3 = AppIcons.mapIcon;
                return AppIcons.buildIcon("Dron", new ObjectMapper(21));
            }
            // Every kind not listed, including negative values and anything above 16, builds the
            // Pozycja icon.
            default: {
                Lazy projectmodel4 = AppIcons.mapIcon;
                return AppIcons.buildIcon("Pozycja", new ObjectMapper(24));
            }
        }
    }

}
