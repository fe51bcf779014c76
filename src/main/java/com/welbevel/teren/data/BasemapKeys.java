/*
 * Holds one optional key string, maptilerKey, which is encoded and decoded as a structure with a
 * single element named maptiler. The nested $serializer reads that element into a local and sets
 * bit 0 of a presence mask when it appears. It then builds the object through the mask-aware
 * constructor, so a missing element yields null. On output the element is written only if it is
 * non-null or the encoder requests defaults.
 */
package com.welbevel.teren.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

public final class BasemapKeys {
   public final String maptilerKey;
   public static final Companion Companion = new Companion();

   @Override
   public final String toString() {
      return "BasemapKeys(maptiler=" + this.maptilerKey + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is the key's own hash, or 0 when it is null, matching equals, which compares only
      // this field.
      return this.maptilerKey == null ? 0 : this.maptilerKey.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BasemapKeys)) {
         return false;
      } else {
         BasemapKeys keys = (BasemapKeys)other;
         return Intrinsics.areEqual(this.maptilerKey, keys.maptilerKey);
      }
   }

   /**
    * The value comes first and the mask second here, unlike the constructors of the other records.
    * When bit 0 of seen1 is clear the argument is ignored, so seen1 = 0 gives a null key even if a
    * string is passed.
    */
   public BasemapKeys(String maptilerKey, int seen1) {
      if ((seen1 & 1) == 0) {
         this.maptilerKey = null;
      } else {
         this.maptilerKey = maptilerKey;
      }

   }

   public static final class Companion {
      public final KSerializer serializer() {
         return BasemapKeys.$serializer.INSTANCE;
      }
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
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      public final void serialize(Encoder encoder, BasemapKeys value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // A null key is left out entirely unless the format encodes defaults, in which case an
         // explicit null is written.
         if (output.shouldEncodeElementDefault(descriptor, 0) || value.maptilerKey != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.maptilerKey);
         }

         output.endStructure(descriptor);
      }

      @Override
      public final BasemapKeys deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int seen = 0;
         String maptilerKey = null;
         boolean done = false;

         while(!done) {
            // Loops until decodeElementIndex reports -1. Only index 0 is known; any other index
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  maptilerKey = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, maptilerKey);
                  seen |= 1;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new BasemapKeys(maptilerKey, seen);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BasemapKeys)value);
      }

      static {
         // One optional element, whose serial name maptiler differs from the field name, so the
         // input must use maptiler.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.BasemapKeys", INSTANCE, 1);
         desc.addElement("maptiler", true);
         descriptor = desc;
      }
   }
}
