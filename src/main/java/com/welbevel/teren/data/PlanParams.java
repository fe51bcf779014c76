/*
 * Holds a spacing value plus six optional settings (four Doubles, a battery minimum and a drone
 * name) and converts them through the nested $serializer. Every element is optional, so the
 * mask-taking constructor never rejects input; it only fills defaults, 5.0 for spacing and null
 * for the rest. deserialize records each present element as a bit and hands the mask to that
 * constructor. serialize writes only values that differ from those defaults, unless the encoder
 * asks for defaults.
 */
package com.welbevel.teren.data;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;

public final class PlanParams {

   public static final Companion Companion = new Companion();
   /**
    * A primitive double, so it is never null; it becomes 5.0 when absent from the input.
    */
   public final double spacing;
   public final Double direction;
   public final Double height;
   public final Double speed;
   public final Double overshoot;
   public final Double batteryMin;
   public final String drone;

   // seen1 is a bitmask of the properties present in the decoded input; missing ones take their defaults.
   public PlanParams(int seen1, double spacing, Double direction, Double height, Double speed, Double overshoot, Double batteryMin, String drone) {
      // There is no required bit here, so seen1 = 0, as from an empty structure, yields spacing
      // 5.0 and every other field null.
      if((seen1&1)==0) {
         // serialize compares against the same value to decide whether to write spacing, so
         // change both together.
         spacing = 5.0;
      }

      this.spacing = spacing;
      if((seen1&2)==0) {
         direction = null;
      }

      this.direction = direction;
      if((seen1&4)==0) {
         height = null;
      }

      this.height = height;
      if((seen1&8)==0) {
         speed = null;
      }

      this.speed = speed;
      if((seen1&16)==0) {
         overshoot = null;
      }

      this.overshoot = overshoot;
      if((seen1&32)==0) {
         batteryMin = null;
      }

      this.batteryMin = batteryMin;
      if((seen1&64)==0) {
         drone = null;
      }

      this.drone = drone;
   }

   @Override
   public final boolean equals(Object other) {
      if(this==other) {
         return true;
      } else if(!(other instanceof PlanParams)) {
         return false;
      } else {
         PlanParams otherParams = (PlanParams)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
         // with Double.hashCode below. The boxed fields get the same rules through Double.equals.
         if(Double.compare(this.spacing, otherParams.spacing)!=0) {
            return false;
         } else if(!Intrinsics.areEqual(this.direction, otherParams.direction)) {
            return false;
         } else if(!Intrinsics.areEqual(this.height, otherParams.height)) {
            return false;
         } else if(!Intrinsics.areEqual(this.speed, otherParams.speed)) {
            return false;
         } else if(!Intrinsics.areEqual(this.overshoot, otherParams.overshoot)) {
            return false;
         } else if(!Intrinsics.areEqual(this.batteryMin, otherParams.batteryMin)) {
            return false;
         } else if(!Intrinsics.areEqual(this.drone, otherParams.drone)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The same 31-multiplier chain, with 0 for each null and int overflow wrapping. The last
      // step adds the drone hash without multiplying.
      int result = Double.hashCode(this.spacing)*31;
      result = (result+(this.direction==null ? 0 : this.direction.hashCode()))*31;
      result = (result+(this.height==null ? 0 : this.height.hashCode()))*31;
      result = (result+(this.speed==null ? 0 : this.speed.hashCode()))*31;
      result = (result+(this.overshoot==null ? 0 : this.overshoot.hashCode()))*31;
      result = (result+(this.batteryMin==null ? 0 : this.batteryMin.hashCode()))*31;
      return result+(this.drone!=null ? this.drone.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Labels use field names, so batteryMin prints as batteryMin even though its serial name is
      // battery_min.
      StringBuilder builder = new StringBuilder("PlanParams(spacing=");
      builder.append(this.spacing);
      builder.append(", direction=");
      builder.append(this.direction);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", speed=");
      builder.append(this.speed);
      builder.append(", overshoot=");
      builder.append(this.overshoot);
      builder.append(", batteryMin=");
      builder.append(this.batteryMin);
      builder.append(", drone=");
      builder.append(this.drone);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared singleton serializer.
         return $serializer.INSTANCE;
      }
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         // Element order fixes indices 0..6, which must match childSerializers, the deserialize
         // cases, the serialize calls and the constructor bits (index i is bit 1 << i). All seven
         // elements are marked optional.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.PlanParams", INSTANCE, 7);
         generatedDescriptor.addElement("spacing", true);
         generatedDescriptor.addElement("direction", true);
         generatedDescriptor.addElement("height", true);
         generatedDescriptor.addElement("speed", true);
         generatedDescriptor.addElement("overshoot", true);
         generatedDescriptor.addElement("battery_min", true);
         generatedDescriptor.addElement("drone", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         // spacing is the only non-nullable entry, matching its primitive field. The rest are
         // nullable Double, except drone, which is a nullable String.
         return new KSerializer[]{doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final PlanParams deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         String drone = null;
         int seen = 0;
         // 0.0 is only a placeholder. If spacing is never decoded its bit stays clear and the
         // constructor replaces it with 5.0.
         double spacing = 0.0;
         Double direction = null;
         Double height = null;
         Double speed = null;
         Double overshoot = null;
         Double batteryMin = null;
         boolean reading = true;

         while(reading) {
            // -1 ends the loop, and an index outside 0..6 throws UnknownFieldException. Example:
            // input with spacing and drone gives seen = 1|64 = 65, so the other five settings come
            // out null.
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               spacing = input.decodeDoubleElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               direction = input.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, direction);
               seen |= 2;
               break;
            case 2:
               height = input.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, height);
               seen |= 4;
               break;
            case 3:
               speed = input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, speed);
               seen |= 8;
               break;
            case 4:
               overshoot = input.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, overshoot);
               seen |= 16;
               break;
            case 5:
               batteryMin = input.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, batteryMin);
               seen |= 32;
               break;
            case 6:
               drone = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, drone);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDescriptor);
         return new PlanParams(seen, spacing, direction, height, speed, overshoot, batteryMin, drone);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PlanParams value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         String drone = value.drone;
         Double batteryMin = value.batteryMin;
         Double overshoot = value.overshoot;
         Double speed = value.speed;
         Double height = value.height;
         Double direction = value.direction;
         double spacing = value.spacing;
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // Example: spacing 4.5 is written, while 5.0 is skipped unless shouldEncodeElementDefault
         // returns true. Under Double.compare, -0.0 and NaN also count as non-default and are
         // written.
         if(output.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(spacing, 5.0)!=0) {
            output.encodeDoubleElement(serialDescriptor, 0, spacing);
         }

         // Each nullable setting is written only when set or when defaults are requested, so
         // decoding the output gives null again for the settings that were left out.
         if(output.shouldEncodeElementDefault(serialDescriptor, 1) || direction!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, direction);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 2) || height!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, height);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 3) || speed!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, speed);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 4) || overshoot!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, overshoot);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 5) || batteryMin!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, batteryMin);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 6) || drone!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, drone);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge from KSerializer; a value that is not a PlanParams fails with
         // ClassCastException.
         serialize(encoder, (PlanParams)value);
      }
   }
}
