package com.welbevel.teren.data;

import a5.v_2;

import app.download.ModelSerializerFactory;

import h6.d_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l6.n0;
import l6.p0_2;
import l6.w_2;
import l6.z0_2;

import lambdas.PolygonSerializerFactory;

import n5.j_2;

import n6.q_2;

import z4.c_2;
import z4.f_2;
import z4.g_2;

/**
 * A plan with a required params element plus optional lists and strings. When absent, the four
 * lists polygon, lines, flights and warnings default to the shared v_2.d instance rather than
 * null.
 */
public final class Plan {
    public final PlanParams params;
    public final List polygon;
    public final List home;
    public final String crs;
    public final String crsLabel;
    public final List lines;
    public final List flights;
    public final List warnings;
    public final String saved;
    public static final Companion Companion = new Companion();
    // Lazily built serializers for the list elements, indexed by element position.
    public static final f_2[] lazySerializers;

    static {
        PolygonSerializerFactory polygonFactory = new PolygonSerializerFactory(29);
        g_2 mode = g_2.PUBLICATION;
        // Slots 0, 3, 4 and 8 stay null because those elements use PlanParams.$serializer or the
        // string serializer directly. Only slots 1, 2, 5, 6 and 7 are read, so the array length
        // and slot positions must follow the descriptor's element order.
        lazySerializers = new f_2[]{null, z4.a_2.c(mode, polygonFactory), z4.a_2.c(mode, new ModelSerializerFactory(0)), null, null, z4.a_2.c(mode, new ModelSerializerFactory(1)),
                z4.a_2.c(mode, new ModelSerializerFactory(2)), z4.a_2.c(mode, new ModelSerializerFactory(3)), null};
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public Plan(int seen, PlanParams params, List polygon, List home, String crs, String crsLabel, List lines, List flights, List warnings, String saved) {
        super();
        // params is the only required element. Without bit 0, n0.e is called and the throw after
        // it keeps the object from being built.
        if ((seen & 1) != 1) {
            n0.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.params = params;
        // An absent list element takes v_2.d, and an absent home, crs, crsLabel or saved takes
        // null. These are exactly the values serialize skips, so changing a default here without
        // the matching check in serialize breaks round-tripping.
        v_2 empty = v_2.d;
        if ((seen & 2) == 0) {
            this.polygon = empty;
        } else {
            this.polygon = polygon;
        }

        // home is a nullable list rather than defaulting to v_2.d. Unlike the other lists, it is
        // decoded with n and encoded with t.
        if ((seen & 4) == 0) {
            this.home = null;
        } else {
            this.home = home;
        }

        if ((seen & 8) == 0) {
            this.crs = null;
        } else {
            this.crs = crs;
        }

        if ((seen & 16) == 0) {
            this.crsLabel = null;
        } else {
            this.crsLabel = crsLabel;
        }

        if ((seen & 32) == 0) {
            this.lines = empty;
        } else {
            this.lines = lines;
        }

        if ((seen & 64) == 0) {
            this.flights = empty;
        } else {
            this.flights = flights;
        }

        if ((seen & 128) == 0) {
            this.warnings = empty;
        } else {
            this.warnings = warnings;
        }

        if ((seen & 256) == 0) {
            this.saved = null;
        } else {
            this.saved = saved;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Plan)) {
            return false;
        } else {
            if (!j_2.a(this.params, ((Plan)other).params)) {
                return false;
            } else if (!j_2.a(this.polygon, ((Plan)other).polygon)) {
                return false;
            } else if (!j_2.a(this.home, ((Plan)other).home)) {
                return false;
            } else if (!j_2.a(this.crs, ((Plan)other).crs)) {
                return false;
            } else if (!j_2.a(this.crsLabel, ((Plan)other).crsLabel)) {
                return false;
            } else if (!j_2.a(this.lines, ((Plan)other).lines)) {
                return false;
            } else if (!j_2.a(this.flights, ((Plan)other).flights)) {
                return false;
            } else if (!j_2.a(this.warnings, ((Plan)other).warnings)) {
                return false;
            } else {
                return j_2.a(this.saved, ((Plan)other).saved);
            }
        }
    }

    @Override
    public int hashCode() {
        // Only home, crs, crsLabel and saved are null-checked, because an absent list is given
        // v_2.d by the constructor instead of null. With nine fields, params.hashCode() ends up
        // scaled by 31^8, so the int arithmetic wraps.
        int result = this.params.hashCode() * 31;
        result = (this.polygon.hashCode() + result) * 31;
        result = (result + (this.home == null ? 0 : this.home.hashCode())) * 31;
        result = (result + (this.crs == null ? 0 : this.crs.hashCode())) * 31;
        result = (result + (this.crsLabel == null ? 0 : this.crsLabel.hashCode())) * 31;
        result = (this.lines.hashCode() + result) * 31;
        result = (this.flights.hashCode() + result) * 31;
        result = (this.warnings.hashCode() + result) * 31;
        return result + (this.saved != null ? this.saved.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Field names are used here, so crsLabel prints as crsLabel even though its wire name is
        // crs_label.
        return "Plan(params=" + this.params + ", polygon=" + this.polygon + ", home=" + this.home + ", crs=" + this.crs + ", crsLabel=" + this.crsLabel + ", lines=" + this.lines + ", flights=" + this.flights + ", warnings=" + this.warnings + ", saved=" + this.saved + ")";
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of these nine elements sets the indices and seen bits used in deserialize,
            // serialize, childSerializers and the lazySerializers slots.
            p0_2 builder = new p0_2("com.welbevel.teren.data.Plan", INSTANCE, 9);
            // params is the only element flagged false, matching the one bit the constructor
            // requires.
            builder.l("params", false);
            builder.l("polygon", true);
            builder.l("home", true);
            builder.l("crs", true);
            builder.l("crs_label", true);
            builder.l("lines", true);
            builder.l("flights", true);
            builder.l("warnings", true);
            builder.l("saved", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The array order must match the descriptor. home and the three nullable strings are
            // wrapped by a.a_2.A, while params and the other lists are not.
            f_2[] lazySerializers = Plan.lazySerializers;
            z0_2 stringSerializer = z0_2.a;
            return new KSerializer[]{PlanParams.$serializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), a.a_2.A((KSerializer)lazySerializers[2].getValue()), a.a_2.A(stringSerializer), a.a_2.A(stringSerializer), (KSerializer)lazySerializers[5].getValue(), (KSerializer)lazySerializers[6].getValue(), (KSerializer)lazySerializers[7].getValue(), a.a_2.A(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0.b;
        }

        @Override
        public Plan deserialize(Decoder input) {
            j_2.e(input, "decoder");
            SerialDescriptor serialDesc = descriptor;
            k6.a_2 composite = input.a(serialDesc);
            f_2[] lazySerializers = Plan.lazySerializers;
            PlanParams params = null;
            int seen = 0;
            boolean reading = true;
            List polygon = null;
            List home = null;
            String crs = null;
            String crsLabel = null;
            List lines = null;
            List flights = null;
            List warnings = null;
            String saved = null;

            while (reading) {
                // Reading stops at -1. A repeated element overwrites the earlier value, since the
                // previous value is passed back into q or n on each read. Any index outside 0..8
                // throws d_2.
                int index = composite.k(serialDesc);
                switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    params = (PlanParams) composite.q(serialDesc, 0, PlanParams.$serializer.INSTANCE, params);
                    seen |= 1;
                    break;
                case 1:
                    polygon = (List) composite.q(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), polygon);
                    seen |= 2;
                    break;
                case 2:
                    home = (List) composite.n(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), home);
                    seen |= 4;
                    break;
                case 3:
                    crs = (String) composite.n(serialDesc, 3, z0_2.a, crs);
                    seen |= 8;
                    break;
                case 4:
                    crsLabel = (String) composite.n(serialDesc, 4, z0_2.a, crsLabel);
                    seen |= 16;
                    break;
                case 5:
                    lines = (List) composite.q(serialDesc, 5, (KSerializer) lazySerializers[5].getValue(), lines);
                    seen |= 32;
                    break;
                case 6:
                    flights = (List) composite.q(serialDesc, 6, (KSerializer) lazySerializers[6].getValue(), flights);
                    seen |= 64;
                    break;
                case 7:
                    warnings = (List) composite.q(serialDesc, 7, (KSerializer) lazySerializers[7].getValue(), warnings);
                    seen |= 128;
                    break;
                case 8:
                    saved = (String) composite.n(serialDesc, 8, z0_2.a, saved);
                    seen |= 256;
                    break;
                default:
                    throw new d_2(index);
                }
            }

            // A missing params is rejected only by the constructor, through bit 0.
            composite.m(serialDesc);
            return new Plan(seen, params, polygon, home, crs, crsLabel, lines, flights, warnings, saved);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder output, Plan value) {
            j_2.e(output, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDesc = descriptor;
            q_2 structure = output.a(serialDesc);
            f_2[] lazySerializers = Plan.lazySerializers;
            // params is always written, with no skip check.
            structure.u(serialDesc, 0, PlanParams.$serializer.INSTANCE, value.params);
            // A list element is written only when it differs from v_2.d, and a nullable element
            // only when it is non-null, unless structure.x is true for this descriptor. Anything
            // omitted decodes back to the same default.
            boolean encodeDefaults = structure.x(serialDesc);
            v_2 empty = v_2.d;
            if (encodeDefaults || !j_2.a(value.polygon, empty)) {
                structure.u(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), value.polygon);
            }

            if (structure.x(serialDesc) || value.home != null) {
                structure.t(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), value.home);
            }

            if (structure.x(serialDesc) || value.crs != null) {
                structure.t(serialDesc, 3, z0_2.a, value.crs);
            }

            if (structure.x(serialDesc) || value.crsLabel != null) {
                structure.t(serialDesc, 4, z0_2.a, value.crsLabel);
            }

            if (structure.x(serialDesc) || !j_2.a(value.lines, empty)) {
                structure.u(serialDesc, 5, (KSerializer) lazySerializers[5].getValue(), value.lines);
            }

            if (structure.x(serialDesc) || !j_2.a(value.flights, empty)) {
                structure.u(serialDesc, 6, (KSerializer) lazySerializers[6].getValue(), value.flights);
            }

            if (structure.x(serialDesc) || !j_2.a(value.warnings, empty)) {
                structure.u(serialDesc, 7, (KSerializer) lazySerializers[7].getValue(), value.warnings);
            }

            if (structure.x(serialDesc) || value.saved != null) {
                structure.t(serialDesc, 8, z0_2.a, value.saved);
            }

            structure.w(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object value) {
            serialize(output, (Plan) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
