package com.welbevel.teren.data;

import app.sync.MathUtils;

import a5.v_2;
import a5.w_2;

import h6.d_2;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l6.n0;
import l6.p0_2;
import l6.z0_2;

import n5.j_2;

import n6.q_2;

import app.download.ModelSerializerFactory;

import z4.c_2;
import z4.f_2;
import z4.g_2;

/**
 * Every field is optional when read. A field missing from the input gets the same default that
 * serialize leaves out, so a value written without defaults reads back equal.
 */
public final class Result {
    public final List bounds;
    public final List corners;
    public final List targets;
    public static final Companion Companion = new Companion();
    /**
     * Indexed by the field's position in the descriptor. Slots 0 to 2 stay null because those
     * fields use fixed serializers; slots 3 to 6 are only reached through getValue.
     */
    public static final f_2[] fieldSerializers = {null, null, null, z4.a_2.c(g_2.PUBLICATION, new ModelSerializerFactory(9)), z4.a_2.c(g_2.PUBLICATION, new ModelSerializerFactory(10)), z4.a_2.c(g_2.PUBLICATION, new ModelSerializerFactory(11)), z4.a_2.c(g_2.PUBLICATION, new ModelSerializerFactory(12))};
    public final String id;
    public final String at;
    public final boolean stale;
    public final Map products;

    @c_2
    public static final class $serializer implements l6.w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            f_2[] lazySerializers = Result.fieldSerializers;
            // Order must follow the descriptor indices: id, at, stale, products, corners, bounds,
            // targets. Only at, corners and bounds, the fields that can be null, go through
            // a.a_2.A.
            return new KSerializer[]{z0_2.a, a.a_2.A(z0_2.a), l6.f_2.a, (KSerializer) lazySerializers[3].getValue(), a.a_2.A((KSerializer) lazySerializers[4].getValue()), a.a_2.A((KSerializer) lazySerializers[5].getValue()), (KSerializer) lazySerializers[6].getValue()};
        }

        @Override
        public final Result deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            k6.a_2 input = decoder.a(desc);
            f_2[] lazySerializers = Result.fieldSerializers;
            int mask = 0;
            boolean stale = false;
            String id = null;
            String at = null;
            Map products = null;
            List corners = null;
            List bounds = null;
            List targets = null;
            boolean reading = true;
            // Each decoded index sets its own bit in mask, so the constructor can tell a field
            // that was read from one that was absent. -1 ends the object, and any index other than
            // 0 to 6 throws.
            while (reading) {
                int index = input.k(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.f(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current value is passed back in, so a key that appears twice is
                        // decoded against what was read before.
                        at = (String) input.n(desc, 1, z0_2.a, at);
                        mask |= 2;
                        break;
                    case 2:
                        stale = input.c(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        products = (Map) input.q(desc, 3, (KSerializer) lazySerializers[3].getValue(), products);
                        mask |= 8;
                        break;
                    case 4:
                        corners = (List) input.n(desc, 4, (KSerializer) lazySerializers[4].getValue(), corners);
                        mask |= 16;
                        break;
                    case 5:
                        bounds = (List) input.n(desc, 5, (KSerializer) lazySerializers[5].getValue(), bounds);
                        mask |= 32;
                        break;
                    case 6:
                        targets = (List) input.q(desc, 6, (KSerializer) lazySerializers[6].getValue(), targets);
                        mask |= 64;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            // Closes the structure. It must come after the loop and before the value is built.
            input.m(desc);
            return new Result(mask, id, at, stale, products, corners, bounds, targets);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Result value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            q_2 output = encoder.a(desc);
            f_2[] lazySerializers = Result.fieldSerializers;
            // A field is written only when the encoder asks for defaults or the value differs from
            // its default. These defaults must stay identical to the ones in the mask constructor,
            // or a round trip changes the value.
            if (output.x(desc) || !j_2.a(value.id, "")) {
                output.v(desc, 0, value.id);
            }
            if (output.x(desc) || value.at != null) {
                output.t(desc, 1, z0_2.a, value.at);
            }
            // stale defaults to false, so it is written only when true.
            if (output.x(desc) || value.stale) {
                output.o(desc, 2, value.stale);
            }
            if (output.x(desc) || !j_2.a(value.products, w_2.d)) {
                output.u(desc, 3, (KSerializer) lazySerializers[3].getValue(), value.products);
            }
            if (output.x(desc) || value.corners != null) {
                output.t(desc, 4, (KSerializer) lazySerializers[4].getValue(), value.corners);
            }
            if (output.x(desc) || value.bounds != null) {
                output.t(desc, 5, (KSerializer) lazySerializers[5].getValue(), value.bounds);
            }
            if (output.x(desc) || !j_2.a(value.targets, v_2.d)) {
                output.u(desc, 6, (KSerializer) lazySerializers[6].getValue(), value.targets);
            }
            output.w(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Result) o);
        }

        static {
            $serializer resultSerializer = new $serializer();
            INSTANCE = resultSerializer;
            // The strings are the wire keys, and renaming one changes the format. Their order
            // fixes the indices used by the deserialize switch, by childSerializers and by
            // fieldSerializers.
            p0_2 pluginDescriptor = new p0_2("com.welbevel.teren.data.Result", resultSerializer, 7);
            pluginDescriptor.l("id", true);
            pluginDescriptor.l("at", true);
            pluginDescriptor.l("stale", true);
            pluginDescriptor.l("products", true);
            pluginDescriptor.l("corners", true);
            pluginDescriptor.l("bounds", true);
            pluginDescriptor.l("targets", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: a clear bit in mask means the field was absent and takes its default.
    public Result(int mask, String id, String at, boolean stale, Map products, List corners, List bounds, List targets) {
        this.id = (mask & 1) == 0 ? "" : id;
        this.at = (mask & 2) == 0 ? null : at;
        this.stale = (mask & 4) == 0 ? false : stale;
        // products and targets fall back to w_2.d and v_2.d when absent, not to null, unlike
        // corners and bounds.
        this.products = (mask & 8) == 0 ? w_2.d : products;
        this.corners = (mask & 16) == 0 ? null : corners;
        this.bounds = (mask & 32) == 0 ? null : bounds;
        this.targets = (mask & 64) == 0 ? v_2.d : targets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Result)) {
            return false;
        }
        Result result = (Result) other;
        return j_2.a(this.id, result.id) && j_2.a(this.at, result.at) && this.stale == result.stale && j_2.a(this.products, result.products) && j_2.a(this.corners, result.corners) && j_2.a(this.bounds, result.bounds) && j_2.a(this.targets, result.targets);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, in the same order. A null at, corners or bounds
        // contributes 0.
        int hashCode = this.id.hashCode() * 31;
        String str = this.at;
        int hashCode2 = str == null ? 0 : str.hashCode();
        int mixBoolean = (MathUtils.mixBoolean((hashCode + hashCode2) * 31, 31, this.stale) + this.products.hashCode()) * 31;
        List list = this.corners;
        int hashCode3 = (mixBoolean + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.bounds;
        return this.targets.hashCode() + ((hashCode3 + (list2 != null ? list2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Result(id=" + this.id + ", at=" + this.at + ", stale=" + this.stale + ", products=" + this.products + ", corners=" + this.corners + ", bounds=" + this.bounds + ", targets=" + this.targets + ")";
    }
}
