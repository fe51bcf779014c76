package com.welbevel.teren.data;

import a5.v_2;

import h6.d_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l6.n0;
import l6.p0_2;
import l6.q_2;
import l6.w_2;

import m6.JsonObject;
import m6.z_2;

import n5.Intrinsics;

import q0.SendPayloadContinuation;

import z4.c_2;
import z4.f_2;
import z4.g_2;

/**
 * Serializable holder of a tolerance, a list of flights and optional GeoJSON. Every field may be
 * absent from input and then takes a default: 0.0, v_2.d and null.
 */
public final class Drift {
    public static final Companion Companion = new Companion();
    // Lazily built serializers, indexed by field; only "flights" needs one
    public static final f_2[] serializers = new f_2[]{null, z4.a_2.c(g_2.PUBLICATION, new SendPayloadContinuation(19)), null};
    public final List flights;
    public final JsonObject geojson;
    public final double toleranceM;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // These calls fix indices 0..2 for deserialize, serialize, childSerializers and the
            // constructor mask. The order differs from the field declaration order, so reordering
            // them without the others swaps fields.
            p0_2 serialDescriptor = new p0_2("com.welbevel.teren.data.Drift", INSTANCE, 3);
            serialDescriptor.l("tolerance_m", true);
            serialDescriptor.l("flights", true);
            serialDescriptor.l("geojson", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            f_2[] fieldSerializers = Drift.serializers;
            // Entries must stay in descriptor order: tolerance_m, flights, geojson.
            return new KSerializer[]{q_2.a, (KSerializer) fieldSerializers[1].getValue(), a.a_2.A(z_2.a)};
        }

        @Override
        public final Drift deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            k6.a_2 input = decoder.a(serialDescriptor);
            f_2[] fieldSerializers = Drift.serializers;
            List list = null;
            JsonObject jsonObject = null;
            int mask = 0;
            double toleranceM = 0.0;
            boolean reading = true;
            // Fields may arrive in any order; the loop ends only when the index is -1.
            while (reading) {
                int index = input.k(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    toleranceM = input.p(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    list = (List) input.q(serialDescriptor, 1, (KSerializer) fieldSerializers[1].getValue(), list);
                    mask |= 2;
                } else if (index == 2) {
                    jsonObject = (JsonObject) input.n(serialDescriptor, 2, z_2.a, jsonObject);
                    mask |= 4;
                } else {
                    // Any index outside 0..2 aborts decoding.
                    throw new d_2(index);
                }
            }
            // Runs only after -1 has been seen, before the object is built.
            input.m(serialDescriptor);
            // Example: input with only tolerance_m and geojson gives mask 1|4 = 5, so flights
            // becomes v_2.d.
            return new Drift(mask, toleranceM, list, jsonObject);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Drift value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            n6.q_2 output = encoder.a(serialDescriptor);
            f_2[] fieldSerializers = Drift.serializers;
            // Default values are written only when the format asks for them
            if (output.x(serialDescriptor) || Double.compare(value.toleranceM, 0.0) != 0) {
                // Also reached for -0.0 and NaN, since Double.compare tells both apart from 0.0.
                output.p(serialDescriptor, 0, value.toleranceM);
            }
            if (output.x(serialDescriptor) || !Intrinsics.areEqual(value.flights, v_2.d)) {
                output.u(serialDescriptor, 1, (KSerializer) fieldSerializers[1].getValue(), value.flights);
            }
            if (output.x(serialDescriptor) || value.geojson != null) {
                output.t(serialDescriptor, 2, z_2.a, value.geojson);
            }
            output.w(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0.b;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Drift) o);
        }
    }

    // Bit n of i tells whether field n was present in the input; absent fields get their defaults
    public Drift(int i, double d, List list, JsonObject jsonObject) {
        if ((i & 1) == 0) {
            this.toleranceM = 0.0d;
        } else {
            this.toleranceM = d;
        }
        if ((i & 2) == 0) {
            this.flights = v_2.d;
        } else {
            this.flights = list;
        }
        if ((i & 4) == 0) {
            this.geojson = null;
        } else {
            this.geojson = jsonObject;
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
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        if (Double.compare(this.toleranceM, drift.toleranceM) != 0 || !Intrinsics.areEqual(this.flights, drift.flights) || !Intrinsics.areEqual(this.geojson, drift.geojson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.toleranceM) * 31;
        result = (this.flights.hashCode() + result) * 31;
        JsonObject jsonObject = this.geojson;
        return result + (jsonObject == null ? 0 : jsonObject.d.hashCode());
    }

    @Override
    public final String toString() {
        return "Drift(toleranceM=" + this.toleranceM + ", flights=" + this.flights + ", geojson=" + this.geojson + ")";
    }
}
