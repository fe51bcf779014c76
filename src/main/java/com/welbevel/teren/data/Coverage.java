/*
 * Immutable summary of a coverage result, combining numeric totals, two lists, a raw JSON object
 * and nested Drift and Refly records. The nested $serializer decodes each element into a local,
 * marks its index in an 11-bit presence mask, and passes the mask to the constructor. The
 * constructor substitutes 0, an empty list or null for anything absent. The list serializers sit
 * lazily in the static serializers array, indexed by element position, and childSerializers,
 * serialize and deserialize all read them from there. Encoding skips any field still at its
 * default unless the encoder asks for defaults.
 */
package com.welbevel.teren.data;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import app.download.ChildSerializerFactory;

import app.sync.MathUtils;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

/**
 * Field order matches descriptor indices 0 to 10 and the bit order of the constructor's mask.
 */
public final class Coverage {
   public final double spacingM;
   public final double planHa;
   public final double coveredPct;
   public final double gapM2;
   public final int gapCount;
   public final List gaps;
   public final JsonObject gapsGeojson;
   public final Drift drift;
   public final List warnings;
   public final Refly refly;
   public final String computed;
   // Lazily created serializers for the list elements (gaps at 5, warnings at 8).
   public static final Lazy[] serializers;
   public static final Companion Companion = new Companion();
   public static KSerializer<Coverage> serializer() { return Companion.serializer(); }

   @Override
   public final String toString() {
      return "Coverage(spacingM=" + this.spacingM + ", planHa=" + this.planHa + ", coveredPct=" + this.coveredPct + ", gapM2=" + this.gapM2 + ", gapCount=" + this.gapCount + ", gaps=" + this.gaps + ", gapsGeojson=" + this.gapsGeojson + ", drift=" + this.drift + ", warnings=" + this.warnings + ", refly=" + this.refly + ", computed=" + this.computed + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with multiplier 31, using Double.hashCode for the
      // doubles and 0 for null references. gaps and warnings are hashed without a null check, so
      // they must be non-null; absent lists receive EmptyList from the constructor.
      int result = Double.hashCode(this.spacingM);
      result = result * 31 + Double.hashCode(this.planHa);
      result = result * 31 + Double.hashCode(this.coveredPct);
      result = result * 31 + Double.hashCode(this.gapM2);
      // The gap count is folded in through MathUtils.hashInt, and the hash of gaps is then
      // added to that result directly.
      result = MathUtils.hashInt(this.gapCount, result * 31, 31);
      result = result + this.gaps.hashCode();
      result = result * 31 + (this.gapsGeojson == null ? 0 : this.gapsGeojson.hashCode());
      result = result * 31 + (this.drift == null ? 0 : this.drift.hashCode());
      result = result * 31 + this.warnings.hashCode();
      result = result * 31 + (this.refly == null ? 0 : this.refly.hashCode());
      result = result * 31 + (this.computed == null ? 0 : this.computed.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Coverage)) {
         return false;
      } else {
         Coverage coverage = (Coverage)other;
         // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
         // which keeps equals consistent with Double.hashCode.
         if (Double.compare(this.spacingM, coverage.spacingM) != 0) {
            return false;
         } else if (Double.compare(this.planHa, coverage.planHa) != 0) {
            return false;
         } else if (Double.compare(this.coveredPct, coverage.coveredPct) != 0) {
            return false;
         } else if (Double.compare(this.gapM2, coverage.gapM2) != 0) {
            return false;
         } else if (this.gapCount != coverage.gapCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.gaps, coverage.gaps)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gapsGeojson, coverage.gapsGeojson)) {
            return false;
         } else if (!Intrinsics.areEqual(this.drift, coverage.drift)) {
            return false;
         } else if (!Intrinsics.areEqual(this.warnings, coverage.warnings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.refly, coverage.refly)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.computed, coverage.computed);
         }
      }
   }

   /**
    * seen1 bits map to element indices: 1 spacingM, 2 planHa, 4 coveredPct, 8 gapM2, 16 gapCount,
    * 32 gaps, 64 gapsGeojson, 128 drift, 256 warnings, 512 refly, 1024 computed. For example,
    * seen1 = 37 (1 | 4 | 32) keeps spacingM, coveredPct and gaps. It sets planHa, gapM2 and
    * gapCount to 0, warnings to EmptyList and the rest to null.
    */
   public Coverage(int seen1, double spacingM, double planHa, double coveredPct, double gapM2, int gapCount, List gaps, JsonObject gapsGeojson, Drift drift, List warnings, Refly refly, String computed) {
      if ((seen1 & 1) == 0) {
         this.spacingM = 0.0;
      } else {
         this.spacingM = spacingM;
      }

      if ((seen1 & 2) == 0) {
         this.planHa = 0.0;
      } else {
         this.planHa = planHa;
      }

      if ((seen1 & 4) == 0) {
         this.coveredPct = 0.0;
      } else {
         this.coveredPct = coveredPct;
      }

      if ((seen1 & 8) == 0) {
         this.gapM2 = 0.0;
      } else {
         this.gapM2 = gapM2;
      }

      if ((seen1 & 16) == 0) {
         this.gapCount = 0;
      } else {
         this.gapCount = gapCount;
      }

      if ((seen1 & 32) == 0) {
         this.gaps = EmptyList.INSTANCE;
      } else {
         this.gaps = gaps;
      }

      if ((seen1 & 64) == 0) {
         this.gapsGeojson = null;
      } else {
         this.gapsGeojson = gapsGeojson;
      }

      if ((seen1 & 128) == 0) {
         this.drift = null;
      } else {
         this.drift = drift;
      }

      if ((seen1 & 256) == 0) {
         this.warnings = EmptyList.INSTANCE;
      } else {
         this.warnings = warnings;
      }

      if ((seen1 & 512) == 0) {
         this.refly = null;
      } else {
         this.refly = refly;
      }

      if ((seen1 & 1024) == 0) {
         this.computed = null;
      } else {
         this.computed = computed;
      }

   }

   static {
      // Only indices 5 and 8 hold lazy serializers, and the null slots are never read by this
      // code. PUBLICATION mode lets concurrent first reads each run the initializer, with the
      // first result stored and shared.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      serializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(mode, new ChildSerializerFactory(17)), null, null, LazyKt.lazy(mode, new ChildSerializerFactory(18)), null, null};
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = Coverage.serializers;
         // The order must line up with descriptor indices 0 to 10. The lists at 5 and 8 are not
         // nullable, while gapsGeojson, drift, refly and computed accept an explicit null.
         return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer)lazySerializers[5].getValue(), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Drift.$serializer.INSTANCE), (KSerializer)lazySerializers[8].getValue(), BuiltinSerializersKt.getNullable(Refly.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      public final void serialize(Encoder encoder, Coverage value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = Coverage.serializers;
         // Because the value is compared with Double.compare against 0.0, -0.0 and NaN count as
         // non-default and are written, while exactly 0.0 is skipped unless defaults are
         // requested.
         if (output.shouldEncodeElementDefault(descriptor, 0) || Double.compare(value.spacingM, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 0, value.spacingM);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || Double.compare(value.planHa, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 1, value.planHa);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || Double.compare(value.coveredPct, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 2, value.coveredPct);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || Double.compare(value.gapM2, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 3, value.gapM2);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || value.gapCount != 0) {
            output.encodeIntElement(descriptor, 4, value.gapCount);
         }

         // Intrinsics.areEqual against EmptyList uses list equality, so any empty gaps list counts
         // as the default and is omitted, not only the EmptyList instance itself.
         if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.gaps, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 5, (KSerializer)lazySerializers[5].getValue(), value.gaps);
         }

         if (output.shouldEncodeElementDefault(descriptor, 6) || value.gapsGeojson != null) {
            output.encodeNullableSerializableElement(descriptor, 6, JsonObjectSerializer.INSTANCE, value.gapsGeojson);
         }

         if (output.shouldEncodeElementDefault(descriptor, 7) || value.drift != null) {
            output.encodeNullableSerializableElement(descriptor, 7, Drift.$serializer.INSTANCE, value.drift);
         }

         if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.warnings, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), value.warnings);
         }

         if (output.shouldEncodeElementDefault(descriptor, 9) || value.refly != null) {
            output.encodeNullableSerializableElement(descriptor, 9, Refly.$serializer.INSTANCE, value.refly);
         }

         if (output.shouldEncodeElementDefault(descriptor, 10) || value.computed != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.computed);
         }

         output.endStructure(descriptor);
      }

      @Override
      public final Coverage deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Primitive locals start at the constructor's defaults and reference locals start null.
         // The mask, not these starting values, decides what the constructor keeps.
         int seen = 0;
         double spacingM = 0.0;
         double planHa = 0.0;
         double coveredPct = 0.0;
         double gapM2 = 0.0;
         int gapCount = 0;
         List gaps = null;
         JsonObject gapsGeojson = null;
         Drift drift = null;
         List warnings = null;
         Refly refly = null;
         String computed = null;
         boolean done = false;

         while(!done) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  spacingM = input.decodeDoubleElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  planHa = input.decodeDoubleElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  coveredPct = input.decodeDoubleElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  gapM2 = input.decodeDoubleElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  gapCount = input.decodeIntElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  // gaps and warnings use decodeSerializableElement rather than the nullable
                  // variant, so their lazily resolved list serializers must produce a value rather
                  // than null.
                  gaps = input.decodeSerializableElement(descriptor, 5, (KSerializer)Coverage.serializers[5].getValue(), gaps);
                  seen |= 32;
                  break;
               case 6:
                  gapsGeojson = input.decodeNullableSerializableElement(descriptor, 6, JsonObjectSerializer.INSTANCE, gapsGeojson);
                  seen |= 64;
                  break;
               case 7:
                  drift = input.decodeNullableSerializableElement(descriptor, 7, Drift.$serializer.INSTANCE, drift);
                  seen |= 128;
                  break;
               case 8:
                  warnings = input.decodeSerializableElement(descriptor, 8, (KSerializer)Coverage.serializers[8].getValue(), warnings);
                  seen |= 256;
                  break;
               case 9:
                  refly = input.decodeNullableSerializableElement(descriptor, 9, Refly.$serializer.INSTANCE, refly);
                  seen |= 512;
                  break;
               case 10:
                  computed = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, computed);
                  seen |= 1024;
                  break;
               // Any index outside 0..10 ends decoding with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Only the elements actually present have their bits set in seen, so everything else is
         // reset to its default inside the constructor.
         return new Coverage(seen, spacingM, planHa, coveredPct, gapM2, gapCount, gaps, gapsGeojson, drift, warnings, refly, computed);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped interface bridge; the cast throws ClassCastException for any other type.
         serialize(encoder, (Coverage)value);
      }

      static {
         // Eleven elements, all marked optional. The input must use the snake_case serial names
         // such as spacing_m and gaps_geojson, and the order of these calls fixes the indices the
         // serializer relies on.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Coverage", INSTANCE, 11);
         desc.addElement("spacing_m", true);
         desc.addElement("plan_ha", true);
         desc.addElement("covered_pct", true);
         desc.addElement("gap_m2", true);
         desc.addElement("gap_count", true);
         desc.addElement("gaps", true);
         desc.addElement("gaps_geojson", true);
         desc.addElement("drift", true);
         desc.addElement("warnings", true);
         desc.addElement("refly", true);
         desc.addElement("computed", true);
         descriptor = desc;
      }
   }

   /**
    * Returns the shared $serializer singleton, which is how callers obtain the Coverage
    * serializer.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return Coverage.$serializer.INSTANCE;
      }
   }
}
