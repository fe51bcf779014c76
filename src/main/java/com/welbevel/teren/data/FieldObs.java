/*
 * Holds nine optional values (seven strings, a nullable double and a list of photo references) and
 * converts them to and from any kotlinx.serialization format through the nested $serializer.
 * deserialize reads elements in whatever order the decoder reports and sets bit n of a mask for
 * each element n seen. It passes the mask with the values to the ten-argument constructor, which
 * replaces values for clear bits with null or EmptyList.INSTANCE. serialize writes elements in
 * index order and skips each one holding its default unless the encoder asks for defaults, so a
 * missing key and an explicit null both read back as null. The photos serializer is created lazily
 * once and shared by all three serializer methods.
 */
package com.welbevel.teren.data;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import app.download.ChildSerializerFactory;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

/**
 * Serializable record whose nine fields are all optional. Absent strings and depthM become null;
 * absent photos becomes EmptyList.INSTANCE.
 */
public final class FieldObs {
    /**
     * Companion.serializer() is the way to obtain the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    // Lazily built serializers, indexed by field; only "photos" needs one
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(20))};
    public final String by;
    /**
     * Boxed so that an absent depth stays null instead of becoming 0.0.
     */
    public final Double depthM;
    public final String find;
    public final String id;
    public final String note;
    /**
     * Declared as List<PhotoRef>, while the constructor accepts a raw List, so the element type is
     * not checked when the object is built.
     */
    public final List<PhotoRef> photos;
    public final String status;
    public final String updated;
    public final String via;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reach this through Companion.serializer(), which returns the same INSTANCE.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        /**
         * Assigned in the static block below; every method that reads it runs only after class
         * initialization has completed that block.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Writes elements 0 to 8 in order. Example: an object with only id and note set, encoded
         * without defaults, writes id and note and omits the other seven elements.
         */
        public final void serialize(Encoder encoder, FieldObs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Default values are written only when the format asks for them
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                // Called with a null id only when the encoder asks for defaults; the nullable
                // serializer then writes the null.
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.status != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.note != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.note);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.updated != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.updated);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.by != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.by);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.via != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.via);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.find != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.find);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.depthM != null) {
                // depthM is compared with null, not with 0.0, so a depth of 0.0 is still written.
                output.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, value.depthM);
            }
            // Compared with equals, so any list equal to EmptyList.INSTANCE is left out, not only that one
            // instance.
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(value.photos, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 8, (KSerializer) FieldObs.serializers[8].getValue(), value.photos);
            }
            // Ends the structure opened above; every element call must come between the two.
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Generic entry point; it casts to FieldObs, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (FieldObs) o);
        }

        static {
            $stable = 8;
            // INSTANCE is initialized above this block in source order, so it is already non-null
            // when passed to the descriptor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.FieldObs", INSTANCE, 9);
            // Nine elements are added in index order, each with true to mark it optional; their
            // names are the keys used in serialized form, such as depth_m for depthM.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("note", true);
            serialDescriptor.addElement("updated", true);
            serialDescriptor.addElement("by", true);
            serialDescriptor.addElement("via", true);
            serialDescriptor.addElement("find", true);
            serialDescriptor.addElement("depth_m", true);
            serialDescriptor.addElement("photos", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Index i of the array serves element i. Elements 0 to 7 get nullable wrappers,
            // matching their null defaults; photos at index 8 does not.
            KSerializer[] childSerializers = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            childSerializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[7] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            // getValue builds the photos serializer on its first call and returns the same one
            // afterwards, as deserialize and serialize do.
            childSerializers[8] = (KSerializer) FieldObs.serializers[8].getValue();
            return childSerializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final FieldObs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Every local starts at the default the constructor would use anyway, except photos,
            // which the constructor replaces with EmptyList.INSTANCE when bit 8 is clear.
            List photos = null;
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
                int index = input.decodeElementIndex(serialDescriptor);
                // Each case i sets bit 1 << i, giving 1, 2, 4 and so on up to 256 for photos; -1
                // ends the loop.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null in input sets bit 0 as well, and the result is the same
                        // null as when id is absent.
                        id = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        mask |= 1;
                        break;
                    case 1:
                        status = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
                        mask |= 2;
                        break;
                    case 2:
                        note = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, note);
                        mask |= 4;
                        break;
                    case 3:
                        updated = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, updated);
                        mask |= 8;
                        break;
                    case 4:
                        by = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, by);
                        mask |= 16;
                        break;
                    case 5:
                        via = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, via);
                        mask |= 32;
                        break;
                    case 6:
                        find = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, find);
                        mask |= 64;
                        break;
                    case 7:
                        // depth_m goes through a nullable Double serializer, so an explicit null
                        // yields a null depthM, as with the strings.
                        depthM = input.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, depthM);
                        mask |= 128;
                        break;
                    case 8:
                        // Uses the non-nullable decode call, since photos has no nullable wrapper;
                        // the value read so far is passed as the previous value.
                        photos = input.decodeSerializableElement(serialDescriptor, 8, (KSerializer) FieldObs.serializers[8].getValue(), photos);
                        mask |= 256;
                        break;
                    default:
                        // Reached for an index outside -1 to 8, which this descriptor does not
                        // define.
                        throw new UnknownFieldException(index);
                }
            }
            // Runs only after the loop ends normally on -1.
            input.endStructure(serialDescriptor);
            // Example: input with only status and photos gives mask 2 | 256 = 258; the constructor
            // keeps those two and sets the other strings and depthM to null.
            return new FieldObs(mask, id, status, note, updated, by, via, find, depthM, photos);
        }
    }

    // Bit n of seen1 tells whether field n was present in the input; absent fields get their defaults
    public FieldObs(int seen1, String id, String status, String note, String updated, String by, String via, String find, Double depthM, List photos) {
        // Each field follows the same rule: if its bit in seen1 is clear, the passed value is
        // dropped in favour of the default.
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen1 & 4) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen1 & 8) == 0) {
            this.updated = null;
        } else {
            this.updated = updated;
        }
        if ((seen1 & 16) == 0) {
            this.by = null;
        } else {
            this.by = by;
        }
        if ((seen1 & 32) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
        if ((seen1 & 64) == 0) {
            this.find = null;
        } else {
            this.find = find;
        }
        if ((seen1 & 128) == 0) {
            this.depthM = null;
        } else {
            this.depthM = depthM;
        }
        // Example: seen1 = 0 gives an object with every string and depthM null and photos set to
        // EmptyList.INSTANCE, whatever the arguments were.
        if ((seen1 & 256) == 0) {
            this.photos = EmptyList.INSTANCE;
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
        // All nine fields take part; Intrinsics.areEqual counts two nulls as equal, and photos
        // uses List.equals, so an empty list equals EmptyList.INSTANCE.
        return Intrinsics.areEqual(this.id, fieldObs.id) && Intrinsics.areEqual(this.status, fieldObs.status) && Intrinsics.areEqual(this.note, fieldObs.note) && Intrinsics.areEqual(this.updated, fieldObs.updated) && Intrinsics.areEqual(this.by, fieldObs.by) && Intrinsics.areEqual(this.via, fieldObs.via) && Intrinsics.areEqual(this.find, fieldObs.find) && Intrinsics.areEqual(this.depthM, fieldObs.depthM) && Intrinsics.areEqual(this.photos, fieldObs.photos);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: each step adds a field hash, with null counting
        // 0, then multiplies by 31; photos is added last without a final multiply.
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
        // Prints every field, with nulls shown as null and photos through its own toString.
        return "FieldObs(id=" + this.id + ", status=" + this.status + ", note=" + this.note + ", updated=" + this.updated + ", by=" + this.by + ", via=" + this.via + ", find=" + this.find + ", depthM=" + this.depthM + ", photos=" + this.photos + ")";
    }
}
