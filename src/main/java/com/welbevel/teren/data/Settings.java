package com.welbevel.teren.data;

import app.sync.MathUtils;

import h6.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l6.f_2;
import l6.n0;
import l6.p0_2;
import l6.v_2;
import l6.w_2;
import l6.z0_2;

import n5.j_2;

import n6.q_2;

import z4.c_2;

/**
 * Each field has a default that both the mask constructor and serialize depend on: name "", gnss
 * "phone", no Bluetooth address or name, basemap on, basemapStyle "mapa", anomalyOpacity 0.8.
 */
public final class Settings {
    public final String name;
    public final String gnss;
    public final String btAddress;
    public final String btName;
    public final boolean basemap;
    public final float anomalyOpacity;
    public final String basemapStyle;
    public static final Companion Companion = new Companion();

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            z0_2 stringSerializer = z0_2.a;
            // Entries follow descriptor order. btAddress and btName are the only fields that may
            // be null, so only they go through a.a_2.A.
            return new KSerializer[]{stringSerializer, stringSerializer, a.a_2.A(stringSerializer), a.a_2.A(stringSerializer), f_2.a, stringSerializer, v_2.a};
        }

        @Override
        public final Settings deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            k6.a_2 input = decoder.a(desc);
            int mask = 0;
            boolean basemap = false;
            String name = null;
            String gnss = null;
            String btAddress = null;
            String btName = null;
            String basemapStyle = null;
            float anomalyOpacity = 0.0f;
            boolean reading = true;
            // For example, input holding only gnss and anomalyOpacity ends with mask 2 | 64 = 66,
            // and the other five fields take their defaults.
            while (reading) {
                int index = input.k(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.f(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        gnss = input.f(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        btAddress = (String) input.n(desc, 2, z0_2.a, btAddress);
                        mask |= 4;
                        break;
                    case 3:
                        btName = (String) input.n(desc, 3, z0_2.a, btName);
                        mask |= 8;
                        break;
                    case 4:
                        basemap = input.c(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        basemapStyle = input.f(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // The opacity is taken as read; no range check happens here.
                        anomalyOpacity = input.y(desc, 6);
                        mask |= 64;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            input.m(desc);
            return new Settings(mask, name, gnss, btAddress, btName, basemap, basemapStyle, anomalyOpacity);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Settings value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            q_2 output = encoder.a(desc);
            if (output.x(desc) || !j_2.a(value.name, "")) {
                output.v(desc, 0, value.name);
            }
            if (output.x(desc) || !j_2.a(value.gnss, "phone")) {
                output.v(desc, 1, value.gnss);
            }
            if (output.x(desc) || value.btAddress != null) {
                output.t(desc, 2, z0_2.a, value.btAddress);
            }
            if (output.x(desc) || value.btName != null) {
                output.t(desc, 3, z0_2.a, value.btName);
            }
            // basemap defaults to true, so it is written only when false. This is the reverse of
            // the check for Result.stale.
            if (output.x(desc) || !value.basemap) {
                output.o(desc, 4, value.basemap);
            }
            if (output.x(desc) || !j_2.a(value.basemapStyle, "mapa")) {
                output.v(desc, 5, value.basemapStyle);
            }
            // The comparison is exact. Any value other than 0.8f, even one very close to it, is
            // written.
            if (output.x(desc) || Float.compare(value.anomalyOpacity, 0.8f) != 0) {
                output.q(desc, 6);
                output.k(value.anomalyOpacity);
            }
            output.w(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Settings) o);
        }

        static {
            $serializer settingsSerializer = new $serializer();
            INSTANCE = settingsSerializer;
            // The order of keys fixes the indices. basemap sits at 4, before basemapStyle at 5 and
            // anomalyOpacity at 6, which matches the parameter order of the mask constructor.
            p0_2 pluginDescriptor = new p0_2("com.welbevel.teren.data.Settings", settingsSerializer, 7);
            pluginDescriptor.l("name", true);
            pluginDescriptor.l("gnss", true);
            pluginDescriptor.l("btAddress", true);
            pluginDescriptor.l("btName", true);
            pluginDescriptor.l("basemap", true);
            pluginDescriptor.l("basemapStyle", true);
            pluginDescriptor.l("anomalyOpacity", true);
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
        String newName = (mask & 1) != 0 ? settings.name : name;
        String newGnss = (mask & 2) != 0 ? settings.gnss : gnss;
        String newBtAddress = (mask & 4) != 0 ? settings.btAddress : btAddress;
        String newBtName = (mask & 8) != 0 ? settings.btName : btName;
        boolean newBasemap = (mask & 16) != 0 ? settings.basemap : basemap;
        String newBasemapStyle = (mask & 32) != 0 ? settings.basemapStyle : basemapStyle;
        // The opacity has no parameter and no mask bit, so copy can never change it. For example,
        // mask 1 | 32 = 33 keeps name and basemapStyle and takes the other four fields from the
        // arguments.
        float anomalyOpacity = settings.anomalyOpacity;
        j_2.e(newName, "name");
        j_2.e(newGnss, "gnss");
        j_2.e(newBasemapStyle, "basemapStyle");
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
        // with the Float.hashCode used in hashCode.
        return j_2.a(this.name, settings.name) && j_2.a(this.gnss, settings.gnss) && j_2.a(this.btAddress, settings.btAddress) && j_2.a(this.btName, settings.btName) && this.basemap == settings.basemap && j_2.a(this.basemapStyle, settings.basemapStyle) && Float.compare(this.anomalyOpacity, settings.anomalyOpacity) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, and a null btAddress or btName contributes 0. Any
        // field added to equals must also be added here.
        int mixString = MathUtils.mixString(this.name.hashCode() * 31, 31, this.gnss);
        String str = this.btAddress;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.btName;
        return Float.hashCode(this.anomalyOpacity) + MathUtils.mixString(MathUtils.mixBoolean((((mixString + hashCode) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.basemap), 31, this.basemapStyle);
    }

    @Override
    public final String toString() {
        return "Settings(name=" + this.name + ", gnss=" + this.gnss + ", btAddress=" + this.btAddress + ", btName=" + this.btName + ", basemap=" + this.basemap + ", basemapStyle=" + this.basemapStyle + ", anomalyOpacity=" + this.anomalyOpacity + ")";
    }

    /**
     * Stores the arguments exactly as given and applies no defaults; only the mask constructor
     * does that.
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
