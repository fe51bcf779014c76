/*
 * Holds an immutable 128-bit identifier as two longs, compares it by the unsigned value of the
 * high half and then the low half, and prints it in the 36-character dashed hexadecimal form;
 * equality and hashing use both halves, so equal values always hash alike.
 */
package uuid;

import kotlin.uuid.UuidKt;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class Uuid implements Comparable, Serializable {

   public final long msb;
   public final long lsb;
   /**
    * All-zero value; it equals any Uuid built from (0L, 0L), since equality compares fields, not
    * identity.
    */
   public static final Uuid ZERO = new Uuid(0L, 0L);

   public Uuid(long msb, long lsb) {
      this.msb = msb;
      this.lsb = lsb;
   }

   @Override
   public final int compareTo(Object obj) {
      Uuid other = (Uuid) obj;
      Intrinsics.checkNotNullParameter(other, "other");
      long otherMsb = other.msb;
      long thisMsb = this.msb;
      // Unsigned comparison ranks msb 0x8000000000000000 above 0x7FFFFFFFFFFFFFFF, even though it
      // is negative as a signed long.
      if (thisMsb != otherMsb) {
         return Long.compareUnsigned(thisMsb, otherMsb);
      }
      return Long.compareUnsigned(this.lsb, other.lsb);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof Uuid)) {
         return false;
      }
      Uuid other = (Uuid) obj;
      return this.msb == other.msb && this.lsb == other.lsb;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.msb ^ this.lsb);
   }

   @Override
   public final String toString() {
      // 8-4-4-4-12 hex groups separated by '-'
      byte[] bytes = new byte[36];
      UuidKt.formatBytesInto(this.msb, bytes, 0, 0, 4);
      bytes[8] = 45;
      UuidKt.formatBytesInto(this.msb, bytes, 9, 4, 6);
      bytes[13] = 45;
      UuidKt.formatBytesInto(this.msb, bytes, 14, 6, 8);
      bytes[18] = 45;
      UuidKt.formatBytesInto(this.lsb, bytes, 19, 0, 2);
      bytes[23] = 45;
      UuidKt.formatBytesInto(this.lsb, bytes, 24, 2, 8);
      return new String(bytes, Charsets.UTF_8);
   }
}
