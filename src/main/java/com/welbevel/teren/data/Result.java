/*
 * Defines an immutable result record with seven fields and the kotlinx.serialization serializer
 * that reads and writes it. Reading walks the element indices the decoder reports and sets one
 * mask bit per field it finds. The mask-taking constructor then fills every field whose bit is
 * clear with its default. Writing skips a field that equals its default unless the encoder asks
 * for defaults. fieldSerializers is shared by childSerializers, deserialize and serialize, and the
 * descriptor's element order fixes the index each of them uses.
 */
package com.welbevel.teren.data;

import app.sync.MathUtils;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.download.ModelSerializerFactory;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;

public final class Result {
    /**
     * Raw list that may be null; it stays null when the element is absent from the input.
     */
    public final List bounds;
    /**
     * Nullable list of coordinate rows; null when absent.
     */
    public final List<List<Double>> corners;
    /**
     * Never null after the mask constructor, because an absent element becomes EmptyList.INSTANCE.
     */
    public final List<Target> targets;
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element index. Slots 0 to 2 are null because id, at and stale use the
     * built-in string and boolean serializers. Slots 3 to 6 are built on first getValue().
     * PUBLICATION mode may run a factory more than once under contention, but only one result is
     * kept.
     */
    public static final Lazy[] fieldSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSerializerFactory(9)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSerializerFactory(10)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSerializerFactory(11)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSerializerFactory(12))};
    public final String id;
    public final String at;
    public final boolean stale;
    /**
     * Never null after the mask constructor, because an absent element becomes an empty map.
     */
    public final Map<String, Product> products;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue() here forces each lazy slot, so all four field serializers are
            // built by the time this array is returned.
            Lazy[] lazySerializers = Result.fieldSerializers;
            // Order must follow the descriptor indices: id, at, stale, products, corners, bounds,
            // targets. Only at, corners and bounds, the fields that can be null, go through
            // BuiltinSerializersKt.getNullable.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue()), (KSerializer) lazySerializers[6].getValue()};
        }

        @Override
        public final Result deserialize(Decoder decoder) {
            // Throws at once on a null decoder, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = Result.fieldSerializers;
            // Bit n is set when element n is read, so 1 is id, 2 is at, 4 is stale and so on up to
            // 64 for targets.
            int mask = 0;
            // These start values matter only while their mask bit stays clear, and then the
            // constructor replaces them with defaults.
            boolean stale = false;
            String id = null;
            String at = null;
            Map products = null;
            List corners = null;
            List bounds = null;
            List targets = null;
            boolean reading = true;
            while (reading) {
                // Returns -1 once the structure is exhausted, and that value ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The value read so far is handed back as the previous value, so a
                        // repeated key is decoded again against it.
                        at = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, at);
                        mask |= 2;
                        break;
                    case 2:
                        stale = input.decodeBooleanElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        products = input.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), products);
                        mask |= 8;
                        break;
                    case 4:
                        corners = input.decodeNullableSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), corners);
                        mask |= 16;
                        break;
                    case 5:
                        bounds = input.decodeNullableSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), bounds);
                        mask |= 32;
                        break;
                    case 6:
                        targets = input.decodeSerializableElement(desc, 6, (KSerializer) lazySerializers[6].getValue(), targets);
                        mask |= 64;
                        break;
                    default:
                        // Only indices 0 to 6 exist in the descriptor, so any other index stops
                        // decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure the decoder opened before the record is built. Both sides must
            // be balanced for the decoder to finish cleanly.
            input.endStructure(desc);
            // For example, if the input holds only id and stale, mask is 1 | 4 = 5, so at, corners
            // and bounds become null and products and targets become empty.
            return new Result(mask, id, at, stale, products, corners, bounds, targets);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Result value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = Result.fieldSerializers;
            // Each field is written only if the encoder wants defaults or the value differs from
            // its default. An id of "" is therefore omitted unless defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.id, "")) {
                output.encodeStringElement(desc, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.at != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.at);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.stale) {
                output.encodeBooleanElement(desc, 2, value.stale);
            }
            // areEqual compares with equals, so any empty map is skipped, not only the emptyMap()
            // instance.
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.products, MapsKt.emptyMap())) {
                output.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), value.products);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.corners != null) {
                output.encodeNullableSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), value.corners);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.bounds != null) {
                output.encodeNullableSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), value.bounds);
            }
            // By the List equality contract, an empty list of any implementation equals
            // EmptyList.INSTANCE, so it is skipped too.
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.targets, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 6, (KSerializer) lazySerializers[6].getValue(), value.targets);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. An argument that is not a Result fails the
            // cast.
            serialize(encoder, (Result) o);
        }

        static {
            // Registers seven elements in index order. That order must match the switch in
            // deserialize and the array in childSerializers.
            $serializer resultSerializer = new $serializer();
            INSTANCE = resultSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Result", resultSerializer, 7);
            // The true flag marks the element as optional, which lets input leave it out so the
            // default applies.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("at", true);
            pluginDescriptor.addElement("stale", true);
            pluginDescriptor.addElement("products", true);
            pluginDescriptor.addElement("corners", true);
            pluginDescriptor.addElement("bounds", true);
            pluginDescriptor.addElement("targets", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the same descriptor and lazy
         * serializers.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: a clear bit in mask means the field was absent and takes its default.
    public Result(int mask, String id, String at, boolean stale, Map products, List corners, List bounds, List targets) {
        // With mask 127 (all seven bits) every argument is kept. With mask 0 the record holds only
        // defaults whatever the arguments are.
        this.id = (mask & 1) == 0 ? "" : id;
        this.at = (mask & 2) == 0 ? null : at;
        this.stale = (mask & 4) == 0 ? false : stale;
        // products and targets fall back to EmptyMap.INSTANCE and EmptyList.INSTANCE when absent, not to null, unlike
        // corners and bounds.
        this.products = (mask & 8) == 0 ? MapsKt.emptyMap() : products;
        this.corners = (mask & 16) == 0 ? null : corners;
        this.bounds = (mask & 32) == 0 ? null : bounds;
        this.targets = (mask & 64) == 0 ? EmptyList.INSTANCE : targets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Result)) {
            return false;
        }
        Result result = (Result) other;
        // Compares all seven fields. Nullable ones go through areEqual, so two nulls count as
        // equal.
        return Intrinsics.areEqual(this.id, result.id) && Intrinsics.areEqual(this.at, result.at) && this.stale == result.stale && Intrinsics.areEqual(this.products, result.products) && Intrinsics.areEqual(this.corners, result.corners) && Intrinsics.areEqual(this.bounds, result.bounds) && Intrinsics.areEqual(this.targets, result.targets);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. A null
        // at, corners or bounds adds 0.
        int hashWithId = this.id.hashCode() * 31;
        String at = this.at;
        int atHash = at == null ? 0 : at.hashCode();
        int hashWithProducts = (MathUtils.hashBoolean((hashWithId + atHash) * 31, 31, this.stale) + this.products.hashCode()) * 31;
        List corners = this.corners;
        int hashWithCorners = (hashWithProducts + (corners == null ? 0 : corners.hashCode())) * 31;
        List bounds = this.bounds;
        // targets is added last without a further multiply, which ends the chain.
        return this.targets.hashCode() + ((hashWithCorners + (bounds != null ? bounds.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Result(id=" + this.id + ", at=" + this.at + ", stale=" + this.stale + ", products=" + this.products + ", corners=" + this.corners + ", bounds=" + this.bounds + ", targets=" + this.targets + ")";
    }
}
