/*
 * Holds one geographic position (latitude, longitude, an optional accuracy and a source tag) and
 * maps it to and from a kotlinx.serialization structure under the keys lat, lon, acc_m and source.
 * The nested $serializer writes the elements in descriptor index order. When reading, it accepts
 * them in any order, keeps them in locals and builds a bit mask. The mask-taking constructor then
 * fills in defaults (null accuracy, source "gps") or rejects input that lacks a coordinate.
 * Companion and the static serializer() both return the same single serializer instance.
 */
package com.welbevel.teren.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

public final class Pos {
    public static final Companion Companion = new Companion();
    /**
     * Delegates to Companion, so callers from Java and Kotlin get the same $serializer.INSTANCE.
     */
    public static KSerializer<Pos> serializer() { return Companion.serializer(); }
    public final double latitude;
    public final double longitude;
    /**
     * Null means no accuracy was given. serialize leaves the acc_m key out for null unless the
     * format asks for defaults.
     */
    public final Double accuracyM;
    /**
     * When the source key is absent on input, this becomes "gps", and serialize omits "gps", so
     * the default round-trips without being written.
     */
    public final String source;

    /**
     * Stores the values exactly as passed, with no defaults or checks. source must be non-null
     * because hashCode calls source.hashCode() directly.
     */
    public Pos(double latitude, double longitude, Double accuracyM, String source) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyM = accuracyM;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pos)) {
            return false;
        }
        final Pos pos = (Pos) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches what Double.hashCode produces.
        if (Double.compare(this.latitude, pos.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, pos.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accuracyM, pos.accuracyM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, pos.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as ((hash(lat) * 31 + hash(lon)) * 31 + hash(acc)) * 31 + hash(source),
        // with 0 for a null accuracy, over the same four fields equals compares.
        return this.source.hashCode() + ((this.accuracyM == null ? 0 : this.accuracyM.hashCode()) + (Double.hashCode(this.longitude) + Double.hashCode(this.latitude) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Pos(lat=" + this.latitude + ", lon=" + this.longitude + ", accM=" + this.accuracyM + ", source=" + this.source + ")";
    }

    // Used by the serializer: the bits of seen1 mark which properties were decoded.
    public Pos(int seen1, double latitude, double longitude, Double accuracyM, String source) {
        // Both bit 1 (lat) and bit 2 (lon) must be set. For example, seen1 = 7 passes and seen1 =
        // 5 does not. If PluginExceptionsKt.throwMissingFieldException returns, throw null raises a NullPointerException, so the
        // constructor never completes without both coordinates.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        // Bit 4 marks acc_m and bit 8 marks source. For example, seen1 = 3 gives accuracyM null
        // and source "gps", whatever values were passed in.
        if ((seen1 & 4) == 0) {
            this.accuracyM = null;
        } else {
            this.accuracyM = accuracyM;
        }
        if ((seen1 & 8) == 0) {
            this.source = "gps";
            return;
        }
        this.source = source;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() { }

        static {
            // The element order here fixes indices 0 to 3, which serialize, deserialize and
            // childSerializers all use. The boolean marks an element optional, so lat and lon are
            // required.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Pos", INSTANCE, 4);
            generated.addElement("lat", false);
            generated.addElement("lon", false);
            generated.addElement("acc_m", true);
            generated.addElement("source", true);
            descriptor = generated;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Pos value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String source = value.source;
            Double accuracyM = value.accuracyM;
            output.encodeDoubleElement(serialDescriptor, 0, value.latitude);
            output.encodeDoubleElement(serialDescriptor, 1, value.longitude);
            // With default encoding off, a null accuracy writes no acc_m key at all. On reading,
            // the missing bit 4 restores null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || accuracyM != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, accuracyM);
            }
            // A source of "gps" is skipped, and any other value, including an empty string, is
            // written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(source, "gps")) {
                output.encodeStringElement(serialDescriptor, 3, source);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point for the serializer interface. Any value that is not a Pos fails
            // the cast with ClassCastException.
            serialize(encoder, (Pos) value);
        }

        @Override
        public final Pos deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // These starting values are placeholders only. A key that never arrives leaves its bit
            // clear, and the constructor then ignores the placeholder.
            double latitude = 0.0;
            double longitude = 0.0;
            String source = null;
            Double accuracyM = null;
            boolean running = true;
            int seen = 0;
            while (running) {
                // The decoder returns -1 at the end of the structure. A key that appears twice is
                // read twice, and the last value wins.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    accuracyM = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, accuracyM);
                    seen |= 4;
                } else if (index == 3) {
                    source = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 stops decoding with an exception instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // seen holds one bit per element read. The constructor fills in defaults for the
            // clear bits and rejects a missing lat or lon.
            return new Pos(seen, latitude, longitude, accuracyM, source);
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Order matches the descriptor indices. Only acc_m is wrapped as nullable, so an
            // explicit null is accepted for accuracy alone.
            return new KSerializer[]{doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
