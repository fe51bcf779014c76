/*
 * Immutable record describing an app release: whether one is available, plus an optional url,
 * size, version name and version code. The nested $serializer walks the encoded elements and sets
 * one bit per element found in a presence mask. It hands that mask to the constructor, so any
 * absent field falls back to false or null. Encoding omits fields still at those defaults unless
 * the encoder asks for defaults, so decoding the output gives back an equal object.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

public final class AppVersion {
   public final boolean available;
   public final String url;
   public final Long size;
   public final String versionName;
   public final Integer versionCode;
   public static final Companion Companion = new Companion();
   public static KSerializer<AppVersion> serializer() { return Companion.serializer(); }

   @Override
   public final String toString() {
      return "AppVersion(available=" + this.available + ", url=" + this.url + ", size=" + this.size + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ")";
   }

   @Override
   public final int hashCode() {
      // Standard multiplier-31 hash over the five fields in declaration order, with null fields
      // contributing 0, consistent with equals.
      int result = Boolean.hashCode(this.available);
      result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
      result = result * 31 + (this.size == null ? 0 : this.size.hashCode());
      result = result * 31 + (this.versionName == null ? 0 : this.versionName.hashCode());
      result = result * 31 + (this.versionCode == null ? 0 : this.versionCode.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares field by field with Intrinsics.areEqual, which treats two nulls as equal, so two
      // all-default instances are equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppVersion)) {
         return false;
      } else {
         AppVersion version = (AppVersion)other;
         if (this.available != version.available) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, version.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, version.size)) {
            return false;
         } else if (!Intrinsics.areEqual(this.versionName, version.versionName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.versionCode, version.versionCode);
         }
      }
   }

   /**
    * seen1 is the presence mask built by deserialize: bit 1 available, 2 url, 4 size, 8
    * versionName, 16 versionCode. A clear bit selects the default and ignores the passed argument.
    * For example, seen1 = 18 (2 | 16) keeps url and versionCode, while available becomes false and
    * size and versionName become null.
    */
   public AppVersion(int seen1, boolean available, String url, Long size, String versionName, Integer versionCode) {
      if ((seen1 & 1) == 0) {
         this.available = false;
      } else {
         this.available = available;
      }

      if ((seen1 & 2) == 0) {
         this.url = null;
      } else {
         this.url = url;
      }

      if ((seen1 & 4) == 0) {
         this.size = null;
      } else {
         this.size = size;
      }

      if ((seen1 & 8) == 0) {
         this.versionName = null;
      } else {
         this.versionName = versionName;
      }

      if ((seen1 & 16) == 0) {
         this.versionCode = null;
      } else {
         this.versionCode = versionCode;
      }

   }

   /**
    * Callers get the KSerializer through here; it always returns the single $serializer instance.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return AppVersion.$serializer.INSTANCE;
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
         // The order must match descriptor indices 0 to 4. Every element after available is
         // wrapped as nullable, so an explicit null in the input decodes without error.
         return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      }

      public final void serialize(Encoder encoder, AppVersion value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Each element is written only when the format asks for defaults or the value differs
         // from its default (false or null). An unavailable release with nothing else set
         // therefore encodes as an empty structure.
         if (output.shouldEncodeElementDefault(descriptor, 0) || value.available) {
            output.encodeBooleanElement(descriptor, 0, value.available);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || value.url != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.url);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || value.size != null) {
            output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, value.size);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || value.versionName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.versionName);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || value.versionCode != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.versionCode);
         }

         output.endStructure(descriptor);
      }

      @Override
      public final AppVersion deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // seen gains one bit per decoded element index, and the locals start at the same defaults
         // the constructor uses.
         int seen = 0;
         boolean available = false;
         String url = null;
         Long size = null;
         String versionName = null;
         Integer versionCode = null;
         boolean done = false;

         while(!done) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
            // index outside 0..4 ends in UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  available = input.decodeBooleanElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  url = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
                  seen |= 2;
                  break;
               case 2:
                  size = input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, size);
                  seen |= 4;
                  break;
               case 3:
                  versionName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, versionName);
                  seen |= 8;
                  break;
               case 4:
                  versionCode = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, versionCode);
                  seen |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new AppVersion(seen, available, url, size, versionName, versionCode);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Untyped bridge required by the serializer interface; an argument that is not an AppVersion
       * fails the cast with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppVersion)value);
      }

      static {
         // Declares five elements, all optional (second argument true), so the input may leave out
         // any of them. The serial names version_name and version_code differ from the field
         // names, and the order of these calls fixes the indices used above.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.AppVersion", INSTANCE, 5);
         desc.addElement("available", true);
         desc.addElement("url", true);
         desc.addElement("size", true);
         desc.addElement("version_name", true);
         desc.addElement("version_code", true);
         descriptor = desc;
      }
   }
}
