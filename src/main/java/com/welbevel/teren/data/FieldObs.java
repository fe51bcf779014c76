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
import l6.z0_2;

import n5.Intrinsics;

import q0.SendPayloadContinuation;

import z4.c_2;
import z4.f_2;
import z4.g_2;

/**
 * Serializable record whose nine fields are all optional. Absent strings and depthM become null;
 * absent photos becomes v_2.d.
 */
public final class FieldObs {
    public static final Companion Companion = new Companion();
    // Lazily built serializers, indexed by field; only "photos" needs one
    public static final f_2[] serializers = new f_2[]{null, null, null, null, null, null, null, null, z4.a_2.c(g_2.PUBLICATION, new SendPayloadContinuation(20))};
    public final String by;
    public final Double depthM;
    public final String find;
    public final String id;
    public final String note;
    public final List photos;
    public final String status;
    public final String updated;
    public final String via;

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

        public final void serialize(Encoder encoder, FieldObs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            n6.q_2 output = encoder.a(serialDescriptor);
            f_2[] fieldSerializers = FieldObs.serializers;
            // Default values are written only when the format asks for them
            if (output.x(serialDescriptor) || value.id != null) {
                output.t(serialDescriptor, 0, z0_2.a, value.id);
            }
            if (output.x(serialDescriptor) || value.status != null) {
                output.t(serialDescriptor, 1, z0_2.a, value.status);
            }
            if (output.x(serialDescriptor) || value.note != null) {
                output.t(serialDescriptor, 2, z0_2.a, value.note);
            }
            if (output.x(serialDescriptor) || value.updated != null) {
                output.t(serialDescriptor, 3, z0_2.a, value.updated);
            }
            if (output.x(serialDescriptor) || value.by != null) {
                output.t(serialDescriptor, 4, z0_2.a, value.by);
            }
            if (output.x(serialDescriptor) || value.via != null) {
                output.t(serialDescriptor, 5, z0_2.a, value.via);
            }
            if (output.x(serialDescriptor) || value.find != null) {
                output.t(serialDescriptor, 6, z0_2.a, value.find);
            }
            if (output.x(serialDescriptor) || value.depthM != null) {
                // depthM is a boxed Double, so null, not 0.0, is the default that gets skipped.
                output.t(serialDescriptor, 7, q_2.a, value.depthM);
            }
            // Compared with equals, so any list equal to v_2.d is left out, not only that one
            // instance.
            if (output.x(serialDescriptor) || !Intrinsics.areEqual(value.photos, v_2.d)) {
                output.u(serialDescriptor, 8, (KSerializer) fieldSerializers[8].getValue(), value.photos);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FieldObs) o);
        }

        static {
            $stable = 8;
            // These nine calls fix indices 0..8. serialize, childSerializers, deserialize, the
            // constructor mask and the serializers array, whose photos entry sits at index 8, must
            // all stay in step with this order.
            p0_2 serialDescriptor = new p0_2("com.welbevel.teren.data.FieldObs", INSTANCE, 9);
            serialDescriptor.l("id", true);
            serialDescriptor.l("status", true);
            serialDescriptor.l("note", true);
            serialDescriptor.l("updated", true);
            serialDescriptor.l("by", true);
            serialDescriptor.l("via", true);
            serialDescriptor.l("find", true);
            serialDescriptor.l("depth_m", true);
            serialDescriptor.l("photos", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            f_2[] fieldSerializers = FieldObs.serializers;
            // Slots must follow descriptor order, with photos last at index 8.
            KSerializer[] childSerializers = new KSerializer[9];
            z0_2 string = z0_2.a;
            childSerializers[0] = a.a_2.A(string);
            childSerializers[1] = a.a_2.A(string);
            childSerializers[2] = a.a_2.A(string);
            childSerializers[3] = a.a_2.A(string);
            childSerializers[4] = a.a_2.A(string);
            childSerializers[5] = a.a_2.A(string);
            childSerializers[6] = a.a_2.A(string);
            childSerializers[7] = a.a_2.A(q_2.a);
            childSerializers[8] = (KSerializer) fieldSerializers[8].getValue();
            return childSerializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0.b;
        }

        @Override
        public final FieldObs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            k6.a_2 input = decoder.a(serialDescriptor);
            f_2[] fieldSerializers = FieldObs.serializers;
            List list = null;
            String id = null;
            String status = null;
            String note = null;
            String updated = null;
            String by = null;
            String via = null;
            String find = null;
            Double depthM = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.k(serialDescriptor);
                // Fields may arrive in any order. Each case sets bit 1 << index in mask, from 1
                // for id up to 256 for photos.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (String) input.n(serialDescriptor, 0, z0_2.a, id);
                        mask |= 1;
                        break;
                    case 1:
                        status = (String) input.n(serialDescriptor, 1, z0_2.a, status);
                        mask |= 2;
                        break;
                    case 2:
                        note = (String) input.n(serialDescriptor, 2, z0_2.a, note);
                        mask |= 4;
                        break;
                    case 3:
                        updated = (String) input.n(serialDescriptor, 3, z0_2.a, updated);
                        mask |= 8;
                        break;
                    case 4:
                        by = (String) input.n(serialDescriptor, 4, z0_2.a, by);
                        mask |= 16;
                        break;
                    case 5:
                        via = (String) input.n(serialDescriptor, 5, z0_2.a, via);
                        mask |= 32;
                        break;
                    case 6:
                        find = (String) input.n(serialDescriptor, 6, z0_2.a, find);
                        mask |= 64;
                        break;
                    case 7:
                        depthM = (Double) input.n(serialDescriptor, 7, q_2.a, depthM);
                        mask |= 128;
                        break;
                    case 8:
                        list = (List) input.q(serialDescriptor, 8, (KSerializer) fieldSerializers[8].getValue(), list);
                        mask |= 256;
                        break;
                    default:
                        // Any index outside 0..8 aborts decoding.
                        throw new d_2(index);
                }
            }
            input.m(serialDescriptor);
            // Example: input with only id, depth_m and photos gives mask 1|128|256 = 385, so the
            // six other strings stay null.
            return new FieldObs(mask, id, status, note, updated, by, via, find, depthM, list);
        }
    }

    // Bit n of i tells whether field n was present in the input; absent fields get their defaults
    public FieldObs(int i, String id, String status, String note, String updated, String by, String via, String find, Double depthM, List photos) {
        // An absent field and one present with a null value both end up null, so the object cannot
        // tell them apart.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((i & 4) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((i & 8) == 0) {
            this.updated = null;
        } else {
            this.updated = updated;
        }
        if ((i & 16) == 0) {
            this.by = null;
        } else {
            this.by = by;
        }
        if ((i & 32) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
        if ((i & 64) == 0) {
            this.find = null;
        } else {
            this.find = find;
        }
        if ((i & 128) == 0) {
            this.depthM = null;
        } else {
            this.depthM = depthM;
        }
        if ((i & 256) == 0) {
            this.photos = v_2.d;
        } else {
            this.photos = photos;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldObs)) {
            return false;
        }
        FieldObs fieldObs = (FieldObs) other;
        // depthM is compared with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.id, fieldObs.id) && Intrinsics.areEqual(this.status, fieldObs.status) && Intrinsics.areEqual(this.note, fieldObs.note) && Intrinsics.areEqual(this.updated, fieldObs.updated) && Intrinsics.areEqual(this.by, fieldObs.by) && Intrinsics.areEqual(this.via, fieldObs.via) && Intrinsics.areEqual(this.find, fieldObs.find) && Intrinsics.areEqual(this.depthM, fieldObs.depthM) && Intrinsics.areEqual(this.photos, fieldObs.photos);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0. photos is added last without a further multiply by 31.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        result = (result + (this.updated == null ? 0 : this.updated.hashCode())) * 31;
        result = (result + (this.by == null ? 0 : this.by.hashCode())) * 31;
        result = (result + (this.via == null ? 0 : this.via.hashCode())) * 31;
        result = (result + (this.find == null ? 0 : this.find.hashCode())) * 31;
        result = (result + (this.depthM == null ? 0 : this.depthM.hashCode())) * 31;
        return this.photos.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FieldObs(id=" + this.id + ", status=" + this.status + ", note=" + this.note + ", updated=" + this.updated + ", by=" + this.by + ", via=" + this.via + ", find=" + this.find + ", depthM=" + this.depthM + ", photos=" + this.photos + ")";
    }
}
