/*
 * Holds a project record (a required id plus optional name and updated strings) and maps it
 * through kotlinx.serialization under the keys id, name and updated. deserialize gathers the
 * elements in any order into locals and a bit mask, and the mask-taking constructor rejects a
 * missing id and sets an absent name or updated to null. serialize always writes id and writes the
 * other two only when they are non-null or the format asks for defaults. equals and hashCode cover
 * all three fields and accept nulls for name and updated.
 */
package com.welbevel.teren.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

public final class ProjectInfo {

    public static final Companion Companion = new Companion();
    /**
     * Required on input, and hashCode calls id.hashCode() without a null check.
     */
    public final String id;
    public final String name;
    /**
     * Kept as an opaque string, with no parsing or format check here.
     */
    public final String updated;

    // Used by the serializer: the bits of seen1 mark which properties were decoded.
    public ProjectInfo(int seen1, String id, String name, String updated) {
        // Bit 1 (id) is the only required bit. seen1 = 6 fails here; seen1 = 1 passes with name
        // and updated null. If PluginExceptionsKt.throwMissingFieldException returns, throw null raises a NullPointerException, so no
        // instance exists without an id.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            // An absent key and an explicit null both end up as a null field, so the two inputs
            // produce equal objects.
            if ((seen1 & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
            if ((seen1 & 4) == 0) {
                this.updated = null;
            } else {
                this.updated = updated;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectInfo)) {
            return false;
        }
        final ProjectInfo projectInfo = (ProjectInfo) other;
        if (!Intrinsics.areEqual(this.id, projectInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, projectInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, projectInfo.updated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (hash(id) * 31 + hash(name)) * 31 + hash(updated), with 0 for each null.
        // For example, two records that differ only in a null versus a set name hash differently.
        int hashCode = this.id.hashCode() * 31;
        String name = this.name;
        int updatedHash = 0;
        int nameHash = name == null ? 0 : name.hashCode();
        String updated = this.updated;
        if (updated != null) {
            updatedHash = updated.hashCode();
        }
        return (nameHash + hashCode) * 31 + updatedHash;
    }

    @Override
    public final String toString() {
        return "ProjectInfo(id=" + this.id + ", name=" + this.name + ", updated=" + this.updated + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() { }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Only id is marked as required (false), which is what lets the constructor's bit-1
            // check report it by name through the descriptor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.ProjectInfo", INSTANCE, 3);
            generated.addElement("id", false);
            generated.addElement("name", true);
            generated.addElement("updated", true);
            descriptor = generated;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProjectInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String id = value.id;
            String updated = value.updated;
            String name = value.name;
            // Written every time without a default check, because id has no default to fall back
            // on.
            output.encodeStringElement(serialDescriptor, 0, id);
            // A null name is left out when defaults are off, and reading it back gives null again
            // because bit 2 stays clear.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || updated != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, updated);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProjectInfo) value);
        }

        @Override
        public final ProjectInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            // id stays null only if its key never arrives, and in that case the constructor throws
            // before the null could be stored.
            String id = null;
            int seen = 0;
            String name = null;
            String updated = null;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Reading through the nullable serializer lets an explicit null in the input
                    // be accepted and still set bit 2.
                    name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                } else if (index == 2) {
                    updated = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, updated);
                    seen |= 4;
                } else {
                    // Any index other than 0, 1 or 2 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ProjectInfo(seen, id, name, updated);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] result = new KSerializer[3];
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = stringSerializer;
            // The nullable wrappers match the optional name and updated elements, and id keeps the
            // plain non-null serializer.
            result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return result;
        }
    }
}
