package com.welbevel.teren.data;

import h6.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l6.c0_2;
import l6.n0;
import l6.p0_2;
import l6.w_2;
import l6.z0_2;

import n5.j_2;

import n6.q_2;

import z4.c_2;

/**
 * Photo reference with a required id and four optional fields. On the wire the optional fields use
 * the short names at, by, w and h.
 */
public final class PhotoRef {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String location;
    public final String author;
    public final Integer width;
    public final Integer height;

    // Bit n of seen is set when element n was present in the decoded input.
    public PhotoRef(int seen, String id, String location, String author, Integer width, Integer height) {
        super();
        // Element 0 (id) is the only required element. Without bit 0, n0.e is called with the mask
        // and the descriptor, and the throw after it means construction never completes with id
        // unset.
        if ((seen & 1) != 1) {
            n0.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        // An absent optional element becomes null. Serialize leaves out exactly that value, so a
        // field omitted on write reads back unchanged.
        if ((seen & 2) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }

        if ((seen & 4) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }

        if ((seen & 8) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }

        if ((seen & 16) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoRef)) {
            return false;
        } else {
            if (!j_2.a(this.id, ((PhotoRef)other).id)) {
                return false;
            } else if (!j_2.a(this.location, ((PhotoRef)other).location)) {
                return false;
            } else if (!j_2.a(this.author, ((PhotoRef)other).author)) {
                return false;
            } else if (!j_2.a(this.width, ((PhotoRef)other).width)) {
                return false;
            } else {
                return j_2.a(this.height, ((PhotoRef)other).height);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31, and a null counts as 0. With all four
        // optional fields null the result is id.hashCode() * 923521 (31^4), wrapping on int
        // overflow. id is dereferenced without a null check, unlike the other fields.
        int result = this.id.hashCode() * 31;
        result = (result + (this.location == null ? 0 : this.location.hashCode())) * 31;
        result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        return result + (this.height != null ? this.height.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels follow the wire names (at, by, w, h), not the field names.
        return "PhotoRef(id=" + this.id + ", at=" + this.location + ", by=" + this.author + ", w=" + this.width + ", h=" + this.height + ")";
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // This element order fixes the indices used in deserialize, serialize and
            // childSerializers, and the bit positions checked in the constructor. Reordering one
            // of these without the others mislabels fields.
            p0_2 builder = new p0_2("com.welbevel.teren.data.PhotoRef", INSTANCE, 5);
            // id is the only element flagged false, matching the one bit the constructor requires.
            builder.l("id", false);
            builder.l("at", true);
            builder.l("by", true);
            builder.l("w", true);
            builder.l("h", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            z0_2 stringSerializer = z0_2.a;
            return new KSerializer[]{stringSerializer, a.a_2.A(stringSerializer), a.a_2.A(stringSerializer), a.a_2.A(c0_2.a), a.a_2.A(c0_2.a)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0.b;
        }

        @Override
        public PhotoRef deserialize(Decoder input) {
            j_2.e(input, "decoder");
            SerialDescriptor serialDesc = descriptor;
            k6.a_2 composite = input.a(serialDesc);
            int seen = 0;
            boolean reading = true;
            String id = null;
            String location = null;
            String author = null;
            Integer width = null;
            Integer height = null;

            while (reading) {
                // Reading stops at -1. An element seen twice is overwritten, so the last
                // occurrence wins. Any index outside 0..4 throws d_2.
                int index = composite.k(serialDesc);
                switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.f(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    location = (String) composite.n(serialDesc, 1, z0_2.a, location);
                    seen |= 2;
                    break;
                case 2:
                    author = (String) composite.n(serialDesc, 2, z0_2.a, author);
                    seen |= 4;
                    break;
                case 3:
                    width = (Integer) composite.n(serialDesc, 3, c0_2.a, width);
                    seen |= 8;
                    break;
                case 4:
                    height = (Integer) composite.n(serialDesc, 4, c0_2.a, height);
                    seen |= 16;
                    break;
                default:
                    throw new d_2(index);
                }
            }

            // A missing id is not caught here. The constructor rejects it through the unset bit 0.
            composite.m(serialDesc);
            return new PhotoRef(seen, id, location, author, width, height);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder output, PhotoRef value) {
            j_2.e(output, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDesc = descriptor;
            q_2 structure = output.a(serialDesc);
            structure.v(serialDesc, 0, value.id);
            // An optional field is written only when it is non-null, or for every field when
            // structure.x is true for this descriptor.
            if (structure.x(serialDesc) || value.location != null) {
                structure.t(serialDesc, 1, z0_2.a, value.location);
            }

            if (structure.x(serialDesc) || value.author != null) {
                structure.t(serialDesc, 2, z0_2.a, value.author);
            }

            if (structure.x(serialDesc) || value.width != null) {
                structure.t(serialDesc, 3, c0_2.a, value.width);
            }

            if (structure.x(serialDesc) || value.height != null) {
                structure.t(serialDesc, 4, c0_2.a, value.height);
            }

            structure.w(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object value) {
            serialize(output, (PhotoRef) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
