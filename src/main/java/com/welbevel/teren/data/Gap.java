/*
 * Holds one numbered gap record with an area and a latitude and longitude position, and converts
 * it to and from a serial format with kotlinx.serialization. The nested $serializer reads the four
 * elements in any order and sets bit 1 << index in a mask for each. It passes that mask to the
 * constructor, which throws if any element is missing. serialize writes all four elements every
 * time, so no defaults exist on either side.
 */
package com.welbevel.teren.data;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

/**
 * All four fields are final primitives set once in the mask constructor.
 */
public final class Gap {
    public static final Companion Companion = new Companion();
    public final int number;
    public final double area;
    public final double latitude;
    public final double longitude;

    /**
     * seen must have bits 0 to 3 set, since no field has a default to fall back on. For example,
     * seen = 13 has bits 0, 2 and 3, and 13 & 15 gives 13 rather than 15, so a missing area raises
     * the library's missing-field exception.
     */
    public Gap(int seen, int number, double area, double latitude, double longitude) {
        // All four fields are required.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        this.area = area;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Gap)) {
            return false;
        }
        Gap gap = (Gap) other;
        if (this.number != gap.number) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This matches how Double.hashCode behaves, so equal gaps hash alike.
        if (Double.compare(this.area, gap.area) != 0) {
            return false;
        }
        if (Double.compare(this.latitude, gap.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, gap.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Evaluates as ((number * 31 + h(area)) * 31 + h(latitude)) * 31 + h(longitude), where h
        // is Double.hashCode.
        return Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + ((Double.hashCode(this.area) + (Integer.hashCode(this.number) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels areaM2, lat and lon follow the serial names, not the Java field names.
        return "Gap(n=" + this.number + ", areaM2=" + this.area + ", lat=" + this.latitude + ", lon=" + this.longitude + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // This order fixes the element indexes 0 to 3 used by the decode branches, the mask
            // bits and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Gap", INSTANCE, 4);
            // false marks each element as required, matching the constructor's check against 15.
            pluginGeneratedSerialDescriptor.addElement("n", false);
            pluginGeneratedSerialDescriptor.addElement("area_m2", false);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("lon", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public final Gap deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            int number = 0;
            double area = 0.0d;
            double latitude = 0.0d;
            double longitude = 0.0d;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            longitude = composite.decodeDoubleElement(serialDescriptor, 3);
                            mask |= 8;
                        } else {
                            latitude = composite.decodeDoubleElement(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        area = composite.decodeDoubleElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    number = composite.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            // The structure is closed only after the loop ends, and the mask then goes to the
            // constructor for the check.
            composite.endStructure(serialDescriptor);
            return new Gap(mask, number, area, latitude, longitude);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * All four elements are written every time, in index order.
         */
        public final void serialize(Encoder encoder, Gap gap) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeIntElement(serialDescriptor, 0, gap.number);
            output.encodeDoubleElement(serialDescriptor, 1, gap.area);
            output.encodeDoubleElement(serialDescriptor, 2, gap.latitude);
            output.encodeDoubleElement(serialDescriptor, 3, gap.longitude);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Gap) value);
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
