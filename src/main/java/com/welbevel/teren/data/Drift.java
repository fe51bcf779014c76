/*
 * Holds a double tolerance, a list of flights and an optional JSON object, and converts it to and
 * from any kotlinx.serialization format through the nested $serializer. Decoding reads elements in
 * whatever order the decoder reports them. It sets one mask bit for each element seen and hands
 * the mask to the four-argument constructor, which fills in defaults for clear bits. Encoding
 * writes the three elements in index order and skips any that hold their default unless the
 * encoder asks for defaults. The flights serializer is created once, on first use, and shared by
 * childSerializers, deserialize and serialize.
 */
package com.welbevel.teren.data;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import kotlin.jvm.internal.Intrinsics;

import app.download.ChildSerializerFactory;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

/**
 * Serializable holder of a tolerance, a list of flights and optional GeoJSON. Every field may be
 * absent from input and then takes a default: 0.0, EmptyList.INSTANCE and null.
 */
public final class Drift {
    /**
     * Callers get the serializer through Companion.serializer(), which always returns the single
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    // Lazily built serializers, indexed by field; only "flights" needs one
    public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(19)), null};
    /**
     * Raw List whose elements are read and written by the serializer held in serializers[1];
     * equality with EmptyList.INSTANCE decides whether serialize writes it.
     */
    public final List flights;
    /**
     * Null when the key is missing and also when input gives an explicit null, because element 2
     * is decoded as nullable.
     */
    public final JsonObject geojson;
    /**
     * Compared with Double.compare in equals and serialize, so NaN counts as equal to NaN and -0.0
     * is not treated as the 0.0 default.
     */
    public final double toleranceM;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        /**
         * Set once in the static block; its element order fixes the indices 0, 1 and 2 that
         * deserialize, serialize and childSerializers rely on.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // INSTANCE is initialized above this block in source order, so it is already set when
            // passed here; the count 3 equals the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Drift", INSTANCE, 3);
            // A true second argument marks the element optional, so a missing key is accepted and
            // the constructor supplies the default.
            serialDescriptor.addElement("tolerance_m", true);
            serialDescriptor.addElement("flights", true);
            serialDescriptor.addElement("geojson", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow the descriptor indices; element 2 is wrapped as nullable so an
            // explicit null geojson can be read and written.
            return new KSerializer[]{DoubleSerializer.INSTANCE, (KSerializer) Drift.serializers[1].getValue(), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
        }

        @Override
        public final Drift deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            List flights = null;
            JsonObject geojson = null;
            int mask = 0;
            double toleranceM = 0.0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    toleranceM = input.decodeDoubleElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The value read so far is passed as the previous value; it is null on the
                    // first occurrence of the key.
                    flights = input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) Drift.serializers[1].getValue(), flights);
                    mask |= 2;
                } else if (index == 2) {
                    geojson = input.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, geojson);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only tolerance_m and geojson gives mask 1|4 = 5, so flights
            // becomes EmptyList.INSTANCE.
            return new Drift(mask, toleranceM, flights, geojson);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Drift value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Default values are written only when the format asks for them
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(value.toleranceM, 0.0) != 0) {
                output.encodeDoubleElement(serialDescriptor, 0, value.toleranceM);
            }
            // Because the test uses equals, any empty flights list, not only EmptyList.INSTANCE
            // itself, is left out when defaults are not requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.flights, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) Drift.serializers[1].getValue(), value.flights);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.geojson != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, value.geojson);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Generic entry point; it casts to Drift, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (Drift) o);
        }
    }

    // Bit n of seen1 tells whether field n was present in the input; absent fields get their defaults
    public Drift(int seen1, double toleranceM, List flights, JsonObject geojson) {
        // Example: seen1 = 2 keeps flights as given and sets toleranceM to 0.0 and geojson to
        // null, whatever values were passed for them.
        if ((seen1 & 1) == 0) {
            this.toleranceM = 0.0d;
        } else {
            this.toleranceM = toleranceM;
        }
        if ((seen1 & 2) == 0) {
            this.flights = EmptyList.INSTANCE;
        } else {
            this.flights = flights;
        }
        if ((seen1 & 4) == 0) {
            this.geojson = null;
        } else {
            this.geojson = geojson;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Drift)) {
            return false;
        }
        Drift drift = (Drift) other;
        // Compares all three fields; Intrinsics.areEqual treats two nulls as equal, so two objects
        // that both lack geojson can be equal.
        if (Double.compare(this.toleranceM, drift.toleranceM) != 0 || !Intrinsics.areEqual(this.flights, drift.flights) || !Intrinsics.areEqual(this.geojson, drift.geojson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (h(toleranceM) * 31 + h(flights)) * 31 + h(geojson), with a null geojson
        // adding 0; Double.hashCode agrees with the Double.compare test in equals.
        int result = Double.hashCode(this.toleranceM) * 31;
        result = (this.flights.hashCode() + result) * 31;
        JsonObject jsonObject = this.geojson;
        return result + (jsonObject == null ? 0 : jsonObject.hashCode());
    }

    @Override
    public final String toString() {
        return "Drift(toleranceM=" + this.toleranceM + ", flights=" + this.flights + ", geojson=" + this.geojson + ")";
    }
}
