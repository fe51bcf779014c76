package com.welbevel.teren.data;

import a5.EmptyList;

import h6.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import k6.CompositeDecoder;

import l6.DoubleSerializer;
import l6.GeneratedSerializer;
import l6.IntSerializer;
import l6.PluginGeneratedSerialDescriptor;
import l6.n0;

import n5.Intrinsics;

import n6.CompositeEncoder;

import app.download.SerializerSupplier;

import z4.Deprecated;
import z4.Lazy;
import z4.LazyThreadSafetyMode;

/**
 * One flight of a plan, read and written through the nested $serializer. Only id is required.
 * Every other property falls back to null, except waypoints, which falls back to EmptyList.d.
 */
public final class PlanFlight {

   public static final Companion Companion = new Companion();
   public final int flightId;
   public final Double timeMin;
   public final Integer lines;
   public final Integer tieLines;
   public final Double lengthKm;
   public final Integer batteryPct;
   public final List waypoints;

   // Lazily created serializer for the waypoints list; the other properties need none.
   public static final Lazy[] serializers;

   static {
      // Each slot matches a descriptor index, so the waypoints serializer must stay at index 6,
      // and the nulls fill indices 0 to 5. In PUBLICATION mode, concurrent first uses may each run
      // the supplier, and one result is kept.
      serializers = new Lazy[]{null, null, null, null, null, null, z4.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(4))};
   }

   // seen1 is a bitmask of the properties present in the decoded input; missing ones take their defaults.
   public PlanFlight(int seen1, int flightId, Double timeMin, Integer lines, Integer tieLines, Double lengthKm, Integer batteryPct, List waypoints) {
      // Each bit value is 1 shifted by the descriptor index, from 1 for id up to 64 for waypoints.
      // Without bit 1 the constructor ends in the throw below, so a record with no id is never
      // built. For example, seen1 = 65 keeps id and waypoints and leaves the five numeric fields
      // null.
      if(1==(seen1&1)) {
         this.flightId = flightId;
         if((seen1&2)==0) {
            this.timeMin = null;
         } else {
            this.timeMin = timeMin;
         }

         if((seen1&4)==0) {
            this.lines = null;
         } else {
            this.lines = lines;
         }

         if((seen1&8)==0) {
            this.tieLines = null;
         } else {
            this.tieLines = tieLines;
         }

         if((seen1&16)==0) {
            this.lengthKm = null;
         } else {
            this.lengthKm = lengthKm;
         }

         if((seen1&32)==0) {
            this.batteryPct = null;
         } else {
            this.batteryPct = batteryPct;
         }

         // Absent waypoints become EmptyList.d, not null. serialize compares against the same list
         // to decide whether to write the field, so change both together.
         if((seen1&64)==0) {
            this.waypoints = EmptyList.d;
         } else {
            this.waypoints = waypoints;
         }

      } else {
         n0.e(seen1, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this==other) {
         return true;
      } else if(!(other instanceof PlanFlight)) {
         return false;
      } else {
         PlanFlight otherFlight = (PlanFlight)other;
         if(this.flightId!=otherFlight.flightId) {
            return false;
         } else if(!Intrinsics.a(this.timeMin, otherFlight.timeMin)) {
            return false;
         } else if(!Intrinsics.a(this.lines, otherFlight.lines)) {
            return false;
         } else if(!Intrinsics.a(this.tieLines, otherFlight.tieLines)) {
            return false;
         } else if(!Intrinsics.a(this.lengthKm, otherFlight.lengthKm)) {
            return false;
         } else if(!Intrinsics.a(this.batteryPct, otherFlight.batteryPct)) {
            return false;
         } else if(!Intrinsics.a(this.waypoints, otherFlight.waypoints)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This uses the same fields as equals, so equal flights give equal hashes. A null boxed
      // field counts as 0. Add any new field here and in equals.
      int result = Integer.hashCode(this.flightId)*31;
      result = (result+(this.timeMin==null ? 0 : this.timeMin.hashCode()))*31;
      result = (result+(this.lines==null ? 0 : this.lines.hashCode()))*31;
      result = (result+(this.tieLines==null ? 0 : this.tieLines.hashCode()))*31;
      result = (result+(this.lengthKm==null ? 0 : this.lengthKm.hashCode()))*31;
      result = (result+(this.batteryPct!=null ? this.batteryPct.hashCode() : 0))*31;
      // waypoints.hashCode() is called with no null check. It relies on the constructor's default
      // for waypoints being the non-null EmptyList.d.
      return this.waypoints.hashCode()+result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PlanFlight(id=");
      builder.append(this.flightId);
      builder.append(", timeMin=");
      builder.append(this.timeMin);
      builder.append(", lines=");
      builder.append(this.lines);
      builder.append(", tieLines=");
      builder.append(this.tieLines);
      builder.append(", lengthKm=");
      builder.append(this.lengthKm);
      builder.append(", batteryPct=");
      builder.append(this.batteryPct);
      builder.append(", waypoints=");
      builder.append(this.waypoints);
      builder.append(')');
      return builder.toString();
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         // The order of these calls fixes indices 0 to 6. The seen bits, the serializers array,
         // childSerializers, the decode switch and the write order all rely on these indices.
         // Serial names are snake case, so "time_min" maps to timeMin. Only "id" is registered
         // with false, which matches the constructor's required bit 1.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.PlanFlight", INSTANCE, 7);
         generatedDescriptor.l("id", false);
         generatedDescriptor.l("time_min", true);
         generatedDescriptor.l("lines", true);
         generatedDescriptor.l("tie_lines", true);
         generatedDescriptor.l("length_km", true);
         generatedDescriptor.l("battery_pct", true);
         generatedDescriptor.l("waypoints", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = PlanFlight.serializers;
         // The position in this array must equal the descriptor index.
         KSerializer[] childSerializers = new KSerializer[7];
         IntSerializer intSerializer = IntSerializer.a;
         childSerializers[0] = intSerializer;
         DoubleSerializer doubleSerializer = DoubleSerializer.a;
         childSerializers[1] = a.a_2.A(doubleSerializer);
         childSerializers[2] = a.a_2.A(intSerializer);
         childSerializers[3] = a.a_2.A(intSerializer);
         childSerializers[4] = a.a_2.A(doubleSerializer);
         childSerializers[5] = a.a_2.A(intSerializer);
         childSerializers[6] = (KSerializer)lazySerializers[6].getValue();
         return childSerializers;
      }

      @Override
      public final PlanFlight deserialize(Decoder decoder) {
         Intrinsics.e(decoder, "decoder");
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeDecoder input = decoder.a(serialDescriptor);
         Lazy[] lazySerializers = PlanFlight.serializers;
         int seen = 0;
         int id = 0;
         Double timeMin = null;
         Integer lines = null;
         Integer tieLines = null;
         Double lengthKm = null;
         Integer batteryPct = null;
         List waypoints = null;
         boolean reading = true;

         while(reading) {
            int index = input.k(serialDescriptor);
            // Index -1 ends the loop, and any index outside 0 to 6 throws UnknownFieldException. A
            // field seen twice just sets the same bit again.
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.s(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               timeMin = (Double)input.n(serialDescriptor, 1, DoubleSerializer.a, timeMin);
               seen |= 2;
               break;
            case 2:
               lines = (Integer)input.n(serialDescriptor, 2, IntSerializer.a, lines);
               seen |= 4;
               break;
            case 3:
               tieLines = (Integer)input.n(serialDescriptor, 3, IntSerializer.a, tieLines);
               seen |= 8;
               break;
            case 4:
               lengthKm = (Double)input.n(serialDescriptor, 4, DoubleSerializer.a, lengthKm);
               seen |= 16;
               break;
            case 5:
               batteryPct = (Integer)input.n(serialDescriptor, 5, IntSerializer.a, batteryPct);
               seen |= 32;
               break;
            case 6:
               waypoints = (List)input.q(serialDescriptor, 6, (KSerializer)lazySerializers[6].getValue(), waypoints);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.m(serialDescriptor);
         return new PlanFlight(seen, id, timeMin, lines, tieLines, lengthKm, batteryPct, waypoints);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PlanFlight value) {
         Intrinsics.e(encoder, "encoder");
         Intrinsics.e(value, "value");
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeEncoder output = encoder.a(serialDescriptor);
         Lazy[] lazySerializers = PlanFlight.serializers;
         output.s(0, value.flightId, serialDescriptor);
         // Each optional field is written when the call on output returns true or when it differs
         // from the constructor default. Default values are therefore left out and decode back to
         // the same value. id is always written.
         if(output.x(serialDescriptor) || value.timeMin!=null) {
            output.t(serialDescriptor, 1, DoubleSerializer.a, value.timeMin);
         }

         if(output.x(serialDescriptor) || value.lines!=null) {
            output.t(serialDescriptor, 2, IntSerializer.a, value.lines);
         }

         if(output.x(serialDescriptor) || value.tieLines!=null) {
            output.t(serialDescriptor, 3, IntSerializer.a, value.tieLines);
         }

         if(output.x(serialDescriptor) || value.lengthKm!=null) {
            output.t(serialDescriptor, 4, DoubleSerializer.a, value.lengthKm);
         }

         if(output.x(serialDescriptor) || value.batteryPct!=null) {
            output.t(serialDescriptor, 5, IntSerializer.a, value.batteryPct);
         }

         if(output.x(serialDescriptor) || !Intrinsics.a(value.waypoints, EmptyList.d)) {
            output.u(serialDescriptor, 6, (KSerializer)lazySerializers[6].getValue(), value.waypoints);
         }

         output.w(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return n0.b;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PlanFlight)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
