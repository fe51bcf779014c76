/*
 * Defines an immutable settings record with seven fields and the kotlinx.serialization serializer
 * that reads and writes it. Decoding collects the fields it finds into a bit mask, and the
 * mask-taking constructor puts a fixed default wherever a bit is clear. Encoding compares each
 * field with that same default and omits it unless the encoder asks for defaults. copy builds a
 * new record from an old one and a mask that picks which fields to keep. Defaults and element
 * indices must match across the constructor, serialize and the descriptor.
 */
package com.welbevel.teren.data;

import app.sync.MathUtils;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.DeprecationLevel;

public final class Settings {
    public final String name;
    /**
     * Defaults to "phone" when absent.
     */
    public final String gnss;
    /**
     * One of the two fields that may be null. It stays null when absent.
     */
    public final String btAddress;
    public final String btName;
    /**
     * Defaults to true when absent, so an omitted element turns the flag on.
     */
    public final boolean basemap;
    /**
     * Defaults to 0.8f when absent.
     */
    public final float anomalyOpacity;
    /**
     * Defaults to "mapa" when absent.
     */
    public final String basemapStyle;
    public static final Companion Companion = new Companion();
    /**
     * Static shortcut to the companion, so callers need not go through Companion.
     */
    public static KSerializer<Settings> serializer() { return Companion.serializer(); }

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
            // One StringSerializer instance fills all five string slots. The two nullable ones
            // wrap it.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor order. btAddress and btName are the only fields that may
            // be null, so only they go through BuiltinSerializersKt.getNullable.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, stringSerializer, FloatSerializer.INSTANCE};
        }

        @Override
        public final Settings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Bit n records that element n was present, from 1 for name up to 64 for
            // anomalyOpacity.
            int mask = 0;
            boolean basemap = false;
            String name = null;
            String gnss = null;
            String btAddress = null;
            String btName = null;
            String basemapStyle = null;
            // Placeholder. It is replaced by 0.8f if bit 64 stays clear.
            float anomalyOpacity = 0.0f;
            boolean reading = true;
            while (reading) {
                // -1 means no elements are left.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        gnss = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        btAddress = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, btAddress);
                        mask |= 4;
                        break;
                    case 3:
                        btName = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, btName);
                        mask |= 8;
                        break;
                    case 4:
                        basemap = input.decodeBooleanElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        basemapStyle = input.decodeStringElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        anomalyOpacity = input.decodeFloatElement(desc, 6);
                        mask |= 64;
                        break;
                    default:
                        // Indices outside 0 to 6 have no descriptor entry.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // For example, input holding only gnss and anomalyOpacity gives mask 2 | 64 = 66. name
            // becomes "", btAddress and btName become null, basemap becomes true and basemapStyle
            // becomes "mapa".
            return new Settings(mask, name, gnss, btAddress, btName, basemap, basemapStyle, anomalyOpacity);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Settings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A field is written when the encoder wants defaults or the value differs from the
            // default the mask constructor would use.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(desc, 0, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.gnss, "phone")) {
                output.encodeStringElement(desc, 1, value.gnss);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.btAddress != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.btAddress);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.btName != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.btName);
            }
            // Because the default is true, only false is written when defaults are off.
            if (output.shouldEncodeElementDefault(desc, 4) || !value.basemap) {
                output.encodeBooleanElement(desc, 4, value.basemap);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.basemapStyle, "mapa")) {
                output.encodeStringElement(desc, 5, value.basemapStyle);
            }
            // Float.compare is exact, so 0.8f is skipped but a nearby value such as 0.80001f is
            // written. NaN is not equal to 0.8f, so it is written too.
            if (output.shouldEncodeElementDefault(desc, 6) || Float.compare(value.anomalyOpacity, 0.8f) != 0) {
                output.encodeFloatElement(desc, 6, value.anomalyOpacity);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. A non-Settings argument fails the cast.
            serialize(encoder, (Settings) o);
        }

        static {
            // Registers seven elements. Their order gives the indices used by the decode switch,
            // serialize and childSerializers.
            $serializer settingsSerializer = new $serializer();
            INSTANCE = settingsSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Settings", settingsSerializer, 7);
            // true makes each element optional, which allows the partial input that the mask
            // defaults handle.
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("gnss", true);
            pluginDescriptor.addElement("btAddress", true);
            pluginDescriptor.addElement("btName", true);
            pluginDescriptor.addElement("basemap", true);
            pluginDescriptor.addElement("basemapStyle", true);
            pluginDescriptor.addElement("anomalyOpacity", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: a clear bit in mask means the field was absent and takes its default.
    public Settings(int mask, String name, String gnss, String btAddress, String btName, boolean basemap, String basemapStyle, float anomalyOpacity) {
        // Mask 127 keeps every argument. Mask 0 yields "", "phone", null, null, true, "mapa" and
        // 0.8f.
        this.name = (mask & 1) == 0 ? "" : name;
        this.gnss = (mask & 2) == 0 ? "phone" : gnss;
        this.btAddress = (mask & 4) == 0 ? null : btAddress;
        this.btName = (mask & 8) == 0 ? null : btName;
        this.basemap = (mask & 16) == 0 ? true : basemap;
        this.basemapStyle = (mask & 32) == 0 ? "mapa" : basemapStyle;
        this.anomalyOpacity = (mask & 64) == 0 ? 0.8f : anomalyOpacity;
    }

    // A set bit in mask keeps the original field instead of the given value; the opacity is always kept.
    public static Settings copy(Settings settings, String name, String gnss, String btAddress, String btName, boolean basemap, String basemapStyle, int mask) {
        // For example, mask 1 takes name from settings and every other selectable field from the
        // arguments. Mask 63 returns an equal copy of all fields.
        String newName = (mask & 1) != 0 ? settings.name : name;
        String newGnss = (mask & 2) != 0 ? settings.gnss : gnss;
        String newBtAddress = (mask & 4) != 0 ? settings.btAddress : btAddress;
        String newBtName = (mask & 8) != 0 ? settings.btName : btName;
        boolean newBasemap = (mask & 16) != 0 ? settings.basemap : basemap;
        String newBasemapStyle = (mask & 32) != 0 ? settings.basemapStyle : basemapStyle;
        float anomalyOpacity = settings.anomalyOpacity;
        // These checks run after the selection, so a null argument passes as long as its bit is
        // set and the field comes from settings. btAddress and btName are not checked because they
        // may be null.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newGnss, "gnss");
        Intrinsics.checkNotNullParameter(newBasemapStyle, "basemapStyle");
        // Uses the plain constructor, so no defaults are substituted here.
        return new Settings(newName, newGnss, newBtAddress, newBtName, newBasemap, newBasemapStyle, anomalyOpacity);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings)) {
            return false;
        }
        Settings settings = (Settings) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This agrees
        // with Float.hashCode in hashCode.
        return Intrinsics.areEqual(this.name, settings.name) && Intrinsics.areEqual(this.gnss, settings.gnss) && Intrinsics.areEqual(this.btAddress, settings.btAddress) && Intrinsics.areEqual(this.btName, settings.btName) && this.basemap == settings.basemap && Intrinsics.areEqual(this.basemapStyle, settings.basemapStyle) && Float.compare(this.anomalyOpacity, settings.anomalyOpacity) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain with name and gnss. The remaining fields follow in the
        // same order as equals.
        int hashWithGnss = MathUtils.hashString(this.name.hashCode() * 31, 31, this.gnss);
        String btAddress = this.btAddress;
        int btAddressHash = btAddress == null ? 0 : btAddress.hashCode();
        String btName = this.btName;
        // A null btAddress or btName adds 0. anomalyOpacity is added last without a further
        // multiply.
        return Float.hashCode(this.anomalyOpacity) + MathUtils.hashString(MathUtils.hashBoolean((((hashWithGnss + btAddressHash) * 31) + (btName != null ? btName.hashCode() : 0)) * 31, 31, this.basemap), 31, this.basemapStyle);
    }

    @Override
    public final String toString() {
        return "Settings(name=" + this.name + ", gnss=" + this.gnss + ", btAddress=" + this.btAddress + ", btName=" + this.btName + ", basemap=" + this.basemap + ", basemapStyle=" + this.basemapStyle + ", anomalyOpacity=" + this.anomalyOpacity + ")";
    }

    /**
     * Stores the arguments as given, with no defaults and no null checks. copy relies on it to
     * take already-resolved values.
     */
    public Settings(String name, String gnss, String btAddress, String btName, boolean basemap, String basemapStyle, float anomalyOpacity) {
        this.name = name;
        this.gnss = gnss;
        this.btAddress = btAddress;
        this.btName = btName;
        this.basemap = basemap;
        this.basemapStyle = basemapStyle;
        this.anomalyOpacity = anomalyOpacity;
    }
}
