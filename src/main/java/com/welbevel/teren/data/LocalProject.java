/*
 * Holds one locally stored project record and converts it to and from a serialized form with
 * kotlinx.serialization. Decoding goes through $serializer.deserialize, which records in a bit
 * mask which of the seven elements were present and passes that mask to the mask constructor.
 * There, pid and code are required, and every other field falls back to a default when it is
 * absent. Encoding always writes pid and code, but writes the other fields only when they differ
 * from those defaults or the format asks for defaults. Instances are immutable: copy$default
 * builds a changed copy, and equals, hashCode and toString cover all seven fields.
 */
package com.welbevel.teren.data;


import app.sync.MathUtils;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

public final class LocalProject {
    public static final Companion Companion = new Companion();
    /**
     * Creation time in milliseconds; when decoding finds no added element, the mask constructor
     * fills it from System.currentTimeMillis.
     */
    public final long added;
    public final String code;
    public final String codeError;
    public final String expires;
    /**
     * Boxed so that it can be null; null is both the decode default and the value that serialize
     * omits.
     */
    public final Long lastSync;
    public final String name;
    public final String pid;

    /**
     * Used only by deserialize: bit 1 means pid was decoded, 2 code, 4 name, 8 added, 16 lastSync,
     * 32 expires and 64 codeError. For example, seenMask 11 (1+2+8) keeps pid, code and added as
     * given, sets name to the empty string and sets lastSync, expires and codeError to null.
     */
    public LocalProject(int seenMask, String pid, String code, String name, long added, Long lastSync, String expires, String codeError) {
        // Both low bits must be set because pid and code have no default. A mask of 5 gives 5 & 3
        // = 1, so the missing-field error is raised with the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = pid;
        this.code = code;
        if ((seenMask & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 8) == 0) {
            // The default is read at decode time, so two decodes of the same input without added
            // usually get different timestamps and, because equals compares added, unequal
            // objects.
            this.added = System.currentTimeMillis();
        } else {
            this.added = added;
        }
        if ((seenMask & 16) == 0) {
            this.lastSync = null;
        } else {
            this.lastSync = lastSync;
        }
        if ((seenMask & 32) == 0) {
            this.expires = null;
        } else {
            this.expires = expires;
        }
        if ((seenMask & 64) == 0) {
            this.codeError = null;
        } else {
            this.codeError = codeError;
        }
    }

    // Fields whose bit is set in mask keep the value of the given project.
    public static LocalProject copy$default(LocalProject localProject, String name, Long lastSync, String expires, String codeError, int mask) {
        String pid = localProject.pid;
        String code = localProject.code;
        // pid, code and added are always copied from the original, so this helper can never change
        // a project's identity or creation time; only name, lastSync, expires and codeError can be
        // replaced.
        String newName = (mask & 4) != 0 ? localProject.name : name;
        long added = localProject.added;
        Long newLastSync = (mask & 16) != 0 ? localProject.lastSync : lastSync;
        String newExpires = (mask & 32) != 0 ? localProject.expires : expires;
        String newCodeError = (mask & 64) != 0 ? localProject.codeError : codeError;
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(newName, "name");
        // Goes through the public constructor, so no defaults are applied here; an unset bit means
        // the caller's argument is used even when it is null.
        return new LocalProject(pid, code, newName, added, newLastSync, newExpires, newCodeError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalProject)) {
            return false;
        }
        LocalProject other = (LocalProject) obj;
        // Every one of the seven fields must match, which is the same set of fields that hashCode
        // folds in.
        if (!Intrinsics.areEqual(this.pid, other.pid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.added != other.added) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSync, other.lastSync)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires, other.expires)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeError, other.codeError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds pid, code, name and added in that order with multiplier 31, before the nullable
        // fields are mixed in below.
        int hash = MathUtils.hashLong(MathUtils.hashString(MathUtils.hashString(this.pid.hashCode() * 31, 31, this.code), 31, this.name), 31, this.added);
        Long lastSync = this.lastSync;
        // A null nullable field contributes 0 but is still multiplied by 31. With lastSync,
        // expires and codeError all null, the result is hash * 31 * 31 = hash * 961.
        int hashWithSync = (hash + (lastSync == null ? 0 : lastSync.hashCode())) * 31;
        String expires = this.expires;
        int hashWithExpires = (hashWithSync + (expires == null ? 0 : expires.hashCode())) * 31;
        String codeError = this.codeError;
        return hashWithExpires + (codeError != null ? codeError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalProject(pid=" + this.pid + ", code=" + this.code + ", name=" + this.name + ", added=" + this.added + ", lastSync=" + this.lastSync + ", expires=" + this.expires + ", codeError=" + this.codeError + ")";
    }

    /**
     * Constructor for direct use and for copy$default. Unlike the mask constructor, it applies no
     * defaults, so callers must supply every field. Only pid and code are passed to
     * Intrinsics.checkNotNullParameter.
     */
    public LocalProject(String pid, String code, String name, long added, Long lastSync, String expires, String codeError) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(code, "code");
        this.pid = pid;
        this.code = code;
        this.name = name;
        this.added = added;
        this.lastSync = lastSync;
        this.expires = expires;
        this.codeError = codeError;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The descriptor has seven elements whose indices match the decode switch and the mask
            // bits. The second argument of addElement marks an element optional, so only pid and
            // code are required, which matches the check against 3 in the mask constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.LocalProject", serializer, 7);
            generatedDescriptor.addElement("pid", false);
            generatedDescriptor.addElement("code", false);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("added", true);
            generatedDescriptor.addElement("lastSync", true);
            generatedDescriptor.addElement("expires", true);
            generatedDescriptor.addElement("codeError", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Positional by element index: three strings, one long, then a nullable long and two
            // nullable strings for lastSync, expires and codeError.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final LocalProject deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Elements can arrive in any order. Each one decoded sets its bit in mask, and locals
            // that never get a value keep null or 0, which the mask constructor then replaces with
            // defaults.
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            Object codeError = null;
            Object expires = null;
            boolean running = true;
            int mask = 0;
            String pid = null;
            String code = null;
            String name = null;
            Long lastSync = null;
            long added = 0;
            while (running) {
                // -1 ends the loop at the end of the structure. Any index outside 0 to 6 throws
                // UnknownFieldException, and an element that appears twice overwrites the earlier
                // value.
                int index = reader.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        pid = reader.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        code = reader.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        name = reader.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        added = reader.decodeLongElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        // The current value is passed in as the previous value for the nullable
                        // decode.
                        lastSync = reader.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, lastSync);
                        mask |= 16;
                        continue;
                    case 5:
                        expires = reader.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, expires);
                        mask |= 32;
                        continue;
                    case 6:
                        codeError = reader.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, codeError);
                        mask |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(serialDescriptor);
            // The mask carries presence to the constructor, so an explicit null for lastSync
            // differs from an absent one only in which bit is set; both end as null.
            return new LocalProject(mask, pid, code, name, added, lastSync, (String) expires, (String) codeError);
        }

        public final void serialize(Encoder encoder, LocalProject value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            String pid = value.pid;
            String codeError = value.codeError;
            String expires = value.expires;
            Long lastSync = value.lastSync;
            long added = value.added;
            String name = value.name;
            // pid and code have no default, so they are always written.
            writer.encodeStringElement(serialDescriptor, 0, pid);
            writer.encodeStringElement(serialDescriptor, 1, value.code);
            // name is omitted when it is the empty string, its decode default, unless the format
            // asks for defaults.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(name, "")) {
                writer.encodeStringElement(serialDescriptor, 2, name);
            }
            // added is compared with a fresh System.currentTimeMillis reading rather than a stored
            // value, so it is skipped only when it equals the clock at the moment of this check.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 3) || added != System.currentTimeMillis()) {
                writer.encodeLongElement(serialDescriptor, 3, added);
            }
            // Each nullable field is written only when it is non-null or defaults are requested,
            // which mirrors the null defaults in the mask constructor.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 4) || lastSync != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, lastSync);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 5) || expires != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, expires);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 6) || codeError != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, codeError);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; the cast throws ClassCastException for
            // anything that is not a LocalProject.
            serialize(encoder, (LocalProject) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the single $serializer instance created in its static initializer.
            return LocalProject.$serializer.INSTANCE;
        }
    }
}
