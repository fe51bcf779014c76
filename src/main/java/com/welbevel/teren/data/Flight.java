/*
 * Holds one flight record and converts it to and from a serial format with kotlinx.serialization.
 * A record has a number, id and file that must be present, optional flags, text, counts and
 * measurements, a list of warnings and a track held as nested lists of doubles. The nested
 * $serializer walks the elements by descriptor index. Its deserialize records each element it
 * reads as a bit in an int mask and hands that mask to the constructor, which rejects input
 * missing a required element and fills absent optional ones with defaults. Its serialize leaves
 * out optional elements still at those same defaults, so both directions must agree on defaults
 * and bit positions.
 */
package com.welbevel.teren.data;

import kotlin.collections.EmptyList;

import app.download.ChildSerializerFactory;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.sync.MathUtils;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

/**
 * Every field is final and is assigned exactly once, in the mask constructor.
 */
public final class Flight {
    /**
     * Singleton entry point whose serializer() method hands out the serializer for this type.
     */
    public static final Companion Companion = new Companion();
    // Serializers for the warnings and track lists, created on first use.
    public static final Lazy[] lazySerializers = {null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(21)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(22))};
    public final int number;
    public final String id;
    public final String file;
    public final boolean imported;
    public final boolean calibration;
    public final String via;
    public final String start;
    public final String end;
    public final Integer lines;
    public final Double lineSpacing;
    public final Double noise;
    public final List warnings;
    public final List<List<List<Double>>> track;

    /**
     * seen is a bit mask where bit i (value 1 << i) is set when descriptor element i was read.
     * Each optional argument is used only when its bit is set; otherwise the field gets its
     * default. For example, seen = 7 | 256 = 263 keeps the required three and lines, and forces
     * imported and calibration to false and the other optional fields to their defaults, whatever
     * was passed for them.
     */
    public Flight(int seen, int number, String id, String file, boolean imported, boolean calibration, String via, String start, String end, Integer lines, Double lineSpacing, Double noise, List warnings, List track) {
        // The first three fields (n, id, file) are required.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        this.id = id;
        this.file = file;
        if ((seen & 8) == 0) {
            this.imported = false;
        } else {
            this.imported = imported;
        }
        if ((seen & 16) == 0) {
            this.calibration = false;
        } else {
            this.calibration = calibration;
        }
        if ((seen & 32) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
        if ((seen & 64) == 0) {
            this.start = null;
        } else {
            this.start = start;
        }
        if ((seen & 128) == 0) {
            this.end = null;
        } else {
            this.end = end;
        }
        if ((seen & 256) == 0) {
            this.lines = null;
        } else {
            this.lines = lines;
        }
        if ((seen & 512) == 0) {
            this.lineSpacing = null;
        } else {
            this.lineSpacing = lineSpacing;
        }
        if ((seen & 1024) == 0) {
            this.noise = null;
        } else {
            this.noise = noise;
        }
        // An absent warnings or track list becomes Kotlin's shared empty list rather than null, so
        // it reads as empty.
        if ((seen & 2048) == 0) {
            this.warnings = EmptyList.INSTANCE;
        } else {
            this.warnings = warnings;
        }
        if ((seen & 4096) == 0) {
            this.track = EmptyList.INSTANCE;
        } else {
            this.track = track;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Flight)) {
            return false;
        }
        Flight flight = (Flight) other;
        if (this.number != flight.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, flight.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, flight.file)) {
            return false;
        }
        if (this.imported != flight.imported) {
            return false;
        }
        if (this.calibration != flight.calibration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.via, flight.via)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, flight.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, flight.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lines, flight.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineSpacing, flight.lineSpacing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noise, flight.noise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warnings, flight.warnings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, flight.track)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds number, id, file, imported and calibration through the MathUtils helpers, passing
        // each the running value and the multiplier 31. The later fields use the pattern (result +
        // hash) * 31, where a null field adds 0.
        int result = MathUtils.hashBoolean(MathUtils.hashBoolean(MathUtils.hashString(MathUtils.hashString(Integer.hashCode(this.number) * 31, 31, this.id), 31, this.file), 31, this.imported), 31, this.calibration);
        String via = this.via;
        result = (result + (via == null ? 0 : via.hashCode())) * 31;
        String start = this.start;
        result = (result + (start == null ? 0 : start.hashCode())) * 31;
        String end = this.end;
        result = (result + (end == null ? 0 : end.hashCode())) * 31;
        Integer lines = this.lines;
        result = (result + (lines == null ? 0 : lines.hashCode())) * 31;
        Double lineSpacing = this.lineSpacing;
        result = (result + (lineSpacing == null ? 0 : lineSpacing.hashCode())) * 31;
        Double noise = this.noise;
        // The final step adds track's hash without another multiply, after warnings and noise have
        // been folded in the same pattern.
        return this.track.hashCode() + ((this.warnings.hashCode() + ((result + (noise != null ? noise.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels n, lineSpacingM and noiseNt stand in for the Java field names number,
        // lineSpacing and noise.
        return "Flight(n=" + this.number + ", id=" + this.id + ", file=" + this.file + ", imported=" + this.imported + ", calibration=" + this.calibration + ", via=" + this.via + ", start=" + this.start + ", end=" + this.end + ", lines=" + this.lines + ", lineSpacingM=" + this.lineSpacing + ", noiseNt=" + this.noise + ", warnings=" + this.warnings + ", track=" + this.track + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // This element order fixes the indexes used by childSerializers, deserialize,
            // serialize and the constructor's mask bits. Moving an element means changing all of
            // them together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Flight", INSTANCE, 13);
            // The boolean marks whether the element is optional. Only the first three pass false,
            // which matches the constructor's check against 7.
            pluginGeneratedSerialDescriptor.addElement("n", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("file", false);
            pluginGeneratedSerialDescriptor.addElement("imported", true);
            pluginGeneratedSerialDescriptor.addElement("calibration", true);
            pluginGeneratedSerialDescriptor.addElement("via", true);
            pluginGeneratedSerialDescriptor.addElement("start", true);
            pluginGeneratedSerialDescriptor.addElement("end", true);
            pluginGeneratedSerialDescriptor.addElement("lines", true);
            // Here the serial names differ from the Java field names, and input must use the
            // serial names.
            pluginGeneratedSerialDescriptor.addElement("line_spacing_m", true);
            pluginGeneratedSerialDescriptor.addElement("noise_nt", true);
            pluginGeneratedSerialDescriptor.addElement("warnings", true);
            pluginGeneratedSerialDescriptor.addElement("track", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = Flight.lazySerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), (KSerializer) serializers[11].getValue(), (KSerializer) serializers[12].getValue()};
        }

        @Override
        public final Flight deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = Flight.lazySerializers;
            String id = null;
            Integer lines = null;
            List warnings = null;
            List track = null;
            String file = null;
            String via = null;
            String start = null;
            String end = null;
            Double lineSpacing = null;
            Double noise = null;
            int number = 0;
            // Locals start at placeholder values, and the constructor ignores any whose bit stays
            // clear.
            int mask = 0;
            boolean imported = false;
            boolean calibration = false;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain. The continue re-tests
                    // the loop flag, which now ends the loop.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        number = composite.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        id = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        file = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        imported = composite.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        calibration = composite.decodeBooleanElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The current value is passed as the old value, so a repeated element
                        // replaces it. A decoded null is legal here and still sets the bit.
                        via = composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, via);
                        mask |= 32;
                        break;
                    case 6:
                        start = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, start);
                        mask |= 64;
                        break;
                    case 7:
                        end = composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, end);
                        mask |= 128;
                        break;
                    case 8:
                        lines = composite.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, lines);
                        mask |= 256;
                        break;
                    case 9:
                        lineSpacing = composite.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, lineSpacing);
                        mask |= 512;
                        break;
                    case 10:
                        noise = composite.decodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer.INSTANCE, noise);
                        mask |= 1024;
                        break;
                    case 11:
                        // The list serializer for slot 11 is created on its first access here.
                        warnings = composite.decodeSerializableElement(serialDescriptor, 11, (KSerializer) serializers[11].getValue(), warnings);
                        mask |= 2048;
                        break;
                    case 12:
                        track = composite.decodeSerializableElement(serialDescriptor, 12, (KSerializer) serializers[12].getValue(), track);
                        mask |= 4096;
                        break;
                    default:
                        // Any index outside 0 to 12 stops decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, after every element has been
            // consumed.
            composite.endStructure(serialDescriptor);
            return new Flight(mask, number, id, file, imported, calibration, via, start, end, lines, lineSpacing, noise, warnings, track);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the three required elements every time and each optional element only under the
         * rule below. When an element is left out, the constructor later restores the default
         * tested here, so decoding the output yields the same field values.
         */
        public final void serialize(Encoder encoder, Flight flight) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = Flight.lazySerializers;
            List track = flight.track;
            List warnings = flight.warnings;
            Double noise = flight.noise;
            Double lineSpacing = flight.lineSpacing;
            Integer lines = flight.lines;
            String end = flight.end;
            String start = flight.start;
            String via = flight.via;
            boolean calibration = flight.calibration;
            boolean imported = flight.imported;
            output.encodeIntElement(serialDescriptor, 0, flight.number);
            output.encodeStringElement(serialDescriptor, 1, flight.id);
            output.encodeStringElement(serialDescriptor, 2, flight.file);
            // Optional fields are written only when they differ from their defaults, unless defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || imported) {
                output.encodeBooleanElement(serialDescriptor, 3, imported);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || calibration) {
                output.encodeBooleanElement(serialDescriptor, 4, calibration);
            }
            // A null via counts as the default and is left out unless defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || via != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, via);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || start != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, start);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || end != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, end);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || lines != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, lines);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || lineSpacing != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, lineSpacing);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || noise != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer.INSTANCE, noise);
            }
            // Under the List equality contract any empty list equals the shared empty instance, so
            // every empty warnings list is left out, not only the shared instance.
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(warnings, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 11, (KSerializer) serializers[11].getValue(), warnings);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(track, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 12, (KSerializer) serializers[12].getValue(), track);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Flight) value);
        }
    }

    public static final class Companion {
        /**
         * Always returns the same $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
