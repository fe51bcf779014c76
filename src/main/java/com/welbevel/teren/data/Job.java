/*
 * Holds one job record of nine nullable, optional properties and converts it to and from
 * kotlinx.serialization formats. Job.$serializer reads elements in whatever order the decoder
 * reports them, records each one seen in a bitmask, and passes that mask to the constructor, which
 * keeps a value only when its bit is set. Encoding writes the properties in element-index order
 * and skips null ones unless the encoder asks for defaults. The descriptor built in the static
 * block is shared by deserialize, serialize and childSerializers, so element indices, names and
 * child serializers must stay aligned across all four places.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;

/**
 * Value type: equals, hashCode and toString all cover the same nine properties in declaration
 * order.
 */
public final class Job {
   /**
    * Static entry point that hands out the single Job.$serializer instance.
    */
   public static final Job.Companion Companion = new Job.Companion();
   public final String id;
   public final String kind;
   public final String state;
   public final String step;
   /**
    * Decoded and encoded with DoubleSerializer, so the value keeps full double precision.
    */
   public final Double progress;
   public final Integer seq;
   public final String error;
   /**
    * Holds an arbitrary JSON object, read and written with JsonObjectSerializer, which works only
    * with the Json format, so Job as a whole can be converted only through Json.
    */
   public final JsonObject result;
   /**
    * Stored in the serialized form under the key "queued_ahead", the only property whose key
    * differs from its field name.
    */
   public final Integer queuedAhead;

   // Each bit of seenFields marks a property present in the decoded input; absent ones stay null.
   public Job(int seenFields, String id, String kind, String state, String step, Double progress, Integer seq, String error, JsonObject result, Integer queuedAhead) {
      // Example: seenFields 5 (binary 101) gives 5 & 1 = 1, so id is kept; 5 & 2 = 0, so kind
      // becomes null even if a non-null kind was passed; 5 & 4 = 4, so state is kept.
      if ((seenFields & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seenFields & 2) == 0) {
         this.kind = null;
      } else {
         this.kind = kind;
      }

      if ((seenFields & 4) == 0) {
         this.state = null;
      } else {
         this.state = state;
      }

      if ((seenFields & 8) == 0) {
         this.step = null;
      } else {
         this.step = step;
      }

      if ((seenFields & 16) == 0) {
         this.progress = null;
      } else {
         this.progress = progress;
      }

      if ((seenFields & 32) == 0) {
         this.seq = null;
      } else {
         this.seq = seq;
      }

      if ((seenFields & 64) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }

      if ((seenFields & 128) == 0) {
         this.result = null;
      } else {
         this.result = result;
      }

      if ((seenFields & 256) == 0) {
         this.queuedAhead = null;
      } else {
         this.queuedAhead = queuedAhead;
      }

   }

   /**
    * Compares with Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
    * equals; progress therefore follows Double.equals, where NaN equals NaN but 0.0 differs from
    * -0.0.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Job)) {
         return false;
      } else {
         Job job = (Job)other;
         if (!Intrinsics.areEqual(this.id, job.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, job.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.state, job.state)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step, job.step)) {
            return false;
         } else if (!Intrinsics.areEqual(this.progress, job.progress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seq, job.seq)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, job.error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.result, job.result)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.queuedAhead, job.queuedAhead);
         }
      }
   }

   public int hashCode() {
      // Builds a base-31 polynomial over the nine properties in declaration order, with each null
      // counting as 0; last holds the final term, queuedAhead, which is added without a further
      // multiply, so a Job with every property null hashes to 0.
      int last = 0;
      int hash = (this.id == null ? 0 : this.id.hashCode()) * 31;
      String kind = this.kind;
      hash = ((hash + (kind == null ? 0 : kind.hashCode())) * 31 + (this.state == null ? 0 : this.state.hashCode())) * 31 + (this.step == null ? 0 : this.step.hashCode());
      Double progress = this.progress;
      hash = (hash * 31 + (progress == null ? 0 : progress.hashCode())) * 31;
      Integer seq = this.seq;
      hash = (hash + (seq == null ? 0 : seq.hashCode())) * 31;
      String error = this.error;
      hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
      JsonObject result = this.result;
      hash = (hash + (result == null ? 0 : result.hashCode())) * 31;
      Integer queuedAhead = this.queuedAhead;
      if (queuedAhead != null) {
         last = queuedAhead.hashCode();
      }

      return hash + last;
   }

   /**
    * Prints every property, null ones as "null", and result through the JsonObject's own toString.
    */
   public String toString() {
      return "Job(id=" + this.id + ", kind=" + this.kind + ", state=" + this.state + ", step=" + this.step + ", progress=" + this.progress + ", seq=" + this.seq + ", error=" + this.error + ", result=" + this.result + ", queuedAhead=" + this.queuedAhead + ")";
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer<Job> {
      /**
       * Shared by Companion.serializer and by JobBox when it decodes or encodes its nested job.
       */
      public static final Job.$serializer INSTANCE = new Job.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Starts with every local null and the mask at 0, then loops until the decoder reports the
       * end of the object.
       */
      public Job deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String id = null;
         String kind = null;
         String state = null;
         String step = null;
         Double progress = null;
         Integer seq = null;
         String error = null;
         JsonObject result = null;
         Integer queuedAhead = null;
         boolean reading = true;
         int seenFields = 0;

         while(reading) {
            // The index is the element's position in the descriptor; -1 ends the loop and any
            // index outside 0..8 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The previous value is passed back in, so when a key repeats, the later value
                  // wins and the bit simply stays set.
                  id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                  seenFields |= 1;
                  break;
               case 1:
                  kind = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, kind);
                  seenFields |= 2;
                  break;
               case 2:
                  state = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, state);
                  seenFields |= 4;
                  break;
               case 3:
                  step = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, step);
                  seenFields |= 8;
                  break;
               case 4:
                  progress = composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, progress);
                  seenFields |= 16;
                  break;
               case 5:
                  seq = composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, seq);
                  seenFields |= 32;
                  break;
               case 6:
                  error = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, error);
                  seenFields |= 64;
                  break;
               case 7:
                  result = composite.decodeNullableSerializableElement(descriptor, 7, JsonObjectSerializer.INSTANCE, result);
                  seenFields |= 128;
                  break;
               case 8:
                  queuedAhead = composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, queuedAhead);
                  seenFields |= 256;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // endStructure runs only after the loop has consumed every element, and before the object
         // is built.
         composite.endStructure(descriptor);
         // Example: input {"id":"x","progress":null} gives seenFields = 1 | 16 = 17; progress is
         // marked seen but holds null, which yields the same Job as leaving it out.
         return new Job(seenFields, id, kind, state, step, progress, seq, error, result, queuedAhead);
      }

      /**
       * Writes the elements in index order 0 to 8, the same order the descriptor declares.
       */
      public void serialize(Encoder encoder, Job value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         // A null property is left out unless composite.shouldEncodeElementDefault(desc, 0) returns true. A non-null property
         // is always written.
         if (composite.shouldEncodeElementDefault(desc, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
         }

         if (composite.shouldEncodeElementDefault(desc, 1) || value.kind != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.kind);
         }

         if (composite.shouldEncodeElementDefault(desc, 2) || value.state != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.state);
         }

         if (composite.shouldEncodeElementDefault(desc, 3) || value.step != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.step);
         }

         if (composite.shouldEncodeElementDefault(desc, 4) || value.progress != null) {
            composite.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, value.progress);
         }

         if (composite.shouldEncodeElementDefault(desc, 5) || value.seq != null) {
            composite.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.seq);
         }

         if (composite.shouldEncodeElementDefault(desc, 6) || value.error != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.error);
         }

         if (composite.shouldEncodeElementDefault(desc, 7) || value.result != null) {
            // result uses JsonObjectSerializer.INSTANCE both here and when decoding, so the two directions must be changed
            // together.
            composite.encodeNullableSerializableElement(desc, 7, JsonObjectSerializer.INSTANCE, value.result);
         }

         if (composite.shouldEncodeElementDefault(desc, 8) || value.queuedAhead != null) {
            composite.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, value.queuedAhead);
         }

         composite.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         // One nullable serializer per element, in index order, matching the serializers used by
         // deserialize and serialize.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      }

      public KSerializer<?>[] typeParametersSerializers() {
         // Job has no type parameters, so there are no parameter serializers to supply.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // The serial name is the full class name, and 9 must equal the number of addElement calls
         // that follow.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.Job", INSTANCE, 9);
         // The true argument marks the element optional, so a missing key leaves its bit clear
         // instead of failing decoding.
         generated.addElement("id", true);
         generated.addElement("kind", true);
         generated.addElement("state", true);
         generated.addElement("step", true);
         generated.addElement("progress", true);
         generated.addElement("seq", true);
         generated.addElement("error", true);
         generated.addElement("result", true);
         generated.addElement("queued_ahead", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      /**
       * Returns the same instance every time, so callers can compare or cache it freely.
       */
      public final KSerializer<Job> serializer() {
         return Job.$serializer.INSTANCE;
      }
   }
}
