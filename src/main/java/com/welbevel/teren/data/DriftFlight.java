/*
 * Holds a required integer flight and two doubles, share_pct and max_m, and converts it to and
 * from any kotlinx.serialization format through the nested $serializer. Decoding reads elements in
 * any order and records each one seen as a bit in a mask. It passes that mask to the constructor,
 * which rejects input lacking flight and defaults each missing double to 0.0. Encoding always
 * writes flight and writes each double only when it differs from 0.0 or the encoder asks for
 * defaults.
 */
package com.welbevel.teren.data;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Deprecated;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

public final class DriftFlight {
    public static final Companion Companion = new Companion();
    /**
     * Has no default: a DriftFlight is built only when bit 0 of the constructor mask is set.
     */
    public final int flight;
    /**
     * Serialized as max_m; 0.0 when absent from input.
     */
    public final double maxM;
    /**
     * Serialized as share_pct; 0.0 when absent from input.
     */
    public final double sharePct;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.DriftFlight", INSTANCE, 3);
            // The false argument marks flight as required, so input without it reaches the
            // constructor with bit 0 clear and fails there.
            serialDescriptor.addElement("flight", false);
            serialDescriptor.addElement("share_pct", true);
            serialDescriptor.addElement("max_m", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per descriptor index; the doubles need no nullable wrapper because
            // absent values default to 0.0 rather than null.
            return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public final DriftFlight deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            // The three locals start at zero only as placeholders; for any bit left clear, the
            // constructor ignores the passed value.
            int flight = 0;
            double sharePct = 0.0;
            double maxM = 0.0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; a repeated index simply overwrites the earlier value and sets
                // the same bit again.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    flight = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    sharePct = input.decodeDoubleElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    maxM = input.decodeDoubleElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with flight 3 and max_m 1.5 gives mask 1 | 4 = 5, so sharePct falls
            // back to 0.0 and maxM is 1.5.
            return new DriftFlight(mask, flight, sharePct, maxM);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DriftFlight value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Written without a default check because flight is required and has no default to
            // omit.
            output.encodeIntElement(serialDescriptor, 0, value.flight);
            // -0.0 and NaN compare unequal to 0.0 here, so they are written. An exact 0.0 is left
            // out unless output.shouldEncodeElementDefault returns true.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || Double.compare(value.sharePct, 0.0d) != 0) {
                output.encodeDoubleElement(serialDescriptor, 1, value.sharePct);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(value.maxM, 0.0d) != 0) {
                output.encodeDoubleElement(serialDescriptor, 2, value.maxM);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Generic entry point; it casts to DriftFlight, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (DriftFlight) o);
        }
    }

    // Bit n of seen1 tells whether field n was present in the input; "flight" is required
    public DriftFlight(int seen1, int flight, double sharePct, double maxM) {
        // A missing bit 0 never yields an object: if PluginExceptionsKt.throwMissingFieldException returns, throw null raises a
        // NullPointerException.
        if (1 != (seen1 & 1)) {
            // Receives the seen mask, the required mask 1 and the descriptor, from which the
            // missing element's name is taken.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.flight = flight;
        if ((seen1 & 2) == 0) {
            this.sharePct = 0.0d;
        } else {
            this.sharePct = sharePct;
        }
        if ((seen1 & 4) == 0) {
            this.maxM = 0.0d;
        } else {
            this.maxM = maxM;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriftFlight)) {
            return false;
        }
        DriftFlight driftFlight = (DriftFlight) other;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Double.hashCode.
        return this.flight == driftFlight.flight && Double.compare(this.sharePct, driftFlight.sharePct) == 0 && Double.compare(this.maxM, driftFlight.maxM) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: flight 1 with both doubles 0.0 gives (1 * 31 + 0) * 31 + 0 = 961, since
        // Double.hashCode(0.0) is 0.
        return (((Integer.hashCode(this.flight) * 31) + Double.hashCode(this.sharePct)) * 31) + Double.hashCode(this.maxM);
    }

    @Override
    public final String toString() {
        return "DriftFlight(flight=" + this.flight + ", sharePct=" + this.sharePct + ", maxM=" + this.maxM + ")";
    }
}
