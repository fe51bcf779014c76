/*
 * Holds one target point as an immutable value: an integer id, latitude and longitude, optional
 * nullable measurements, and an optional nested FieldObs, with value-based equals, hashCode and
 * toString. The nested $serializer maps it to and from JSON elements named in its static
 * descriptor. Decoding records each element it sees as a bit in seen0, and the synthetic
 * constructor uses that mask to reject input missing id, lat or lon and to set absent optional
 * fields to null. Encoding always writes the three required elements and writes optional ones only
 * when non-null or when the encoder asks for defaults.
 */
package com.welbevel.teren.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class Target {
   /**
    * The nullable fields are null whenever their JSON element was absent, and also when it was
    * present with an explicit null.
    */
   public final Double amplitudeNt;
   public final Double depthGround;
   public final Double depthSensor;
   public final Boolean depthOk;
   public static final Target.Companion Companion = new Target.Companion();
   public final int targetId;
   public final double latitude;
   public final double longitude;
   public final Boolean remanence;
   public final Boolean remanent;
   public final FieldObs fieldObs;

   @Override
   public final String toString() {
      return "Target(id=" + this.targetId + ", lat=" + this.latitude + ", lon=" + this.longitude + ", amplitudeNt=" + this.amplitudeNt + ", depthGround=" + this.depthGround + ", depthSensor=" + this.depthSensor + ", depthOk=" + this.depthOk + ", remanence=" + this.remanence + ", remanent=" + this.remanent + ", field=" + this.fieldObs + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration-independent but fixed order with multiplier 31, using 0
      // for each null field, so it agrees with equals field by field.
      int result = Integer.hashCode(this.targetId);
      result = result * 31 + Double.hashCode(this.latitude);
      result = result * 31 + Double.hashCode(this.longitude);
      Double nullableDouble = this.amplitudeNt;
      result = result * 31 + (nullableDouble == null ? 0 : nullableDouble.hashCode());
      nullableDouble = this.depthGround;
      result = result * 31 + (nullableDouble == null ? 0 : nullableDouble.hashCode());
      nullableDouble = this.depthSensor;
      result = result * 31 + (nullableDouble == null ? 0 : nullableDouble.hashCode());
      Boolean nullableBoolean = this.depthOk;
      result = result * 31 + (nullableBoolean == null ? 0 : nullableBoolean.hashCode());
      nullableBoolean = this.remanence;
      result = result * 31 + (nullableBoolean == null ? 0 : nullableBoolean.hashCode());
      nullableBoolean = this.remanent;
      result = result * 31 + (nullableBoolean == null ? 0 : nullableBoolean.hashCode());
      FieldObs field = this.fieldObs;
      result = result * 31 + (field == null ? 0 : field.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Target)) {
         return false;
      } else {
         Target target = (Target)other;
         if (this.targetId != target.targetId) {
            return false;
         } else if (Double.compare(this.latitude, target.latitude) != 0) {
            return false;
         } else if (Double.compare(this.longitude, target.longitude) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.amplitudeNt, target.amplitudeNt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.depthGround, target.depthGround)) {
            return false;
         } else if (!Intrinsics.areEqual(this.depthSensor, target.depthSensor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.depthOk, target.depthOk)) {
            return false;
         } else if (!Intrinsics.areEqual(this.remanence, target.remanence)) {
            return false;
         } else if (!Intrinsics.areEqual(this.remanent, target.remanent)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fieldObs, target.fieldObs);
         }
      }
   }

   // Used by the serializer; bits of seen0 mark which elements were present in the input.
   public Target(int seen0, int targetId, double latitude, double longitude, Double amplitudeNt, Double depthGround, Double depthSensor, Boolean depthOk, Boolean remanence, Boolean remanent, FieldObs fieldObs) {
      // Bits 1, 2 and 4 stand for id, lat and lon, so the mask 7 requires all three. For example,
      // input with id, lat, lon and depth_ok gives seen0 = 1|2|4|64 = 71, and 71 & 7 = 7 passes.
      // Input lacking lon gives seen0 = 3, so 3 & 7 = 3 and the missing-field exception is thrown.
      if (7 != (seen0 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
      }

      this.targetId = targetId;
      this.latitude = latitude;
      this.longitude = longitude;
      // Each optional field has its own bit, from 8 for amplitudeNt up to 512 for fieldObs; a
      // clear bit forces null regardless of the argument passed.
      if ((seen0 & 8) == 0) {
         this.amplitudeNt = null;
      } else {
         this.amplitudeNt = amplitudeNt;
      }

      if ((seen0 & 16) == 0) {
         this.depthGround = null;
      } else {
         this.depthGround = depthGround;
      }

      if ((seen0 & 32) == 0) {
         this.depthSensor = null;
      } else {
         this.depthSensor = depthSensor;
      }

      if ((seen0 & 64) == 0) {
         this.depthOk = null;
      } else {
         this.depthOk = depthOk;
      }

      if ((seen0 & 128) == 0) {
         this.remanence = null;
      } else {
         this.remanence = remanence;
      }

      if ((seen0 & 256) == 0) {
         this.remanent = null;
      } else {
         this.remanent = remanent;
      }

      if ((seen0 & 512) == 0) {
         this.fieldObs = null;
      } else {
         this.fieldObs = fieldObs;
      }

   }

   public static final class Companion {
      /**
       * Serializer lookup used wherever a KSerializer for Target is needed, for example when a
       * containing class is encoded.
       */
      public final KSerializer serializer() {
         return Target.$serializer.INSTANCE;
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class $serializer implements GeneratedSerializer {
      public static final Target.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The order must match the element indices in the descriptor: index 0 int, indices 1 and
         // 2 non-null double, indices 3 to 9 nullable wrappers.
         return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FieldObs.$serializer.INSTANCE)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final Target deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // Required locals start at zero only as placeholders; if their element never arrives, the
         // seen0 check in the constructor throws before these values could be used.
         int targetId = 0;
         double longitude = 0.0;
         double latitude = 0.0;
         Boolean depthOk = null;
         Boolean remanence = null;
         Boolean remanent = null;
         FieldObs fieldObs = null;
         Double amplitudeNt = null;
         Double depthGround = null;
         Double depthSensor = null;
         int seen0 = 0;

         boolean decoding = true;
         while (decoding) {
            // decodeElementIndex returns -1 once the structure is finished. For JSON input the
            // elements may arrive in any order, which is why each case sets its own bit instead of
            // relying on position.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  targetId = composite.decodeIntElement(descriptor, 0);
                  seen0 |= 1;
                  break;
               case 1:
                  latitude = composite.decodeDoubleElement(descriptor, 1);
                  seen0 |= 2;
                  break;
               case 2:
                  longitude = composite.decodeDoubleElement(descriptor, 2);
                  seen0 |= 4;
                  break;
               case 3:
                  // The current value is passed as the previous value, so if an element appears
                  // twice in the input, the later one wins.
                  amplitudeNt = composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, amplitudeNt);
                  seen0 |= 8;
                  break;
               case 4:
                  depthGround = composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, depthGround);
                  seen0 |= 16;
                  break;
               case 5:
                  depthSensor = composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, depthSensor);
                  seen0 |= 32;
                  break;
               case 6:
                  depthOk = composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, depthOk);
                  seen0 |= 64;
                  break;
               case 7:
                  remanence = composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, remanence);
                  seen0 |= 128;
                  break;
               case 8:
                  remanent = composite.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, remanent);
                  seen0 |= 256;
                  break;
               case 9:
                  fieldObs = composite.decodeNullableSerializableElement(descriptor, 9, FieldObs.$serializer.INSTANCE, fieldObs);
                  seen0 |= 512;
                  break;
               default:
                  // An index outside 0 to 9 is rejected rather than ignored; whether unknown JSON
                  // keys reach this point depends on the decoder's configuration.
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // All validation of required elements happens inside this constructor call, after
         // endStructure has consumed the closing brace.
         return new Target(seen0, targetId, latitude, longitude, amplitudeNt, depthGround, depthSensor, depthOk, remanence, remanent, fieldObs);
      }

      public final void serialize(Encoder encoder, Target value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         FieldObs fieldObs = value.fieldObs;
         Boolean remanent = value.remanent;
         Boolean remanence = value.remanence;
         Boolean depthOk = value.depthOk;
         Double depthSensor = value.depthSensor;
         Double depthGround = value.depthGround;
         Double amplitudeNt = value.amplitudeNt;
         // The three required elements are written unconditionally, so decoding the encoded output
         // always satisfies the mask 7 check.
         composite.encodeIntElement(descriptor, 0, value.targetId);
         composite.encodeDoubleElement(descriptor, 1, value.latitude);
         composite.encodeDoubleElement(descriptor, 2, value.longitude);
         // optional elements are written only when non-null or when defaults must be encoded
         if (composite.shouldEncodeElementDefault(descriptor, 3) || amplitudeNt != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, amplitudeNt);
         }
         if (composite.shouldEncodeElementDefault(descriptor, 4) || depthGround != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, depthGround);
         }
         if (composite.shouldEncodeElementDefault(descriptor, 5) || depthSensor != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, depthSensor);
         }
         if (composite.shouldEncodeElementDefault(descriptor, 6) || depthOk != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, depthOk);
         }
         if (composite.shouldEncodeElementDefault(descriptor, 7) || remanence != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, remanence);
         }
         if (composite.shouldEncodeElementDefault(descriptor, 8) || remanent != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, remanent);
         }
         if (composite.shouldEncodeElementDefault(descriptor, 9) || fieldObs != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, FieldObs.$serializer.INSTANCE, fieldObs);
         }
         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Target has no type parameters, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; passing a non-Target value fails with
         // ClassCastException.
         serialize(encoder, (Target)value);
      }

      static {
         Target.$serializer serializer = new Target.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         // Declares 10 elements; these names are the JSON keys, and the order in which they are
         // added defines the indices used in deserialize and serialize.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Target", serializer, 10);
         generated.addElement("id", false);
         generated.addElement("lat", false);
         generated.addElement("lon", false);
         // The second argument marks the element as optional, so it may be absent from the input
         // and is covered by the optional bits of seen0, unlike id, lat and lon.
         generated.addElement("amplitude_nt", true);
         generated.addElement("depth_below_ground_m", true);
         generated.addElement("depth_below_sensor_m", true);
         generated.addElement("depth_ok", true);
         generated.addElement("remanence", true);
         generated.addElement("remanent", true);
         generated.addElement("field", true);
         descriptor = generated;
      }
   }
}
