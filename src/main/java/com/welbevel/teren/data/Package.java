/*
 * Holds a package record made of one required ProjectInfo plus optional version, server, expiry,
 * plan, flights, result, statuses, finds and basemap keys, and converts it with
 * kotlinx.serialization. Decoding in $serializer.deserialize collects present elements into a
 * ten-bit mask. The mask constructor then fills in defaults: version 1, null for the nullable
 * parts, and empty list or map singletons for the collections. The serializers for the three
 * collections are held in lazySerializers and read through getValue by childSerializers,
 * deserialize and serialize alike. Encoding omits every field that equals its default unless the
 * format asks for defaults, and equals and hashCode cover all ten fields.
 */
package com.welbevel.teren.data;


import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.download.ChildSerializerFactory;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

public final class Package {
    public static final Companion Companion = new Companion();
    public static KSerializer<Package> serializer() { return Companion.serializer(); }
    // Lazily built serializers for flights, statuses and finds.
    public static final Lazy[] lazySerializers;
    public final BasemapKeys basemap;
    public final Map finds;
    public final List<Flight> flights;
    public final String server;
    public final Map statuses;
    public final int version;
    public final String expires;
    public final ProjectInfo project;
    public final Plan plan;
    public final Result result;

    static {
        // The array is indexed by descriptor element index. Only slots 5, 7 and 8 are filled; the
        // other slots are null because those elements use fixed serializer singletons instead.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Each Lazy builds its serializer on the first getValue and returns that same value
        // afterwards. Calling getValue on a null slot would throw NullPointerException, so callers
        // read only indices 5, 7 and 8.
        lazySerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(mode, new ChildSerializerFactory(26)), null, LazyKt.lazy(mode, new ChildSerializerFactory(27)),
                LazyKt.lazy(mode, new ChildSerializerFactory(28)), null};
    }

    /**
     * Used only by deserialize. Bit 1 stands for version, 2 server, 4 expires, 8 project, 16 plan,
     * 32 flights, 64 result, 128 statuses, 256 finds and 512 basemap. For example, seenMask 8
     * yields version 1, empty flights, statuses and finds, and null for everything else.
     */
    public Package(int seenMask, int version, String server, String expires, ProjectInfo projectInfo, Plan plan, List flights, Result result, Map statuses, Map finds, BasemapKeys basemapKeys) {
        // project, at index 3 with bit 8, is the only required element, so a mask of 0 or 7 raises
        // the missing-field error.
        if (8 != (seenMask & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A default of 1 rather than 0 means a package without a version element decodes as
        // version 1, which is also the value serialize treats as the default.
        this.version = (seenMask & 1) == 0 ? 1 : version;
        if ((seenMask & 2) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
        if ((seenMask & 4) == 0) {
            this.expires = null;
        } else {
            this.expires = expires;
        }
        // Stored with no mask test because the check above has already guaranteed that bit 8 is
        // set.
        this.project = projectInfo;
        if ((seenMask & 16) == 0) {
            this.plan = null;
        } else {
            this.plan = plan;
        }
        if ((seenMask & 32) == 0) {
            // An absent collection becomes the shared EmptyList or EmptyMap instance rather than
            // null, so flights, statuses and finds are never null after a mask decode; hashCode
            // relies on this.
            this.flights = EmptyList.INSTANCE;
        } else {
            this.flights = flights;
        }
        if ((seenMask & 64) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        this.statuses = (seenMask & 128) == 0 ? MapsKt.emptyMap() : statuses;
        this.finds = (seenMask & 256) == 0 ? MapsKt.emptyMap() : finds;
        if ((seenMask & 512) == 0) {
            this.basemap = null;
        } else {
            this.basemap = basemapKeys;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Package)) {
            return false;
        }
        Package other = (Package) obj;
        // All ten fields take part, the same set that hashCode folds in.
        if (this.version != other.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, other.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires, other.expires)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.project, other.project)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, other.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flights, other.flights)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statuses, other.statuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finds, other.finds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basemap, other.basemap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.version) * 31;
        String server = this.server;
        int hashWithServer = (hash + (server == null ? 0 : server.hashCode())) * 31;
        String expires = this.expires;
        int hashWithExpires = (hashWithServer + (expires == null ? 0 : expires.hashCode())) * 31;
        // project, flights, statuses and finds are hashed without a null check, unlike the
        // nullable server, expires, plan, result and basemap, which contribute 0 when null.
        int hashWithProject = (this.project.hashCode() + hashWithExpires) * 31;
        Plan plan = this.plan;
        int hashWithPlan = (hashWithProject + (plan == null ? 0 : plan.hashCode())) * 31;
        int hashWithFlights = (this.flights.hashCode() + hashWithPlan) * 31;
        Result result = this.result;
        int hashWithResult = (hashWithFlights + (result == null ? 0 : result.hashCode())) * 31;
        int hashWithStatuses = (this.statuses.hashCode() + hashWithResult) * 31;
        int hashWithFinds = (this.finds.hashCode() + hashWithStatuses) * 31;
        BasemapKeys basemapKeys = this.basemap;
        // With every nullable field null, only version, project and the three collections
        // contribute, each step still multiplying by 31.
        return hashWithFinds + (basemapKeys != null ? basemapKeys.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Package(version=" + this.version + ", server=" + this.server + ", expires=" + this.expires + ", project=" + this.project + ", plan=" + this.plan + ", flights=" + this.flights + ", result=" + this.result + ", statuses=" + this.statuses + ", finds=" + this.finds + ", basemap=" + this.basemap + ")";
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
            // Ten elements whose indices match the decode switch, the mask bits and the
            // lazySerializers slots. project is the only one not marked optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Package", serializer, 10);
            generatedDescriptor.addElement("version", true);
            generatedDescriptor.addElement("server", true);
            generatedDescriptor.addElement("expires", true);
            generatedDescriptor.addElement("project", false);
            generatedDescriptor.addElement("plan", true);
            generatedDescriptor.addElement("flights", true);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("statuses", true);
            generatedDescriptor.addElement("finds", true);
            generatedDescriptor.addElement("basemap", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Package.lazySerializers;
            // Filled positionally by element index. Slots 5, 7 and 8 come from lazySerializers, so
            // the first call here may be the one that creates those serializers.
            Object[] serializers = new KSerializer[10];
            serializers[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = ProjectInfo.$serializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(Plan.$serializer.INSTANCE);
            serializers[5] = lazySerializers[5].getValue();
            serializers[6] = BuiltinSerializersKt.getNullable(Result.$serializer.INSTANCE);
            serializers[7] = lazySerializers[7].getValue();
            serializers[8] = lazySerializers[8].getValue();
            serializers[9] = BuiltinSerializersKt.getNullable(BasemapKeys.$serializer.INSTANCE);
            return (KSerializer[]) serializers;
        }

        @Override
        public final Package deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            // The same lazy array is used here, so the collection serializers are created on first
            // use whether that happens during encoding or decoding.
            Lazy[] lazySerializers = Package.lazySerializers;
            boolean running = true;
            int mask = 0;
            Map finds = null;
            BasemapKeys basemapKeys = null;
            String server = null;
            String expires = null;
            ProjectInfo projectInfo = null;
            Plan plan = null;
            List flights = null;
            Result result = null;
            Map statuses = null;
            int version = 0;
            while (running) {
                // -1 ends the loop at the end of the structure, and an index outside 0 to 9 throws
                // UnknownFieldException. Elements may arrive in any order.
                int index = reader.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        version = reader.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        server = reader.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, server);
                        mask |= 2;
                        continue;
                    case 2:
                        expires = reader.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, expires);
                        mask |= 4;
                        continue;
                    case 3:
                        // project, flights, statuses and finds use the non-nullable decode, while
                        // server, expires, plan, result and basemap use the nullable one, matching
                        // childSerializers.
                        projectInfo = reader.decodeSerializableElement(serialDescriptor, 3, ProjectInfo.$serializer.INSTANCE, projectInfo);
                        mask |= 8;
                        continue;
                    case 4:
                        plan = reader.decodeNullableSerializableElement(serialDescriptor, 4, Plan.$serializer.INSTANCE, plan);
                        mask |= 16;
                        continue;
                    case 5:
                        flights = reader.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), flights);
                        mask |= 32;
                        continue;
                    case 6:
                        result = reader.decodeNullableSerializableElement(serialDescriptor, 6, Result.$serializer.INSTANCE, result);
                        mask |= 64;
                        continue;
                    case 7:
                        statuses = reader.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), statuses);
                        mask |= 128;
                        continue;
                    case 8:
                        finds = reader.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), finds);
                        mask |= 256;
                        continue;
                    case 9:
                        basemapKeys = reader.decodeNullableSerializableElement(serialDescriptor, 9, BasemapKeys.$serializer.INSTANCE, basemapKeys);
                        mask |= 512;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(serialDescriptor);
            // The mask constructor applies defaults for the missing bits and raises the
            // missing-field error when project was never decoded.
            return new Package(mask, version, server, expires, projectInfo, plan, flights, result, statuses, finds, basemapKeys);
        }

        public final void serialize(Encoder encoder, Package value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String expires = value.expires;
            String server = value.server;
            int version = value.version;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = Package.lazySerializers;
            // version is omitted when it is 1. On decoding, the absent element becomes 1 again
            // through the constructor default, so a round trip keeps the value.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || version != 1) {
                writer.encodeIntElement(serialDescriptor, 0, version);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 1) || server != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, server);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 2) || expires != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, expires);
            }
            ProjectInfo.$serializer projectSerializer = ProjectInfo.$serializer.INSTANCE;
            ProjectInfo project = value.project;
            BasemapKeys basemap = value.basemap;
            Map finds = value.finds;
            Map statuses = value.statuses;
            Result result = value.result;
            List flights = value.flights;
            Plan plan = value.plan;
            // project has no default and is always written.
            writer.encodeSerializableElement(serialDescriptor, 3, projectSerializer, project);
            if (writer.shouldEncodeElementDefault(serialDescriptor, 4) || plan != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 4, Plan.$serializer.INSTANCE, plan);
            }
            // flights is omitted when it matches EmptyList.INSTANCE, the constructor's default for
            // an absent element, unless defaults are requested.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(flights, EmptyList.INSTANCE)) {
                writer.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), flights);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 6) || result != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 6, Result.$serializer.INSTANCE, result);
            }
            // statuses and finds share the same EmptyMap default, so one reference serves both
            // comparisons below.
            boolean encodeDefaults = writer.shouldEncodeElementDefault(serialDescriptor, 7);
            Map emptyMap = MapsKt.emptyMap();
            if (encodeDefaults || !Intrinsics.areEqual(statuses, emptyMap)) {
                writer.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), statuses);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(finds, emptyMap)) {
                writer.encodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), finds);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 9) || basemap != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 9, BasemapKeys.$serializer.INSTANCE, basemap);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; the cast throws ClassCastException for
            // anything that is not a Package.
            serialize(encoder, (Package) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the single $serializer instance created in its static initializer.
            return Package.$serializer.INSTANCE;
        }
    }
}
