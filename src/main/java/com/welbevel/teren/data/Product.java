/*
 * Holds a labelled value scale (label, unit, optional vmin and vmax, and a list of stops) together
 * with its kotlinx.serialization mapping. Every element is optional. The mask-taking constructor
 * substitutes empty strings, nulls and an empty list for keys that were not read, and serialize
 * leaves out any value equal to those defaults unless the format asks for defaults. The serializer
 * for the stops list comes from a lazily built entry in the static serializers array, which
 * serialize, deserialize and childSerializers all read.
 */
package com.welbevel.teren.data;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.encoding.CompositeEncoder;

import app.download.ModelSerializerFactory;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;

public final class Product {
    /**
     * Indexed by element index, and only slot 4 (stops) is filled, so reading any other slot would
     * hit null. PUBLICATION mode lets racing threads run the factory more than once, but all of
     * them then see one published value.
     */
    public static final Lazy[] serializers;

    public static final Companion Companion = new Companion();
    public final String label;
    public final String unit;
    public final Double vmin;
    public final Double vmax;
    /**
     * The list is raw here, so the element type comes only from the serializer held in
     * serializers[4].
     */
    public final List stops;

    static {
        final Lazy[] lazies = new Lazy[5];
        serializers = lazies;
        lazies[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSerializerFactory(6));
    }

    // Used by the serializer: the bits of seen1 mark which properties were decoded.
    public Product(int seen1, String label, String unit, Double vmin, Double vmax, List stops) {
        // No bit is required. A mask of 0 yields label "", unit "", vmin and vmax null and an
        // empty stops list.
        if ((seen1 & 1) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seen1 & 2) == 0) {
            this.unit = "";
        } else {
            this.unit = unit;
        }
        if ((seen1 & 4) == 0) {
            this.vmin = null;
        } else {
            this.vmin = vmin;
        }
        if ((seen1 & 8) == 0) {
            this.vmax = null;
        } else {
            this.vmax = vmax;
        }
        if ((seen1 & 16) == 0) {
            // Defaults to EmptyList.INSTANCE, which is also the value serialize compares against
            // when deciding whether to skip stops.
            this.stops = EmptyList.INSTANCE;
        } else {
            this.stops = stops;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        final Product product = (Product) other;
        if (!Intrinsics.areEqual(this.label, product.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, product.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vmin, product.vmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vmax, product.vmax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stops, product.stops)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier chain as equals' field order: label, unit, vmin, vmax, then
        // stops, with 0 standing in for a null bound.
        int labelAndUnit = (this.label.hashCode() * 31 + this.unit.hashCode()) * 31;
        Double vmin = this.vmin;
        int withVmin = (labelAndUnit + (vmin == null ? 0 : vmin.hashCode())) * 31;
        Double vmax = this.vmax;
        int withVmax = (withVmin + (vmax != null ? vmax.hashCode() : 0)) * 31;
        return this.stops.hashCode() + withVmax;
    }

    @Override
    public final String toString() {
        return "Product(label=" + this.label + ", unit=" + this.unit + ", vmin=" + this.vmin + ", vmax=" + this.vmax
                + ", stops=" + this.stops + ")";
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
            // All five elements are registered as optional, so input with none of these keys still
            // decodes.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Product", INSTANCE, 5);
            generated.addElement("label", true);
            generated.addElement("unit", true);
            generated.addElement("vmin", true);
            generated.addElement("vmax", true);
            generated.addElement("stops", true);
            descriptor = generated;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Product value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Fields are copied to locals once before the structure is opened. The encoder then
            // sees one consistent snapshot of this immutable object.
            List stops = value.stops;
            Double vmax = value.vmax;
            Double vmin = value.vmin;
            String unit = value.unit;
            String label = value.label;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // An empty label is omitted. For example, label "" with unit "m" writes only the unit
            // key, and reading it back restores "" from the clear bit.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(label, "")) {
                output.encodeStringElement(serialDescriptor, 0, label);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(unit, "")) {
                output.encodeStringElement(serialDescriptor, 1, unit);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || vmin != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, vmin);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || vmax != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, vmax);
            }
            // areEqual uses List equality, so any empty list, not just EmptyList.INSTANCE, counts
            // as the default and is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(stops, EmptyList.INSTANCE)) {
                // The first call through here makes the lazy run its factory, and later calls
                // reuse that serializer.
                output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) Product.serializers[4].getValue(), stops);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Product) value);
        }

        @Override
        public final Product deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // A null left here for a key that never arrives is harmless, because the constructor
            // replaces it once the matching bit is clear.
            String label = null;
            String unit = null;
            Double vmin = null;
            Double vmax = null;
            List stops = null;
            boolean running = true;
            int seen = 0;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    unit = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    vmin = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, vmin);
                    seen |= 4;
                } else if (index == 3) {
                    vmax = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, vmax);
                    seen |= 8;
                } else if (index == 4) {
                    // The previously decoded stops value is handed back to the decoder as the old
                    // value in case the key repeats.
                    stops = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) Product.serializers[4].getValue(), stops);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For example, reading only label and stops gives seen = 1 | 16 = 17, so unit becomes
            // "" and both bounds become null.
            return new Product(seen, label, unit, vmin, vmax, stops);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[5];
            result[0] = StringSerializer.INSTANCE;
            result[1] = StringSerializer.INSTANCE;
            result[2] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            result[3] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            // Fetching the list serializer here also forces the lazy, so describing the children
            // builds it if serialize or deserialize have not.
            result[4] = (KSerializer) Product.serializers[4].getValue();
            return result;
        }
    }
}
