/*
 * Holds a photo reference with a required id and optional at, author, width and height, and
 * converts it to and from kotlinx.serialization's element format. $serializer.deserialize reads
 * elements in any order, sets one bit per element in a mask, and passes the values and the mask to
 * the constructor, which keeps only the values whose bits are set. serialize writes id and then
 * only the optional elements that are set. The descriptor built once in $serializer's static block
 * fixes the element indices, and both directions and the mask bits depend on them.
 */
package com.welbevel.teren.data;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.DeprecationLevel;

public final class PhotoRef {
    /**
     * Callers get the serializer through here, and Companion.serializer returns the shared
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String at;
    public final String author;
    public final Integer width;
    public final Integer height;

    // Bit n of seen is set when element n was present in the decoded input.
    public PhotoRef(int seen, String id, String at, String author, Integer width, Integer height) {
        // Example: seen = 9 (binary 01001) keeps id and width. at, author and height become null
        // even when non-null arguments were passed, because each field reads its argument only
        // when its bit is set.
        super();
        // Element 0 (id) is the only required element. Without bit 0, PluginExceptionsKt.throwMissingFieldException is called with the mask
        // and the descriptor, and the throw after it means construction never completes with id
        // unset.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // id is stored without a null check and hashCode dereferences it, so a caller building a
        // PhotoRef directly must pass a non-null id with bit 0 set.
        this.id = id;
        // The bit values 2, 4, 8 and 16 belong to at, author, width and height, matching their
        // element indices 1 to 4 in the descriptor.
        if ((seen & 2) == 0) {
            this.at = null;
        } else {
            this.at = at;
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
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so width
            // and height compare by Integer value, not by identity.
            if (!Intrinsics.areEqual(this.id, ((PhotoRef)other).id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.at, ((PhotoRef)other).at)) {
                return false;
            } else if (!Intrinsics.areEqual(this.author, ((PhotoRef)other).author)) {
                return false;
            } else if (!Intrinsics.areEqual(this.width, ((PhotoRef)other).width)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.height, ((PhotoRef)other).height);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash, or 0 for null, and multiplies by 31. Example: id
        // "a" with every optional field null gives 97 * 31^4 = 97 * 923521 = 89581537.
        int result = this.id.hashCode() * 31;
        result = (result + (this.at == null ? 0 : this.at.hashCode())) * 31;
        result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        return result + (this.height != null ? this.height.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels by, w and h follow the wire names, not the field names.
        return "PhotoRef(id=" + this.id + ", at=" + this.at + ", by=" + this.author + ", w=" + this.width + ", h=" + this.height + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Every static field is final, and per-call state lives in locals, so this one instance
         * serves every call.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The addElement order sets indices 0 to 4, and the boolean marks whether an element
            // may be absent. id is the only element marked false. The serial names by, w and h
            // differ from the field names author, width and height.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.PhotoRef", INSTANCE, 5);
            builder.addElement("id", false);
            builder.addElement("at", true);
            builder.addElement("by", true);
            builder.addElement("w", true);
            builder.addElement("h", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The entries follow the descriptor's index order. id uses the plain string
            // serializer, and the four optional elements are wrapped nullable, the same way
            // deserialize and serialize read and write them.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PhotoRef declares no type parameters, so there are none to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public PhotoRef deserialize(Decoder input) {
            Intrinsics.checkNotNullParameter(input, "decoder");
            SerialDescriptor serialDesc = descriptor;
            // All element reads happen between beginStructure and endStructure on the same
            // descriptor. The object is built only after endStructure, so a failure while reading
            // produces no PhotoRef.
            CompositeDecoder composite = input.beginStructure(serialDesc);
            // seen starts at 0, and each case ORs in the bit for its index, so the constructor can
            // require that id appeared.
            int seen = 0;
            boolean reading = true;
            String id = null;
            String at = null;
            String author = null;
            Integer width = null;
            Integer height = null;

            while (reading) {
                // Reading stops at -1. An element seen twice is overwritten, so the last
                // occurrence wins. Any index outside 0..4 throws UnknownFieldException.
                int index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // id is read with decodeStringElement rather than through a nullable
                    // serializer, unlike the four optional elements.
                    id = composite.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    at = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, at);
                    seen |= 2;
                    break;
                case 2:
                    author = composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, author);
                    seen |= 4;
                    break;
                case 3:
                    width = composite.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, width);
                    seen |= 8;
                    break;
                case 4:
                    height = composite.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, height);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(serialDesc);
            // Absent elements arrive as the null locals above, and the constructor ignores them
            // anyway because their bits are clear. A missing id throws inside the constructor.
            return new PhotoRef(seen, id, at, author, width, height);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder output, PhotoRef value) {
            Intrinsics.checkNotNullParameter(output, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder structure = output.beginStructure(serialDesc);
            // id is written as element 0 on every call, matching its required flag in the
            // descriptor.
            structure.encodeStringElement(serialDesc, 0, value.id);
            // An optional field is written only when it is non-null, or for every field when
            // structure.shouldEncodeElementDefault is true for this descriptor.
            if (structure.shouldEncodeElementDefault(serialDesc, 1) || value.at != null) {
                structure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.at);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 2) || value.author != null) {
                structure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.author);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 3) || value.width != null) {
                structure.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.width);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 4) || value.height != null) {
                structure.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, value.height);
            }

            structure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object value) {
            // This overload serves the untyped serializer interface. A value that is not a
            // PhotoRef fails the cast with ClassCastException before anything is written.
            serialize(output, (PhotoRef) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
