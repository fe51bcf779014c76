/*
 * Holds one photo entry, with a required local id and file string and an optional server id, and
 * converts it with kotlinx.serialization. The nested $serializer reads elements in any order and
 * sets a mask bit per element. The mask constructor requires bits 0 and 1 and defaults serverId to
 * null. serialize omits a null serverId, which mirrors that default.
 */
package com.welbevel.teren.data;

import app.sync.MathUtils;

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

public final class LocalPhoto {
    public static final Companion Companion = new Companion();

    /**
     * Required in serialized form and null-checked by the plain constructor.
     */
    public final String localId;
    public final String file;
    /**
     * May be null. It is the one optional element, at index 2.
     */
    public final String serverId;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Three elements in fixed index order; only serverId, at index 2, is marked optional.
            // This matches the mask constructor's required bits 1 + 2 = 3.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.LocalPhoto", serializer, 3);
            generatedDescriptor.addElement("localId", false);
            generatedDescriptor.addElement("file", false);
            generatedDescriptor.addElement("serverId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions match element indices; only serverId is wrapped with getNullable.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final LocalPhoto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String file = null;
            boolean reading = true;
            int mask = 0;
            String localId = null;
            String serverId = null;
            // Stops when decodeElementIndex returns -1. Indices 0 to 2 store a value and set bit 1
            // << index; any other index throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    localId = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    file = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null still sets bit 4, and the constructor keeps it; that value
                    // equals the default anyway.
                    serverId = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, serverId);
                    mask |= 4;
                }
            }
            composite.endStructure(desc);
            // For example, input holding only file gives mask 2. Then 2 & 3 = 2, not 3, so the
            // constructor throws a missing-field error for localId.
            return new LocalPhoto(mask, localId, file, serverId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LocalPhoto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            // Must be closed with endStructure after the last element is written.
            CompositeEncoder output = encoder.beginStructure(desc);
            String serverId = value.serverId;
            output.encodeStringElement(desc, 0, value.localId);
            output.encodeStringElement(desc, 1, value.file);
            // A null serverId is left out unless output.shouldEncodeElementDefault(desc, 2) returns true. Decoding then
            // restores null, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(desc, 2) || serverId != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, serverId);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LocalPhoto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LocalPhoto(int mask, String localId, String file, String serverId) {
        // Used by deserialize. Both localId and file must have been read; the helper throws, so
        // throw null only ends the branch.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.localId = localId;
        this.file = file;
        if ((mask & 4) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalPhoto)) {
            return false;
        }
        LocalPhoto localPhoto = (LocalPhoto) other;
        // Equal only when all three fields match; two null serverIds count as equal.
        if (Intrinsics.areEqual(this.localId, localPhoto.localId) && Intrinsics.areEqual(this.file, localPhoto.file) && Intrinsics.areEqual(this.serverId, localPhoto.serverId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines localId and file with multiplier 31, then adds serverId's hash, or 0 when it is
        // null.
        int result = MathUtils.hashString(this.localId.hashCode() * 31, 31, this.file);
        String id = this.serverId;
        return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return "LocalPhoto(localId=" + this.localId + ", file=" + this.file + ", serverId=" + this.serverId + ")";
    }

    /**
     * Stores the arguments as given. localId and file must be non-null, and serverId may be null.
     */
    public LocalPhoto(String localId, String file, String serverId) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(file, "file");
        this.localId = localId;
        this.file = file;
        this.serverId = serverId;
    }
}
