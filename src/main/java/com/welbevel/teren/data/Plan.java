/*
 * Models a plan with required PlanParams and optional polygon, home, crs, crsLabel, lines,
 * flights, warnings and saved elements, and converts it to and from kotlinx.serialization's
 * element format. $serializer.deserialize reads elements in any order into locals, sets one bit
 * per element index in a mask, and passes both to the constructor, which puts a default in place
 * of every element whose bit is clear. serialize writes params and then only the elements that
 * differ from those defaults. childSerializers, deserialize and serialize all read the static
 * lazySerializers array, so each list element index gets the same serializer in every direction.
 */
package com.welbevel.teren.data;

import kotlin.collections.EmptyList;

import app.download.ModelSerializerFactory;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.download.ChildSerializerFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.DeprecationLevel;

/**
 * A plan with a required params element plus optional lists and strings. When absent, the four
 * lists polygon, lines, flights and warnings default to the shared EmptyList.INSTANCE instance rather than
 * null.
 */
public final class Plan {
    public final PlanParams params;
    /**
     * polygon is typed as lists of Double and lines as PlanLine, while home, flights and warnings
     * are raw Lists whose element types are set only by their serializers in lazySerializers.
     */
    public final List<List<Double>> polygon;
    public final List home;
    public final String crs;
    public final String crsLabel;
    public final List<PlanLine> lines;
    public final List flights;
    public final List warnings;
    public final String saved;
    public static final Companion Companion = new Companion();
    // Lazily built serializers for the list elements, indexed by element position.
    public static final Lazy[] lazySerializers;

    static {
        // PUBLICATION mode lets threads build a serializer on first access without locking. A
        // factory may run more than once, but every caller sees the single value that was
        // published first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The slots line up with element indices 0 to 8. Slots 0, 3, 4 and 8 are null because
        // params and the three strings use fixed serializers. Each non-null slot is read only for
        // its own index.
        lazySerializers = new Lazy[]{null, LazyKt.lazy(mode, new ChildSerializerFactory(29)), LazyKt.lazy(mode, new ModelSerializerFactory(0)), null, null, LazyKt.lazy(mode, new ModelSerializerFactory(1)),
                LazyKt.lazy(mode, new ModelSerializerFactory(2)), LazyKt.lazy(mode, new ModelSerializerFactory(3)), null};
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public Plan(int seen, PlanParams params, List polygon, List home, String crs, String crsLabel, List lines, List flights, List warnings, String saved) {
        // Example: seen = 33 (1 + 32) keeps params and lines. polygon, flights and warnings become
        // EmptyList.INSTANCE, and home, crs, crsLabel and saved become null, whatever was passed
        // for them.
        super();
        // params is the only required element. Without bit 0, PluginExceptionsKt.throwMissingFieldException is called and the throw after
        // it keeps the object from being built.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // params is stored without a null check and hashCode dereferences it, so a direct caller
        // must pass a non-null params with bit 0 set.
        this.params = params;
        // An absent list element takes EmptyList.INSTANCE, and an absent home, crs, crsLabel or saved takes
        // null. These are exactly the values serialize skips, so changing a default here without
        // the matching check in serialize breaks round-tripping.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 2) == 0) {
            this.polygon = empty;
        } else {
            this.polygon = polygon;
        }

        // home is a nullable list rather than defaulting to EmptyList.INSTANCE. Unlike the other
        // lists, it is decoded with decodeNullableSerializableElement and encoded with
        // encodeNullableSerializableElement.
        if ((seen & 4) == 0) {
            this.home = null;
        } else {
            this.home = home;
        }

        // The bits 8, 16, 32, 64, 128 and 256 belong to element indices 3 to 8. These tests must
        // stay in step with the addElement order and the case labels in $serializer.
        if ((seen & 8) == 0) {
            this.crs = null;
        } else {
            this.crs = crs;
        }

        if ((seen & 16) == 0) {
            this.crsLabel = null;
        } else {
            this.crsLabel = crsLabel;
        }

        if ((seen & 32) == 0) {
            this.lines = empty;
        } else {
            this.lines = lines;
        }

        if ((seen & 64) == 0) {
            this.flights = empty;
        } else {
            this.flights = flights;
        }

        if ((seen & 128) == 0) {
            this.warnings = empty;
        } else {
            this.warnings = warnings;
        }

        if ((seen & 256) == 0) {
            this.saved = null;
        } else {
            this.saved = saved;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Plan)) {
            return false;
        } else {
            // Lists compare with List.equals through Intrinsics.areEqual, so element order matters
            // and an EmptyList.INSTANCE default equals any other empty list.
            if (!Intrinsics.areEqual(this.params, ((Plan)other).params)) {
                return false;
            } else if (!Intrinsics.areEqual(this.polygon, ((Plan)other).polygon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.home, ((Plan)other).home)) {
                return false;
            } else if (!Intrinsics.areEqual(this.crs, ((Plan)other).crs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.crsLabel, ((Plan)other).crsLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lines, ((Plan)other).lines)) {
                return false;
            } else if (!Intrinsics.areEqual(this.flights, ((Plan)other).flights)) {
                return false;
            } else if (!Intrinsics.areEqual(this.warnings, ((Plan)other).warnings)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.saved, ((Plan)other).saved);
            }
        }
    }

    @Override
    public int hashCode() {
        // Only home, crs, crsLabel and saved are null-checked, because an absent list is given
        // EmptyList.INSTANCE by the constructor instead of null. With nine fields, params.hashCode() ends up
        // scaled by 31^8, so the int arithmetic wraps.
        int result = this.params.hashCode() * 31;
        // The List contract gives an empty list a hashCode of 1, so an absent polygon adds 1 here,
        // not 0. The same holds for lines, flights and warnings below.
        result = (this.polygon.hashCode() + result) * 31;
        result = (result + (this.home == null ? 0 : this.home.hashCode())) * 31;
        result = (result + (this.crs == null ? 0 : this.crs.hashCode())) * 31;
        result = (result + (this.crsLabel == null ? 0 : this.crsLabel.hashCode())) * 31;
        result = (this.lines.hashCode() + result) * 31;
        result = (this.flights.hashCode() + result) * 31;
        result = (this.warnings.hashCode() + result) * 31;
        return result + (this.saved != null ? this.saved.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels use field names, so crsLabel prints as crsLabel although its serial name is
        // crs_label.
        return "Plan(params=" + this.params + ", polygon=" + this.polygon + ", home=" + this.home + ", crs=" + this.crs + ", crsLabel=" + this.crsLabel + ", lines=" + this.lines + ", flights=" + this.flights + ", warnings=" + this.warnings + ", saved=" + this.saved + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Every static field is final, and per-call state lives in locals, so this one instance
         * serves every call.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The nine addElement calls fix indices 0 to 8. These must agree with the mask bits in
            // the constructor, the case labels in deserialize and the slots of lazySerializers.
            // params is the only element marked required.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Plan", INSTANCE, 9);
            builder.addElement("params", false);
            builder.addElement("polygon", true);
            builder.addElement("home", true);
            builder.addElement("crs", true);
            // The serial name crs_label differs from the field name crsLabel, and this descriptor
            // is where the two are linked.
            builder.addElement("crs_label", true);
            builder.addElement("lines", true);
            builder.addElement("flights", true);
            builder.addElement("warnings", true);
            builder.addElement("saved", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The array order must match the descriptor. home and the three nullable strings are
            // wrapped by BuiltinSerializersKt.getNullable, while params and the other lists are not.
            Lazy[] lazySerializers = Plan.lazySerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each getValue builds its slot's serializer on first use and returns the cached one
            // after that.
            return new KSerializer[]{PlanParams.$serializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)lazySerializers[5].getValue(), (KSerializer)lazySerializers[6].getValue(), (KSerializer)lazySerializers[7].getValue(), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Plan deserialize(Decoder input) {
            Intrinsics.checkNotNullParameter(input, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = input.beginStructure(serialDesc);
            // The array is read into a local, but each getValue below still goes through Lazy, so
            // a list serializer is first built only when its element appears or another method
            // asks for it.
            Lazy[] lazySerializers = Plan.lazySerializers;
            PlanParams params = null;
            // seen collects one bit per decoded index, and bit 0 must be set by params or the
            // constructor throws.
            int seen = 0;
            boolean reading = true;
            List polygon = null;
            List home = null;
            String crs = null;
            String crsLabel = null;
            List lines = null;
            List flights = null;
            List warnings = null;
            String saved = null;

            while (reading) {
                // Reading stops at -1. A repeated element overwrites the earlier value, since the
                // previous value is passed back into decodeSerializableElement or
                // decodeNullableSerializableElement on each read. Any index outside 0..8
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // params is decoded with PlanParams.$serializer.INSTANCE and no nullable
                    // wrapper, unlike home and the strings.
                    params = composite.decodeSerializableElement(serialDesc, 0, PlanParams.$serializer.INSTANCE, params);
                    seen |= 1;
                    break;
                case 1:
                    // polygon, lines, flights and warnings use decodeSerializableElement without a
                    // nullable wrapper. An absent element is the only way one of them ends up with
                    // the EmptyList default.
                    polygon = composite.decodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), polygon);
                    seen |= 2;
                    break;
                case 2:
                    // home uses the nullable form, so an explicit null in the input sets bit 4 but
                    // leaves home null, the same as when home is absent.
                    home = composite.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), home);
                    seen |= 4;
                    break;
                case 3:
                    crs = composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, crs);
                    seen |= 8;
                    break;
                case 4:
                    crsLabel = composite.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, crsLabel);
                    seen |= 16;
                    break;
                case 5:
                    lines = composite.decodeSerializableElement(serialDesc, 5, (KSerializer) lazySerializers[5].getValue(), lines);
                    seen |= 32;
                    break;
                case 6:
                    flights = composite.decodeSerializableElement(serialDesc, 6, (KSerializer) lazySerializers[6].getValue(), flights);
                    seen |= 64;
                    break;
                case 7:
                    warnings = composite.decodeSerializableElement(serialDesc, 7, (KSerializer) lazySerializers[7].getValue(), warnings);
                    seen |= 128;
                    break;
                case 8:
                    saved = composite.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, saved);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(serialDesc);
            // Locals for absent elements are still null here. The constructor replaces the list
            // ones with EmptyList.INSTANCE based on seen, and throws there if params never
            // appeared.
            return new Plan(seen, params, polygon, home, crs, crsLabel, lines, flights, warnings, saved);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder output, Plan value) {
            Intrinsics.checkNotNullParameter(output, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder structure = output.beginStructure(serialDesc);
            Lazy[] lazySerializers = Plan.lazySerializers;
            // params is written first on every call, matching its required flag.
            structure.encodeSerializableElement(serialDesc, 0, PlanParams.$serializer.INSTANCE, value.params);
            // A list element is written only when it differs from EmptyList.INSTANCE, and a nullable
            // element only when it is non-null, unless structure.shouldEncodeElementDefault is true
            // for this descriptor. Anything omitted decodes back to the same default.
            boolean encodeDefaults = structure.shouldEncodeElementDefault(serialDesc, 1);
            EmptyList empty = EmptyList.INSTANCE;
            // Intrinsics.areEqual uses List.equals, so any empty polygon is skipped, not only the
            // shared EmptyList.INSTANCE, and it still decodes back to an equal empty list.
            if (encodeDefaults || !Intrinsics.areEqual(value.polygon, empty)) {
                structure.encodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), value.polygon);
            }

            // home is checked against null rather than EmptyList.INSTANCE, so an empty home list
            // is written and a null home is skipped.
            if (structure.shouldEncodeElementDefault(serialDesc, 2) || value.home != null) {
                structure.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) lazySerializers[2].getValue(), value.home);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 3) || value.crs != null) {
                structure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.crs);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 4) || value.crsLabel != null) {
                structure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.crsLabel);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.lines, empty)) {
                structure.encodeSerializableElement(serialDesc, 5, (KSerializer) lazySerializers[5].getValue(), value.lines);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.flights, empty)) {
                structure.encodeSerializableElement(serialDesc, 6, (KSerializer) lazySerializers[6].getValue(), value.flights);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.warnings, empty)) {
                structure.encodeSerializableElement(serialDesc, 7, (KSerializer) lazySerializers[7].getValue(), value.warnings);
            }

            if (structure.shouldEncodeElementDefault(serialDesc, 8) || value.saved != null) {
                structure.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.saved);
            }

            structure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object value) {
            // This overload serves the untyped serializer interface. A value that is not a Plan
            // fails the cast with ClassCastException before anything is written.
            serialize(output, (Plan) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE whose descriptor the constructor passes along when
         * params is missing.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
