/*
 * Holds the summary of a reflight plan (counts of segments, lines and flights, a survey distance
 * in km, a time in minutes, and two lists) with a kotlinx.serialization mapping under snake_case
 * keys. Every element is optional. Numbers default to zero and lists to EmptyList. serialize
 * leaves out any value equal to its default unless the format asks for defaults, and deserialize
 * records each key it reads as one bit of a seven-bit mask. The two list serializers are built
 * lazily in slots 5 and 6 of the static serializers array and shared by serialize, deserialize and
 * childSerializers.
 */
package com.welbevel.teren.data;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


import kotlinx.serialization.encoding.CompositeEncoder;

import app.download.ModelSerializerFactory;

import kotlin.Deprecated;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;

public final class Refly {
    /**
     * Indexed by element index. Only slots 5 (flight_list) and 6 (warnings) hold lazies, and the
     * other slots stay null.
     */
    public static final Lazy[] serializers;

    public static final Companion Companion = new Companion();
    public final int segments;
    public final int lines;
    public final double surveyKm;
    public final int flights;
    public final double timeMin;
    public final List flightList;
    public final List warnings;

    static {
        final Lazy[] lazies = new Lazy[7];
        serializers = lazies;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Each list slot gets its own factory argument, so the two lists may use different
        // serializers. PUBLICATION mode lets both be created on first use from any thread.
        lazies[5] = LazyKt.lazy(mode, new ModelSerializerFactory(7));
        lazies[6] = LazyKt.lazy(mode, new ModelSerializerFactory(8));
    }

    // Used by the serializer: the bits of seen1 mark which properties were decoded.
    public Refly(int seen1, int segments, int lines, double surveyKm, int flights, double timeMin, List flightList, List warnings) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 follow the element order. A mask of 0 yields all zero
        // numbers and two empty lists.
        if ((seen1 & 1) == 0) {
            this.segments = 0;
        } else {
            this.segments = segments;
        }
        if ((seen1 & 2) == 0) {
            this.lines = 0;
        } else {
            this.lines = lines;
        }
        if ((seen1 & 4) == 0) {
            this.surveyKm = 0.0;
        } else {
            this.surveyKm = surveyKm;
        }
        if ((seen1 & 8) == 0) {
            this.flights = 0;
        } else {
            this.flights = flights;
        }
        if ((seen1 & 16) == 0) {
            this.timeMin = 0.0;
        } else {
            this.timeMin = timeMin;
        }
        if ((seen1 & 32) == 0) {
            this.flightList = EmptyList.INSTANCE;
        } else {
            this.flightList = flightList;
        }
        if ((seen1 & 64) == 0) {
            this.warnings = EmptyList.INSTANCE;
        } else {
            this.warnings = warnings;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refly)) {
            return false;
        }
        final Refly refly = (Refly) other;
        if (this.segments != refly.segments) {
            return false;
        }
        if (this.lines != refly.lines) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, in line with
        // Double.hashCode.
        if (Double.compare(this.surveyKm, refly.surveyKm) != 0) {
            return false;
        }
        if (this.flights != refly.flights) {
            return false;
        }
        if (Double.compare(this.timeMin, refly.timeMin) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flightList, refly.flightList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warnings, refly.warnings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order segments, lines, surveyKm, flights,
        // timeMin, flightList, warnings. A null list would throw here, since the lists are
        // dereferenced directly.
        return this.warnings.hashCode() + (this.flightList.hashCode() + (Double.hashCode(this.timeMin) + (Integer.hashCode(this.flights) + (Double.hashCode(this.surveyKm) + (Integer.hashCode(this.lines) + Integer.hashCode(this.segments) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Refly(segments=" + this.segments + ", lines=" + this.lines + ", km=" + this.surveyKm + ", flights=" + this.flights
                + ", timeMin=" + this.timeMin + ", flightList=" + this.flightList + ", warnings=" + this.warnings + ")";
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

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // All seven elements are optional, and their registration order fixes indices 0 to 6
            // used by the switch in deserialize.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Refly", INSTANCE, 7);
            generated.addElement("segments", true);
            generated.addElement("lines", true);
            generated.addElement("survey_km", true);
            generated.addElement("flights", true);
            generated.addElement("time_min", true);
            generated.addElement("flight_list", true);
            generated.addElement("warnings", true);
            descriptor = generated;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Refly value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            List warnings = value.warnings;
            List flightList = value.flightList;
            double timeMin = value.timeMin;
            int flights = value.flights;
            double surveyKm = value.surveyKm;
            int lines = value.lines;
            int segments = value.segments;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The serializers array is read once into a local, and the lazies themselves are only
            // forced when a list is actually written.
            Lazy[] lazies = Refly.serializers;
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || segments != 0) {
                output.encodeIntElement(serialDescriptor, 0, segments);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || lines != 0) {
                output.encodeIntElement(serialDescriptor, 1, lines);
            }
            // This is a bitwise-style Double.compare check, so -0.0 and NaN count as non-default
            // and are written, and only +0.0 is skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(surveyKm, 0.0) != 0) {
                output.encodeDoubleElement(serialDescriptor, 2, surveyKm);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || flights != 0) {
                output.encodeIntElement(serialDescriptor, 3, flights);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(timeMin, 0.0) != 0) {
                output.encodeDoubleElement(serialDescriptor, 4, timeMin);
            }
            // Any empty list equals EmptyList by List equality, so an empty flight list of any
            // class is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(flightList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazies[5].getValue(), flightList);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(warnings, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazies[6].getValue(), warnings);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Refly) value);
        }

        @Override
        public final Refly deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Shared by the two list cases below, and each lazy is forced only when its key is
            // seen.
            Lazy[] lazies = Refly.serializers;
            int seen = 0;
            int flights = 0;
            double surveyKm = 0.0;
            double timeMin = 0.0;
            int lines = 0;
            int segments = 0;
            List flightList = null;
            List warnings = null;
            boolean running = true;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop at the end of the structure, and each other case stores one
                // element and sets that element's bit.
                switch(index) {
                    case -1: {
                        running = false;
                        break;
                    }
                    case 0: {
                        segments = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        lines = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        surveyKm = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        flights = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        timeMin = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        // The current flightList is passed as the old value, which matters only if
                        // the key repeats in the input.
                        flightList = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazies[5].getValue(), flightList);
                        seen |= 32;
                        break;
                    }
                    case 6: {
                        warnings = compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazies[6].getValue(), warnings);
                        seen |= 64;
                        break;
                    }
                    default: {
                        // An index outside 0 to 6 aborts decoding rather than skipping the
                        // element.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For example, reading segments, survey_km and flight_list gives seen = 1 | 4 | 32 =
            // 37, so lines, flights and timeMin become 0 and warnings becomes empty.
            return new Refly(seen, segments, lines, surveyKm, flights, timeMin, flightList, warnings);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[7];
            result[0] = IntSerializer.INSTANCE;
            result[1] = IntSerializer.INSTANCE;
            result[2] = DoubleSerializer.INSTANCE;
            result[3] = IntSerializer.INSTANCE;
            result[4] = DoubleSerializer.INSTANCE;
            // Forcing the two lazies here means describing the child serializers builds the list
            // serializers even before any encode or decode.
            result[5] = (KSerializer) Refly.serializers[5].getValue();
            result[6] = (KSerializer) Refly.serializers[6].getValue();
            return result;
        }
    }
}
