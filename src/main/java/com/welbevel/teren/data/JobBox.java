/*
 * Wraps one optional Job under the key "job" and converts it with kotlinx.serialization.
 * JobBox.$serializer handles the outer object and hands the nested value to
 * Job.$serializer.INSTANCE, tracking its presence in bit 0 of a mask passed to the constructor.
 * The static serializer() method and Companion.serializer() return the same instance.
 */
package com.welbevel.teren.data;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;

public final class JobBox {
   public static final JobBox.Companion Companion = new JobBox.Companion();
   /**
    * Static shortcut that forwards to Companion.serializer, so callers need not go through the
    * Companion field.
    */
   public static KSerializer<JobBox> serializer() { return Companion.serializer(); }
   public final Job job;

   // Bit 0 of seenFields marks whether "job" was present in the decoded input.
   public JobBox(int seenFields, Job job) {
      if ((seenFields & 1) == 0) {
         this.job = null;
      } else {
         this.job = job;
      }

   }

   /**
    * Equality rests entirely on Job.equals over the wrapped job, with two null jobs counting as
    * equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JobBox)) {
         return false;
      } else {
         JobBox box = (JobBox)other;
         return Intrinsics.areEqual(this.job, box.job);
      }
   }

   public int hashCode() {
      Job job = this.job;
      // Reuses the inner job's hash, so a box hashes exactly like its job and an empty box hashes
      // to 0.
      return job == null ? 0 : job.hashCode();
   }

   public String toString() {
      return "JobBox(job=" + this.job + ")";
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer<JobBox> {
      public static final JobBox.$serializer INSTANCE = new JobBox.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public JobBox deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         Job job = null;

         int seenFields;
         int next;
         // next carries the mask from each iteration into seenFields; the -1 case copies the mask
         // unchanged so the bits already set survive the end of the loop.
         for(seenFields = 0; reading; seenFields = next) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  next = seenFields;
                  break;
               case 0:
                  // Decoding the nested object goes through Job's serializer; any exception it
                  // throws leaves this method before endStructure runs.
                  job = composite.decodeNullableSerializableElement(descriptor, 0, Job.$serializer.INSTANCE, job);
                  next = seenFields | 1;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // Example: input {"job":{"id":"a"}} sets bit 0, giving seenFields 1, so the decoded Job
         // is kept; {} leaves seenFields at 0 and job null.
         return new JobBox(seenFields, job);
      }

      public void serialize(Encoder encoder, JobBox value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         // A null job is omitted unless composite.shouldEncodeElementDefault(desc, 0) returns true.
         if (composite.shouldEncodeElementDefault(desc, 0) || value.job != null) {
            // Encoding the nested value also goes through Job's serializer, which itself omits the
            // job's null properties.
            composite.encodeNullableSerializableElement(desc, 0, Job.$serializer.INSTANCE, value.job);
         }

         composite.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         // The single child serializer is Job's, made nullable to match the nullable job field.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(Job.$serializer.INSTANCE)};
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // 1 is the element count and must match the single addElement call below.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.welbevel.teren.data.JobBox", INSTANCE, 1);
         // Marked optional, so an input without "job" decodes to a JobBox whose job is null.
         generated.addElement("job", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      /**
       * Returns the one shared JobBox.$serializer instance.
       */
      public final KSerializer<JobBox> serializer() {
         return JobBox.$serializer.INSTANCE;
      }
   }
}
