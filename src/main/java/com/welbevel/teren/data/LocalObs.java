/*
 * Holds one observation record: a target number and coordinates, optional result, find, depth,
 * note and position, server identifiers, three photo lists, and a sync state and error. It
 * converts the record to and from any kotlinx.serialization format. The nested $serializer fixes
 * seventeen element indices. deserialize collects elements in whatever order the decoder yields
 * them, sets one mask bit per element read, and passes values plus mask to the mask constructor,
 * which fills defaults for unread optional elements. serialize writes the first four elements
 * unconditionally and each optional one only when it differs from that default. The shared
 * $childSerializers array supplies the three list serializers, by element index, to
 * childSerializers, deserialize and serialize.
 */
package com.welbevel.teren.data;

import app.sync.MathUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import app.download.ChildSerializerFactory;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

public final class LocalObs {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the photo lists (elements 12 to 14).
    public static final Lazy[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(23)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(24)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(25)), null, null};

    /**
     * Required in serialized form (mask bit 1), but the plain constructor does not null-check it.
     */
    public final String localId;
    public final int targetId;
    public final double targetLat;
    public final double targetLon;
    public final String resultId;
    public final String status;
    public final String find;
    /**
     * Boxed so that an absent depth (null) stays distinct from a depth of zero.
     */
    public final Double depthM;
    public final String note;
    public final Pos position;
    /**
     * When element 10 is missing from decoded input, the mask constructor sets this from the clock
     * at construction time.
     */
    public final long updated;
    public final String serverOid;
    /**
     * Raw List; its element type is fixed only by the serializer held at index 12 of
     * $childSerializers.
     */
    public final List serverPhotos;
    public final List<LocalPhoto> photos;
    public final List<String> deletePhotos;
    public final String state;
    public final String error;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, returned by Companion.serializer() and also used by the mask
         * constructor to get the descriptor for its missing-field error.
         */
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The order of addElement calls fixes element indices 0 to 16, which serialize,
            // deserialize, childSerializers and the mask bits all rely on. The flag marks an
            // element optional: false for the first four, which is why the mask constructor
            // requires bits 1+2+4+8 = 15.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.LocalObs", serializer, 17);
            generatedDescriptor.addElement("localId", false);
            generatedDescriptor.addElement("targetId", false);
            generatedDescriptor.addElement("targetLat", false);
            generatedDescriptor.addElement("targetLon", false);
            generatedDescriptor.addElement("resultId", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("find", true);
            generatedDescriptor.addElement("depthM", true);
            generatedDescriptor.addElement("note", true);
            generatedDescriptor.addElement("position", true);
            generatedDescriptor.addElement("updated", true);
            generatedDescriptor.addElement("serverOid", true);
            generatedDescriptor.addElement("serverPhotos", true);
            generatedDescriptor.addElement("photos", true);
            generatedDescriptor.addElement("deletePhotos", true);
            generatedDescriptor.addElement("state", true);
            generatedDescriptor.addElement("error", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue on a Lazy creates its serializer on first use. In PUBLICATION mode,
            // concurrent first calls may each run the factory, but all callers get the first
            // stored value.
            Lazy[] lazySerializers = LocalObs.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Array position equals element index. Only the six nullable fields (4, 6, 7, 9, 11,
            // 16) go through BuiltinSerializersKt.getNullable; status, note and state stay plain strings.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), stringSerializer, BuiltinSerializersKt.getNullable(Pos.$serializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[12].getValue(), (KSerializer) lazySerializers[13].getValue(), (KSerializer) lazySerializers[14].getValue(), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final LocalObs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // Every element read goes through this composite decoder, and it must be closed by the
            // endStructure call after the loop.
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] lazySerializers = LocalObs.$childSerializers;
            // These starting values reach the mask constructor only when their mask bit is unset.
            // The constructor then replaces them with defaults or, for the first four, throws, so
            // a leftover null or 0 is never stored.
            String localId = null;
            String resultId = null;
            String status = null;
            String find = null;
            Double depthM = null;
            String note = null;
            String serverOid = null;
            String state = null;
            String error = null;
            Pos position = null;
            List serverPhotos = null;
            List photos = null;
            List deletePhotos = null;
            double targetLat = 0.0d;
            double targetLon = 0.0d;
            int targetId = 0;
            long updated = 0;
            // Bit i (value 1 << i) records that element i was read. For example, reading localId,
            // targetLat and note gives 1 | 4 | 256 = 261.
            int mask = 0;
            boolean reading = true;
            // Runs until decodeElementIndex returns -1. If an element appears twice, the later
            // read overwrites the earlier value.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        localId = composite.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        targetId = composite.decodeIntElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        targetLat = composite.decodeDoubleElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        targetLon = composite.decodeDoubleElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // An explicit null in the input still sets bit 16, so the constructor
                        // keeps the decoded null instead of applying its default. The current
                        // value is passed along as the previous one.
                        resultId = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, resultId);
                        mask |= 16;
                        break;
                    case 5:
                        // Decoded as a non-nullable string, unlike the nullable elements, which go
                        // through decodeNullableSerializableElement.
                        status = composite.decodeStringElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        find = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, find);
                        mask |= 64;
                        break;
                    case 7:
                        depthM = composite.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, depthM);
                        mask |= 128;
                        break;
                    case 8:
                        note = composite.decodeStringElement(desc, 8);
                        mask |= 256;
                        break;
                    case 9:
                        position = composite.decodeNullableSerializableElement(desc, 9, Pos.$serializer.INSTANCE, position);
                        mask |= 512;
                        break;
                    case 10:
                        updated = composite.decodeLongElement(desc, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        serverOid = composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, serverOid);
                        mask |= 2048;
                        break;
                    case 12:
                        // Uses the same Lazy at index 12 as childSerializers and serialize, so all
                        // three agree on the list format.
                        serverPhotos = composite.decodeSerializableElement(desc, 12, (KSerializer) lazySerializers[12].getValue(), serverPhotos);
                        mask |= 4096;
                        break;
                    case 13:
                        photos = composite.decodeSerializableElement(desc, 13, (KSerializer) lazySerializers[13].getValue(), photos);
                        mask |= 8192;
                        break;
                    case 14:
                        deletePhotos = composite.decodeSerializableElement(desc, 14, (KSerializer) lazySerializers[14].getValue(), deletePhotos);
                        mask |= 16384;
                        break;
                    case 15:
                        state = composite.decodeStringElement(desc, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        error = composite.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, error);
                        mask |= 65536;
                        break;
                    default:
                        // Any index other than -1 or 0 to 16 ends decoding with this exception,
                        // carrying the unexpected index.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Hands the raw values to the mask constructor, which decides field by field between
            // the decoded value and its default.
            return new LocalObs(mask, localId, targetId, targetLat, targetLon, resultId, status, find, depthM, note, position, updated, serverOid, serverPhotos, photos, deletePhotos, state, error);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LocalObs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = LocalObs.$childSerializers;
            // The four required elements are written unconditionally, so output always carries
            // bits 0 to 3 when decoded again.
            output.encodeStringElement(desc, 0, value.localId);
            output.encodeIntElement(desc, 1, value.targetId);
            output.encodeDoubleElement(desc, 2, value.targetLat);
            output.encodeDoubleElement(desc, 3, value.targetLon);
            // Each optional element is skipped when it equals the default the mask constructor
            // would restore, unless output.shouldEncodeElementDefault(desc, 4) returns true. A skipped value therefore decodes
            // back to the same value.
            if (output.shouldEncodeElementDefault(desc, 4) || value.resultId != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.resultId);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.status, "todo")) {
                output.encodeStringElement(desc, 5, value.status);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.find != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.find);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.depthM != null) {
                output.encodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, value.depthM);
            }
            // Default for note is the empty string, matching the mask constructor when bit 256 is
            // unset.
            if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.note, "")) {
                output.encodeStringElement(desc, 8, value.note);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.position != null) {
                output.encodeNullableSerializableElement(desc, 9, Pos.$serializer.INSTANCE, value.position);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.updated != System.currentTimeMillis()) {
                output.encodeLongElement(desc, 10, value.updated);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.serverOid != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.serverOid);
            }
            // areEqual calls equals on value.serverPhotos. Any empty list therefore counts as
            // equal to EmptyList.INSTANCE and is left out, then decodes back as
            // EmptyList.INSTANCE.
            if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(value.serverPhotos, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 12, (KSerializer) lazySerializers[12].getValue(), value.serverPhotos);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || !Intrinsics.areEqual(value.photos, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 13, (KSerializer) lazySerializers[13].getValue(), value.photos);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || !Intrinsics.areEqual(value.deletePhotos, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 14, (KSerializer) lazySerializers[14].getValue(), value.deletePhotos);
            }
            // Default for state is "pending", matching the mask constructor when bit 32768 is
            // unset.
            if (output.shouldEncodeElementDefault(desc, 15) || !Intrinsics.areEqual(value.state, "pending")) {
                output.encodeStringElement(desc, 15, value.state);
            }
            if (output.shouldEncodeElementDefault(desc, 16) || value.error != null) {
                output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, value.error);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // LocalObs has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the serializer interface. It casts and forwards, so an
            // argument of another type fails with ClassCastException.
            serialize(encoder, (LocalObs) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. The mask says which arguments were actually read: bits 0 to 3 must all
     * be set, and each other unset bit makes its field take a default. For example, mask 13 (no
     * targetId) gives 13 & 15 = 13, not 15, so it throws.
     */
    public LocalObs(int mask, String localId, int targetId, double targetLat, double targetLon, String resultId, String status, String find, Double depthM, String note, Pos position, long updated, String serverOid, List serverPhotos, List photos, List deletePhotos, String state, String error) {
        if (15 != (mask & 15)) {
            // The helper throws MissingFieldException, which names the missing elements using the
            // descriptor. The following throw null is never reached and only ends the branch for
            // flow analysis.
            PluginExceptionsKt.throwMissingFieldException(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.localId = localId;
        this.targetId = targetId;
        this.targetLat = targetLat;
        this.targetLon = targetLon;
        if ((mask & 16) == 0) {
            this.resultId = null;
        } else {
            this.resultId = resultId;
        }
        if ((mask & 32) == 0) {
            this.status = "todo";
        } else {
            this.status = status;
        }
        if ((mask & 64) == 0) {
            this.find = null;
        } else {
            this.find = find;
        }
        if ((mask & 128) == 0) {
            this.depthM = null;
        } else {
            this.depthM = depthM;
        }
        if ((mask & 256) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        if ((mask & 512) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((mask & 1024) == 0) {
            // Reads the clock at construction, so two decodes of the same input without element 10
            // can yield different timestamps.
            this.updated = System.currentTimeMillis();
        } else {
            this.updated = updated;
        }
        if ((mask & 2048) == 0) {
            this.serverOid = null;
        } else {
            this.serverOid = serverOid;
        }
        if ((mask & 4096) == 0) {
            // Missing lists become the shared EmptyList.INSTANCE rather than a new list.
            this.serverPhotos = EmptyList.INSTANCE;
        } else {
            this.serverPhotos = serverPhotos;
        }
        if ((mask & 8192) == 0) {
            this.photos = EmptyList.INSTANCE;
        } else {
            this.photos = photos;
        }
        if ((mask & 16384) == 0) {
            this.deletePhotos = EmptyList.INSTANCE;
        } else {
            this.deletePhotos = deletePhotos;
        }
        if ((32768 & mask) == 0) {
            this.state = "pending";
        } else {
            this.state = state;
        }
        if ((mask & 65536) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    // A set bit in mask keeps the current value of the matching field instead of the given one.
    public static LocalObs copy(LocalObs obs, String serverOid, ArrayList photos, ArrayList deletePhotos, String state, String error, int mask) {
        // Only serverOid, photos, deletePhotos, state and error can change. Every other field is
        // copied from obs unchanged. The mask bits 0x800, 0x2000, 0x4000, 0x8000 and 0x10000 are 1
        // << 11, 13, 14, 15 and 16, the same element indices the serializer uses. For example,
        // mask 0x10000 keeps obs.error and takes the other four from the arguments.
        String localId = obs.localId;
        int targetId = obs.targetId;
        double targetLat = obs.targetLat;
        double targetLon = obs.targetLon;
        String resultId = obs.resultId;
        String status = obs.status;
        String find = obs.find;
        Double depthM = obs.depthM;
        String note = obs.note;
        Pos position = obs.position;
        long updated = obs.updated;
        String newServerOid = (mask & 0x800) != 0 ? obs.serverOid : serverOid;
        List serverPhotos = obs.serverPhotos;
        List newPhotos;
        if ((mask & 0x2000) != 0) {
            newPhotos = obs.photos;
        } else {
            newPhotos = photos;
        }
        List newDeletePhotos;
        if ((mask & 0x4000) != 0) {
            newDeletePhotos = obs.deletePhotos;
        } else {
            newDeletePhotos = deletePhotos;
        }
        String newState;
        if ((0x8000 & mask) != 0) {
            newState = obs.state;
        } else {
            newState = state;
        }
        String newError = (mask & 0x10000) != 0 ? obs.error : error;
        // Null checks run after the choice above. A null photos argument is accepted when bit
        // 0x2000 is set, but throws when that bit is clear. newServerOid and newError are not
        // checked because both may be null.
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(serverPhotos, "serverPhotos");
        Intrinsics.checkNotNullParameter(newPhotos, "photos");
        Intrinsics.checkNotNullParameter(newDeletePhotos, "deletePhotos");
        Intrinsics.checkNotNullParameter(newState, "state");
        return new LocalObs(localId, targetId, targetLat, targetLon, resultId, status, find, depthM, note, position, updated, newServerOid, serverPhotos, newPhotos, newDeletePhotos, newState, newError);
    }

    /**
     * Compares all seventeen fields, the same ones hashCode uses, so equal objects get equal hash
     * codes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalObs)) {
            return false;
        }
        LocalObs localObs = (LocalObs) other;
        // Double.compare is used for the coordinates, so NaN equals NaN here while 0.0 and -0.0
        // differ.
        if (!Intrinsics.areEqual(this.localId, localObs.localId) || this.targetId != localObs.targetId || Double.compare(this.targetLat, localObs.targetLat) != 0 || Double.compare(this.targetLon, localObs.targetLon) != 0 || !Intrinsics.areEqual(this.resultId, localObs.resultId) || !Intrinsics.areEqual(this.status, localObs.status) || !Intrinsics.areEqual(this.find, localObs.find) || !Intrinsics.areEqual(this.depthM, localObs.depthM) || !Intrinsics.areEqual(this.note, localObs.note) || !Intrinsics.areEqual(this.position, localObs.position) || this.updated != localObs.updated || !Intrinsics.areEqual(this.serverOid, localObs.serverOid) || !Intrinsics.areEqual(this.serverPhotos, localObs.serverPhotos) || !Intrinsics.areEqual(this.photos, localObs.photos) || !Intrinsics.areEqual(this.deletePhotos, localObs.deletePhotos) || !Intrinsics.areEqual(this.state, localObs.state) || !Intrinsics.areEqual(this.error, localObs.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Each null nullable field
        // contributes 0.
        int result = this.localId.hashCode() * 31;
        result = MathUtils.hashInt(this.targetId, result, 31);
        result = (Double.hashCode(this.targetLat) + result) * 31;
        result = (Double.hashCode(this.targetLon) + result) * 31;
        result = MathUtils.hashString((result + (this.resultId == null ? 0 : this.resultId.hashCode())) * 31, 31, this.status);
        result = (result + (this.find == null ? 0 : this.find.hashCode())) * 31;
        result = MathUtils.hashString((result + (this.depthM == null ? 0 : this.depthM.hashCode())) * 31, 31, this.note);
        result = MathUtils.hashLong((result + (this.position == null ? 0 : this.position.hashCode())) * 31, 31, this.updated);
        result = (result + (this.serverOid == null ? 0 : this.serverOid.hashCode())) * 31;
        result = (this.serverPhotos.hashCode() + result) * 31;
        result = (this.photos.hashCode() + result) * 31;
        result = MathUtils.hashString((this.deletePhotos.hashCode() + result) * 31, 31, this.state);
        // The last field is added without a final multiply by 31.
        return result + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalObs(localId=" + this.localId + ", targetId=" + this.targetId + ", targetLat=" + this.targetLat + ", targetLon=" + this.targetLon + ", resultId="
                + this.resultId + ", status=" + this.status + ", find=" + this.find + ", depthM=" + this.depthM + ", note=" + this.note + ", position=" + this.position
                + ", updated=" + this.updated + ", serverOid=" + this.serverOid + ", serverPhotos=" + this.serverPhotos + ", photos=" + this.photos + ", deletePhotos="
                + this.deletePhotos + ", state=" + this.state + ", error=" + this.error + ")";
    }

    /**
     * Stores every argument as given and applies no defaults. Only note and the three lists are
     * null-checked here; localId, status and state are not.
     */
    public LocalObs(String localId, int targetId, double targetLat, double targetLon, String resultId, String status, String find, Double depthM, String note, Pos position, long updated, String serverOid, List serverPhotos, List photos, List deletePhotos, String state, String error) {
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(serverPhotos, "serverPhotos");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(deletePhotos, "deletePhotos");
        this.localId = localId;
        this.targetId = targetId;
        this.targetLat = targetLat;
        this.targetLon = targetLon;
        this.resultId = resultId;
        this.status = status;
        this.find = find;
        this.depthM = depthM;
        this.note = note;
        this.position = position;
        this.updated = updated;
        this.serverOid = serverOid;
        this.serverPhotos = serverPhotos;
        this.photos = photos;
        this.deletePhotos = deletePhotos;
        this.state = state;
        this.error = error;
    }
}
