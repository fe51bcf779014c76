package com.welbevel.teren.data;

import h6.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import k6.CompositeDecoder;

import l6.DoubleSerializer;
import l6.GeneratedSerializer;
import l6.PluginGeneratedSerialDescriptor;
import l6.StringSerializer;
import l6.n0;

import n5.Intrinsics;

import n6.CompositeEncoder;

import z4.Deprecated;

/**
 * The parameters of a plan. Every property is optional: spacing defaults to 5.0 and the rest to
 * null.
 */
public final class PlanParams {

   public static final Companion Companion = new Companion();
   public final double spacing;
   public final Double direction;
   public final Double height;
   public final Double speed;
   public final Double overshoot;
   public final Double batteryMin;
   public final String drone;

   // seen1 is a bitmask of the properties present in the decoded input; missing ones take their defaults.
   public PlanParams(int seen1, double spacing, Double direction, Double height, Double speed, Double overshoot, Double batteryMin, String drone) {
      // No bit is required here, so unlike PlanFlight and PlanLine this constructor accepts any
      // seen1. For example, seen1 = 0 gives spacing 5.0 and all other fields null.
      if((seen1&1)==0) {
         // (double)5.0F is exactly 5.0. serialize compares against the same value to decide
         // whether to write spacing, so change both together.
         spacing = (double)5.0F;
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
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
         // equals consistent with the Double.hashCode used below.
         if(Double.compare(this.spacing, otherParams.spacing)!=0) {
            return false;
         } else if(!Intrinsics.a(this.direction, otherParams.direction)) {
            return false;
         } else if(!Intrinsics.a(this.height, otherParams.height)) {
            return false;
         } else if(!Intrinsics.a(this.speed, otherParams.speed)) {
            return false;
         } else if(!Intrinsics.a(this.overshoot, otherParams.overshoot)) {
            return false;
         } else if(!Intrinsics.a(this.batteryMin, otherParams.batteryMin)) {
            return false;
         } else if(!Intrinsics.a(this.drone, otherParams.drone)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields and their order follow equals. A null field counts as 0.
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
         return $serializer.INSTANCE;
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         // The call order fixes indices 0 to 6, and both the seen bits and the write order follow
         // it. "battery_min" maps to batteryMin. All seven are registered with true, which matches
         // the constructor, where no bit is required.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.PlanParams", INSTANCE, 7);
         generatedDescriptor.l("spacing", true);
         generatedDescriptor.l("direction", true);
         generatedDescriptor.l("height", true);
         generatedDescriptor.l("speed", true);
         generatedDescriptor.l("overshoot", true);
         generatedDescriptor.l("battery_min", true);
         generatedDescriptor.l("drone", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         DoubleSerializer doubleSerializer = DoubleSerializer.a;
         // The position in this array must equal the descriptor index. Only spacing, at 0, is a
         // primitive double.
         return new KSerializer[]{doubleSerializer, a.a_2.A(doubleSerializer), a.a_2.A(doubleSerializer), a.a_2.A(doubleSerializer), a.a_2.A(doubleSerializer), a.a_2.A(doubleSerializer), a.a_2.A(StringSerializer.a)};
      }

      @Override
      public final PlanParams deserialize(Decoder decoder) {
         Intrinsics.e(decoder, "decoder");
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeDecoder input = decoder.a(serialDescriptor);
         String drone = null;
         int seen = 0;
         // This 0.0 is only a placeholder. When index 0 never arrives, bit 1 stays clear and the
         // constructor replaces it with 5.0.
         double spacing = (double)0.0F;
         Double direction = null;
         Double height = null;
         Double speed = null;
         Double overshoot = null;
         Double batteryMin = null;
         boolean reading = true;

         while(reading) {
            int index = input.k(serialDescriptor);
            // Index -1 ends the loop, and any index outside 0 to 6 throws UnknownFieldException.
            // Each bit value is 1 shifted by the index.
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               spacing = input.p(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               direction = (Double)input.n(serialDescriptor, 1, DoubleSerializer.a, direction);
               seen |= 2;
               break;
            case 2:
               height = (Double)input.n(serialDescriptor, 2, DoubleSerializer.a, height);
               seen |= 4;
               break;
            case 3:
               speed = (Double)input.n(serialDescriptor, 3, DoubleSerializer.a, speed);
               seen |= 8;
               break;
            case 4:
               overshoot = (Double)input.n(serialDescriptor, 4, DoubleSerializer.a, overshoot);
               seen |= 16;
               break;
            case 5:
               batteryMin = (Double)input.n(serialDescriptor, 5, DoubleSerializer.a, batteryMin);
               seen |= 32;
               break;
            case 6:
               drone = (String)input.n(serialDescriptor, 6, StringSerializer.a, drone);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.m(serialDescriptor);
         return new PlanParams(seen, spacing, direction, height, speed, overshoot, batteryMin, drone);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PlanParams value) {
         Intrinsics.e(encoder, "encoder");
         Intrinsics.e(value, "value");
         String drone = value.drone;
         Double batteryMin = value.batteryMin;
         Double overshoot = value.overshoot;
         Double speed = value.speed;
         Double height = value.height;
         Double direction = value.direction;
         double spacing = value.spacing;
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeEncoder output = encoder.a(serialDescriptor);
         // Each field is written when the call on output returns true or when it differs from its
         // default. Spacing 5.0 and null fields are therefore left out and decode back to the same
         // values.
         if(output.x(serialDescriptor) || Double.compare(spacing, (double)5.0F)!=0) {
            output.p(serialDescriptor, 0, spacing);
         }

         if(output.x(serialDescriptor) || direction!=null) {
            output.t(serialDescriptor, 1, DoubleSerializer.a, direction);
         }

         if(output.x(serialDescriptor) || height!=null) {
            output.t(serialDescriptor, 2, DoubleSerializer.a, height);
         }

         if(output.x(serialDescriptor) || speed!=null) {
            output.t(serialDescriptor, 3, DoubleSerializer.a, speed);
         }

         if(output.x(serialDescriptor) || overshoot!=null) {
            output.t(serialDescriptor, 4, DoubleSerializer.a, overshoot);
         }

         if(output.x(serialDescriptor) || batteryMin!=null) {
            output.t(serialDescriptor, 5, DoubleSerializer.a, batteryMin);
         }

         if(output.x(serialDescriptor) || drone!=null) {
            output.t(serialDescriptor, 6, StringSerializer.a, drone);
         }

         output.w(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return n0.b;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PlanParams)value);
      }
   }
}
