/*
 * Holds one flight record and converts it to and from a kotlinx.serialization format through the
 * nested $serializer. Decoding reads elements by index into locals and records each one seen as a
 * bit in a mask. It then hands both to the mask-taking constructor, which applies the defaults and
 * rejects input that lacks id. Encoding goes the other way: it always writes id and skips null
 * properties and an empty waypoints list unless the encoder asks for defaults. The static
 * serializers array gives childSerializers, deserialize and serialize one shared, lazily built
 * waypoints serializer at index 6.
 */
package com.welbevel.teren.data;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.download.ModelSerializerFactory;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

/**
 * One flight of a plan, read and written through the nested $serializer. Only id is required.
 * Every other property falls back to null, except waypoints, which falls back to EmptyList.INSTANCE.
 */
public final class PlanFlight {

   public static final Companion Companion = new Companion();
   /**
    * Required, and the only property whose absence makes decoding fail; its serial name is id.
    */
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
      // Array positions match descriptor indices, so only slot 6 is filled. PUBLICATION mode may
      // run the factory more than once under concurrent first access, but every caller sees the
      // single published value.
      serializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSerializerFactory(4))};
   }

   // seen1 is a bitmask of the properties present in the decoded input; missing ones take their defaults.
   public PlanFlight(int seen1, int flightId, Double timeMin, Integer lines, Integer tieLines, Double lengthKm, Integer batteryPct, List waypoints) {
      // Bit 0 is id. Example: input holding only id and lines gives seen1 = 1|4 = 5, so timeMin,
      // tieLines, lengthKm and batteryPct become null and waypoints takes its default.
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

         // Absent waypoints become EmptyList.INSTANCE, not null. serialize compares against the same list
         // to decide whether to write the field, so change both together.
         if((seen1&64)==0) {
            this.waypoints = EmptyList.INSTANCE;
         } else {
            this.waypoints = waypoints;
         }

      } else {
         // Reports the required mask 1 against seen1 using the descriptor's element names, so a
         // payload without id fails here instead of producing flightId 0.
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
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
         // Fields are compared in declaration order. The boxed ones go through
         // Intrinsics.areEqual, so two nulls match and Double values follow Double.equals, where
         // NaN equals NaN and 0.0 differs from -0.0.
         if(this.flightId!=otherFlight.flightId) {
            return false;
         } else if(!Intrinsics.areEqual(this.timeMin, otherFlight.timeMin)) {
            return false;
         } else if(!Intrinsics.areEqual(this.lines, otherFlight.lines)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tieLines, otherFlight.tieLines)) {
            return false;
         } else if(!Intrinsics.areEqual(this.lengthKm, otherFlight.lengthKm)) {
            return false;
         } else if(!Intrinsics.areEqual(this.batteryPct, otherFlight.batteryPct)) {
            return false;
         } else if(!Intrinsics.areEqual(this.waypoints, otherFlight.waypoints)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash, or 0 for null, and multiplies by 31, with int overflow
      // wrapping. Example with flightId 3 and all nullable fields null: 93, 2883, 89373, 2770563,
      // 85887453, then 2662511043 wraps to -1632456253 before the waypoints hash is added.
      int result = Integer.hashCode(this.flightId)*31;
      result = (result+(this.timeMin==null ? 0 : this.timeMin.hashCode()))*31;
      result = (result+(this.lines==null ? 0 : this.lines.hashCode()))*31;
      result = (result+(this.tieLines==null ? 0 : this.tieLines.hashCode()))*31;
      result = (result+(this.lengthKm==null ? 0 : this.lengthKm.hashCode()))*31;
      result = (result+(this.batteryPct!=null ? this.batteryPct.hashCode() : 0))*31;
      // waypoints.hashCode() is called with no null check. It relies on the constructor's default
      // for waypoints being the non-null EmptyList.INSTANCE.
      return this.waypoints.hashCode()+result;
   }

   @Override
   public final String toString() {
      // flightId is labelled id, matching its serial name, while the other labels use the Java
      // field names rather than the snake_case serial names.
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

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         // Element order fixes the indices used by childSerializers, deserialize, serialize and
         // the constructor's bit mask (index i is bit 1 << i), so all of them must stay in step.
         // The boolean marks an element optional; only id is false.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.PlanFlight", INSTANCE, 7);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("time_min", true);
         generatedDescriptor.addElement("lines", true);
         generatedDescriptor.addElement("tie_lines", true);
         generatedDescriptor.addElement("length_km", true);
         generatedDescriptor.addElement("battery_pct", true);
         generatedDescriptor.addElement("waypoints", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Entry i must serialize descriptor element i. Every property except id is wrapped as
         // nullable, while waypoints uses the shared lazy serializer unchanged.
         KSerializer[] childSerializers = new KSerializer[7];
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         childSerializers[0] = intSerializer;
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         childSerializers[1] = BuiltinSerializersKt.getNullable(doubleSerializer);
         childSerializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
         childSerializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
         childSerializers[4] = BuiltinSerializersKt.getNullable(doubleSerializer);
         childSerializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
         childSerializers[6] = (KSerializer)PlanFlight.serializers[6].getValue();
         return childSerializers;
      }

      @Override
      public final PlanFlight deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         // These starting values only fill unread slots. The constructor replaces absent ones
         // based on seen, and a missing id throws, so the initial 0 for id never reaches an
         // object.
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
            // -1 means the structure is finished, and any index outside 0..6 throws
            // UnknownFieldException. Each decoded element sets its bit in seen. The current local
            // is passed as the previous value, so a repeated key reaches the decoder together with
            // what was already read.
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeIntElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               timeMin = input.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, timeMin);
               seen |= 2;
               break;
            case 2:
               lines = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, lines);
               seen |= 4;
               break;
            case 3:
               tieLines = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, tieLines);
               seen |= 8;
               break;
            case 4:
               lengthKm = input.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, lengthKm);
               seen |= 16;
               break;
            case 5:
               batteryPct = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, batteryPct);
               seen |= 32;
               break;
            case 6:
               waypoints = input.decodeSerializableElement(serialDescriptor, 6, (KSerializer)PlanFlight.serializers[6].getValue(), waypoints);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // endStructure runs before the object is built so the decoder finishes consuming the
         // structure even when the constructor then throws.
         input.endStructure(serialDescriptor);
         return new PlanFlight(seen, id, timeMin, lines, tieLines, lengthKm, batteryPct, waypoints);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PlanFlight value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // id is written unconditionally. Each later element is written only when the encoder asks
         // for defaults or the value differs from the constructor's default, so with defaults off
         // a flight with only id set encodes just id.
         output.encodeIntElement(serialDescriptor, 0, value.flightId);
         if(output.shouldEncodeElementDefault(serialDescriptor, 1) || value.timeMin!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, value.timeMin);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 2) || value.lines!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.lines);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 3) || value.tieLines!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.tieLines);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 4) || value.lengthKm!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, value.lengthKm);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 5) || value.batteryPct!=null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.batteryPct);
         }

         // Intrinsics.areEqual falls back to List.equals, so any empty list, not just
         // EmptyList.INSTANCE, counts as the default and is omitted.
         if(output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.waypoints, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 6, (KSerializer)PlanFlight.serializers[6].getValue(), value.waypoints);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point from KSerializer; a value that is not a PlanFlight fails with
         // ClassCastException.
         serialize(encoder, (PlanFlight)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single shared serializer instance.
         return $serializer.INSTANCE;
      }
   }
}
