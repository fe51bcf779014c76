/*
 * Holds a line record made of a kind label, a number, a flight reference and nested lists of
 * Double coordinates, and converts it through the nested $serializer. Decoding collects elements
 * by index, tracks them in a bit mask and passes both to the mask-taking constructor. That
 * constructor fills defaults for kind, number and flight and rejects input without coords.
 * Encoding always writes coords and writes the other three only when they differ from those
 * defaults or the encoder asks for defaults.
 */
package com.welbevel.teren.data;

import app.sync.MathUtils;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.download.ModelSerializerFactory;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.DeprecationLevel;

public final class PlanLine {

   public static final Companion Companion = new Companion();
   public final String kind;
   public final int number;
   public final int flight;
   public final List<List<Double>> coords;

   // Lazily created serializer for the coords list; the other properties need none.
   public static final Lazy[] serializers;

   static {
      // Slot 3 matches the coords element index; the other slots stay null because kind, number
      // and flight use built-in serializers.
      serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSerializerFactory(5))};
   }

   // seen1 is a bitmask of the properties present in the decoded input; missing ones take their defaults.
   public PlanLine(int seen1, String kind, int number, int flight, List coords) {
      // Bit 3 (value 8) is coords, the one required element. Example: input with only coords gives
      // seen1 = 8, so kind becomes "line" and number and flight become 0.
      if(8==(seen1&8)) {
         if((seen1&1)==0) {
            kind = "line";
         }

         this.kind = kind;
         if((seen1&2)==0) {
            number = 0;
         }

         this.number = number;
         if((seen1&4)==0) {
            flight = 0;
         }

         this.flight = flight;
         // coords takes no default because the check above already guarantees its bit is set.
         this.coords = coords;
      } else {
         // Reports the required mask 8 against seen1, so a line without coords fails with the
         // descriptor's element names.
         PluginExceptionsKt.throwMissingFieldException(seen1, 8, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this==other) {
         return true;
      } else if(!(other instanceof PlanLine)) {
         return false;
      } else {
         PlanLine otherLine = (PlanLine)other;
         if(!Intrinsics.areEqual(this.kind, otherLine.kind)) {
            return false;
         } else if(this.number!=otherLine.number) {
            return false;
         } else if(this.flight!=otherLine.flight) {
            return false;
         } else if(!Intrinsics.areEqual(this.coords, otherLine.coords)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash of kind times 31 seeds the chain. number and then flight are folded in through
      // MathUtils.hashInt with 31, and the hash of coords is added last.
      int kindHash = this.kind.hashCode();
      int result = MathUtils.hashInt(this.number, kindHash*31, 31);
      return this.coords.hashCode()+MathUtils.hashInt(this.flight, result, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PlanLine(kind=");
      builder.append(this.kind);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(", flight=");
      builder.append(this.flight);
      builder.append(", coords=");
      builder.append(this.coords);
      builder.append(')');
      return builder.toString();
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         // This order sets indices 0..3 for deserialize, serialize and the constructor bits; only
         // coords is marked non-optional.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.PlanLine", INSTANCE, 4);
         generatedDescriptor.addElement("kind", true);
         generatedDescriptor.addElement("number", true);
         generatedDescriptor.addElement("flight", true);
         generatedDescriptor.addElement("coords", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, (KSerializer)PlanLine.serializers[3].getValue()};
      }

      @Override
      public final PlanLine deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         String kind = null;
         List coords = null;
         int number = 0;
         int flight = 0;
         int seen = 0;
         boolean reading = true;

         // The nested ifs act as a switch on the index. -1 ends the loop, 0..3 decode into the
         // matching local and set bit 1 << index, and anything else throws UnknownFieldException.
         while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if(index!=-1) {
               if(index!=0) {
                  if(index!=1) {
                     if(index!=2) {
                        if(index!=3) {
                           throw new UnknownFieldException(index);
                        }

                        coords = input.decodeSerializableElement(serialDescriptor, 3, (KSerializer)PlanLine.serializers[3].getValue(), coords);
                        seen |= 8;
                     } else {
                        flight = input.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                     }
                  } else {
                     number = input.decodeIntElement(serialDescriptor, 1);
                     seen |= 2;
                  }
               } else {
                  kind = input.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(serialDescriptor);
         return new PlanLine(seen, kind, number, flight, coords);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PlanLine value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         int flight = value.flight;
         int number = value.number;
         String kind = value.kind;
         SerialDescriptor serialDescriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // These comparisons mirror the constructor defaults ("line", 0, 0). A value equal to its
         // default is dropped unless the encoder asks for defaults, so a default changed in one
         // place must change in the other.
         if(output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(kind, "line")) {
            output.encodeStringElement(serialDescriptor, 0, kind);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 1) || number!=0) {
            output.encodeIntElement(serialDescriptor, 1, number);
         }

         if(output.shouldEncodeElementDefault(serialDescriptor, 2) || flight!=0) {
            output.encodeIntElement(serialDescriptor, 2, flight);
         }

         // coords has no default and is always written, so the output always passes the
         // constructor's required-bit check when read back.
         output.encodeSerializableElement(serialDescriptor, 3, (KSerializer)PlanLine.serializers[3].getValue(), value.coords);
         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge from KSerializer; it casts and fails with ClassCastException on any
         // other type.
         serialize(encoder, (PlanLine)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
