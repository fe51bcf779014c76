/*
 * Supplies a value chosen by kind. Kinds 0 to 12 return kotlinx serializers for list and map
 * properties of Plan, PlanFlight, PlanLine, Product, Refly and Result. Kind 13 returns a list
 * scroll state, and kinds 14 to 16 and every other value return an icon from AppIcons.buildIcon.
 */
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

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * kind fixes what invoke() builds, and each call builds a new object. Renumbering a case changes what
 * every ModelSerializerFactory(n) yields.
 */
public final class ModelSerializerFactory implements Function0 {

    /**
     * No range check is made: negative values and anything above 16 fall to the default branch.
     */
    public ModelSerializerFactory(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Plan.Companion companion = Plan.Companion;
                // Handles a JSON array of numbers as a List of Double, for example [1.5, 2.0].
                return new ArrayListSerializer(DoubleSerializer.INSTANCE);
            }
            case 1: {
                Plan.Companion companion = Plan.Companion;
                // Each element goes through the generated PlanLine serializer, so the list maps to
                // a JSON array of objects.
                return new ArrayListSerializer(PlanLine.$serializer.INSTANCE);
            }
            case 2: {
                Plan.Companion companion = Plan.Companion;
                return new ArrayListSerializer(PlanFlight.$serializer.INSTANCE);
            }
            case 3: {
                Plan.Companion companion = Plan.Companion;
                // Kinds 3, 6 and 8 build equal list-of-String serializers for different owners.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            // Kinds 4, 5 and 10 wrap ArrayListSerializer twice around DoubleSerializer.INSTANCE; kinds 0 and 11 wrap it once.
            case 4: {
                PlanFlight.Companion companion = PlanFlight.Companion;
                return new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE));
            }
            case 5: {
                PlanLine.Companion companion = PlanLine.Companion;
                return new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE));
            }
            case 6: {
                Product.Companion companion = Product.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 7: {
                Refly.Companion companion = Refly.Companion;
                // Uses the same element serializer as kind 2, here for Refly.
                return new ArrayListSerializer(PlanFlight.$serializer.INSTANCE);
            }
            case 8: {
                Refly.Companion companion = Refly.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            // Only kind 9 builds LinkedHashMapSerializer rather than ArrayListSerializer.
            case 9: {
                Result.Companion companion = Result.Companion;
                // String keys map to Product values; the LinkedHashMap keeps the JSON key order
                // when decoding.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, Product.$serializer.INSTANCE);
            }
            case 10: {
                Result.Companion companion = Result.Companion;
                return new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE));
            }
            case 11: {
                Result.Companion companion = Result.Companion;
                return new ArrayListSerializer(DoubleSerializer.INSTANCE);
            }
            case 12: {
                Result.Companion companion = Result.Companion;
                // Elements use the generated Target serializer.
                return new ArrayListSerializer(Target.$serializer.INSTANCE);
            }
            case 13:
                // Each call returns a new state at the first item with zero scroll offset, so
                // callers do not share scroll position.
                return new LazyListState(0, 0);
            case 14: {
                // Kinds 14, 15, 16 and the default pass different labels and ObjectMapper numbers
                // to the same builder.
                return AppIcons.buildIcon("Mapa", new ObjectMapper(23));
            }
            case 15: {
                return AppIcons.buildIcon("Cele", new ObjectMapper(22));
            }
            case 16: {
                return AppIcons.buildIcon("Dron", new ObjectMapper(21));
            }
            default: {
                return AppIcons.buildIcon("Pozycja", new ObjectMapper(24));
            }
        }
    }

}
