/*
 * Keeps a set of long values in an open-addressed table: slots holds the values and controlBytes
 * packs one control byte per bucket, eight per long, where a byte below 128 marks a full slot and
 * stores seven hash bits, 0x80 marks an empty slot as filled in by allocate, and 0xFF marks the
 * sentinel after the last bucket. contains and findEmpty both read eight control bytes at a time
 * and move on by strides growing 8, 16, 24 and so on. equals, hashCode and toString walk the
 * control words group by group and read only slots whose byte is below 128.
 */
package unnamed;
import androidx.collection.ScatterMapKt;
import androidx.collection.LongSetKt;

import java.util.Arrays;

public final class LongHashSet {
   /**
    * Holds one value per bucket; an entry means something only where its control byte is below
    * 128.
    */
   public long[] slots = LongSetKt.getEmptyLongArray();
   /**
    * Control bytes, eight per long with the lowest byte first; allocate sizes it with a spare word
    * so reading eight bytes from any bucket stays in bounds.
    */
   public long[] controlBytes = ScatterMapKt.EmptyGroup;
   /**
    * Holds the bucket count and also serves as the AND mask that wraps probe indices, for example
    * 7 or 15 buckets giving masks 0b111 or 0b1111.
    */
   public int bucketMask;
   /**
    * Set by allocate to loadedCapacity of the mask minus size.
    */
   public int growthLeft;
   /**
    * Number of stored values; equals compares it before looking at any element.
    */
   public int size;

   /**
    * Rejects a negative capacity, then converts the requested element count with unloadedCapacity
    * before allocating.
    */
   public LongHashSet(int initialCapacity) {
      super();
      if (initialCapacity < 0) {
         throw new IllegalArgumentException("Capacity must be a positive value.");
      }
      this.allocate(ScatterMapKt.unloadedCapacity(initialCapacity));
   }

   public final boolean contains(long value) {
      // Scrambles the hash with a multiplier and folds the low half into the high half; the low
      // seven bits become the tag and the bits above them pick the starting bucket.
      int hash = Long.hashCode(value) * -862048943;
      int spread = hash ^ hash << 16;
      int tag = spread & 0x7f;
      int mask = this.bucketMask;
      int idx = spread >>> 7 & mask;
      int stride = 0;

      // Probes groups of eight control bytes until the value or an empty slot is found.
      while (true) {
         long[] m = this.controlBytes;
         int slot = idx >> 3;
         int shift = (idx & 7) << 3;
         long low = m[slot] >>> shift;
         // Reads eight control bytes starting at idx even when they span two longs: the next word
         // is shifted in from the top, and the mask term zeroes it when shift is 0, because Java
         // treats a shift by 64 as a shift by 0. For idx 10, slot is 1 and shift is 16, so bytes
         // 10 to 17 come back.
         long bytes = m[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
         // Broadcasts the tag into every byte and XORs it in, so matching bytes become zero; the
         // borrow trick then sets the high bit of each zero byte. It can flag extra bytes, which
         // the slot comparison below filters out.
         long tagged = tag * 72340172838076673L ^ bytes;
         long matches = ~tagged & tagged - 72340172838076673L & 0x8080808080808080L;

         while (matches != 0L) {
            // Turns the lowest flagged bit into a byte offset: a flag at bit 23 gives offset 2, so
            // the candidate is idx + 2, wrapped by the mask.
            int candidate = (Long.numberOfTrailingZeros(matches) >> 3) + idx & mask;
            if (this.slots[candidate] == value) {
               return true;
            }
            // Clears the lowest flag to try the next candidate in this group.
            matches &= matches - 1L;
         }

         // Stops at a group holding an empty byte, 0x80, whose high bit is set and bit 1 clear;
         // the sentinel 0xFF has bit 1 set and does not end the search.
         if ((bytes & ~bytes << 6 & 0x8080808080808080L) != 0L) {
            return false;
         }

         // Strides grow by 8 each round, so groups are read at offsets 8, 24, 48 and so on from
         // the start.
         stride += 8;
         idx = idx + stride & mask;
      }
   }

   /**
    * Probes from the given hash masked to a bucket, in the same stride order as contains, and
    * returns the first bucket whose control byte has its high bit set and lowest bit clear, which
    * includes 0x80 but not the sentinel 0xFF. The loop has no other exit, so the table needs at
    * least one such byte.
    */
   public final int findEmpty(int hash) {
      int mask = this.bucketMask;
      int idx = hash & mask;
      int stride = 0;

      while(true) {
         long[] m = this.controlBytes;
         int slot = idx >> 3;
         int shift = (idx & 7) << 3;
         long bytes = m[slot + 1] << 64 - shift & -(long) shift >> 63 | m[slot] >>> shift;
         long empties = bytes & ~bytes << 7 & -9187201950435737472L;
         if (empties != 0L) {
            return idx + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
         }

         stride += 8;
         idx = idx + stride & mask;
      }
   }

   public final void allocate(int capacity) {
      // A positive capacity is normalized with a floor of 7 buckets; zero or a negative value
      // gives no buckets and the shared EmptyGroup.
      int buckets = capacity > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(capacity)) : 0;
      this.bucketMask = buckets;
      long[] bytes;
      if (buckets == 0) {
         bytes = ScatterMapKt.EmptyGroup;
      } else {
         // Rounds buckets plus 15 down to a multiple of 8: 7 buckets give 2 longs and 15 give 3,
         // leaving room for the sentinel byte and the word that group reads touch past the last
         // bucket.
         int groupCount = (buckets + 15 & ~7) >> 3;
         bytes = new long[groupCount];
         // Every byte starts as 0x80, the empty mark.
         Arrays.fill(bytes, 0, groupCount, -9187201950435737472L);
      }
      this.controlBytes = bytes;
      // Marks the sentinel byte after the last bucket.
      long marker = 255L << ((buckets & 7) << 3);
      // For 7 buckets the marker lands in byte 7 of word 0; for 15 buckets in byte 7 of word 1.
      bytes[buckets >> 3] = bytes[buckets >> 3] & ~marker | marker;
      // Replaces both arrays without copying existing values, and counts the current size against
      // the new load limit.
      this.growthLeft = ScatterMapKt.loadedCapacity(this.bucketMask) - this.size;
      this.slots = new long[buckets];
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof LongHashSet)) {
         return false;
      }
      LongHashSet that = (LongHashSet) other;
      if (that.size != this.size) {
         return false;
      }
      long[] slots = this.slots;
      long[] m = this.controlBytes;
      // lastGroup indexes the word holding the sentinel; a length below 2 leaves nothing to visit.
      int lastGroup = m.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while (true) {
            long controls = m[group];
            // Skips a word when every byte has its high bit set and its low bit clear, meaning it
            // has no full slots.
            if ((~controls << 7 & controls & -9187201950435737472L) != -9187201950435737472L) {
               // Gives 7 for the last word, whose eighth byte is the sentinel, and 8 otherwise;
               // with 15 buckets that is 8 from word 0 plus 7 from word 1.
               int nrEntries = 8 - (~(group - lastGroup) >>> 31);

               for (int entry = 0; entry < nrEntries; entry++) {
                  // Bytes below 128 are full slots; the word shifts right one byte per step.
                  if ((controls & 255L) < 128L) {
                     long element = slots[(group << 3) + entry];
                     // Equal sizes plus every value of this found in the other are enough to prove
                     // the sets equal.
                     if (!that.contains(element)) {
                        return false;
                     }
                  }

                  controls >>= 8;
               }

               if (nrEntries != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            group++;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      long[] slots = this.slots;
      long[] m = this.controlBytes;
      int result = 0;
      int lastGroup = m.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while (true) {
            long controls = m[group];
            if ((~controls << 7 & controls & -9187201950435737472L) != -9187201950435737472L) {
               int nrEntries = 8 - (~(group - lastGroup) >>> 31);

               for (int entry = 0; entry < nrEntries; entry++) {
                  if ((controls & 255L) < 128L) {
                     long element = slots[(group << 3) + entry];
                     // Sums element hashes, so the result ignores slot order and matches for equal
                     // sets whatever their capacity.
                     result += Long.hashCode(element);
                  }

                  controls >>= 8;
               }

               if (nrEntries != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            group++;
         }
      }

      return result;
   }

   @Override
   public String toString() {
      // Lists values in slot order, for example [3, 1, 7], or [] for an empty set.
      StringBuilder buffer = new StringBuilder();
      buffer.append("[");
      long[] slots = this.slots;
      long[] m = this.controlBytes;
      int lastGroup = m.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         int count = 0;

         while (true) {
            long controls = m[group];
            if ((~controls << 7 & controls & -9187201950435737472L) != -9187201950435737472L) {
               int nrEntries = 8 - (~(group - lastGroup) >>> 31);

               for (int entry = 0; entry < nrEntries; entry++) {
                  if ((controls & 255L) < 128L) {
                     long element = slots[(group << 3) + entry];
                     if (count == -1) {
                        buffer.append("...");
                        return buffer.toString();
                     }

                     if (count != 0) {
                        buffer.append(", ");
                     }

                     buffer.append(element);
                     count++;
                  }

                  controls >>= 8;
               }

               if (nrEntries != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            group++;
         }
      }

      buffer.append("]");
      return buffer.toString();
   }
}
