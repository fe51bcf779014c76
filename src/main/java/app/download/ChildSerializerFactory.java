/*
 * Supplies, per kind, the kotlinx serializer for one list- or map-typed field of the data classes;
 * each invoke builds a new serializer from the element serializers, so the caller decides when to
 * build one and whether to keep it.
 */
package app.download;

import com.welbevel.teren.data.DriftFlight;
import com.welbevel.teren.data.Flight;
import com.welbevel.teren.data.Gap;
import com.welbevel.teren.data.LocalPhoto;
import com.welbevel.teren.data.PhotoRef;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The list and map serializers of the data classes' fields, built lazily by kind: 17 Coverage.gaps,
 * 18 Coverage.warnings, 19 Drift.flights, 20 FieldObs.photos, 21 Flight.warnings, 22 Flight.track,
 * 23-25 LocalObs.serverPhotos/photos/deletePhotos, 26 Package.flights, 27-28 Package.statuses/finds,
 * 29 Plan.polygon.
 */
public final class ChildSerializerFactory implements Function0 {

    public ChildSerializerFactory(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 17:
                return new ArrayListSerializer(Gap.$serializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(DriftFlight.$serializer.INSTANCE);
            case 20:
            case 23:
                // Kinds 20 and 23 share one element type, PhotoRef.
                return new ArrayListSerializer(PhotoRef.$serializer.INSTANCE);
            case 22:
                // Three levels of lists ending in doubles, for example [[[1.0, 2.0], [3.0, 4.0]]].
                return new ArrayListSerializer(new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE)));
            case 24:
                return new ArrayListSerializer(LocalPhoto.$serializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(Flight.$serializer.INSTANCE);
            case 27:
            case 28:
                // Both map kinds use string keys and values; the linked map keeps entries in the
                // order they were decoded.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 29:
                return new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE));
            // 18, 21 and 25: lists of strings (warnings, photo ids to delete).
            default:
                // Any kind without its own case, including numbers outside 17 to 29, also gets a
                // list-of-strings serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
