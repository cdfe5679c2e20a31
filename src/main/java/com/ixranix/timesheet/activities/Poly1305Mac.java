/*
 * Computes a 16-byte Poly1305 authenticator over data with a 32-byte key. computeTag splits the
 * key into the clamped multiplier r and the addend s, then absorbs the data in 16-byte blocks into
 * an accumulator held as five 26-bit limbs, multiplying by r modulo 2^130 - 5 after each block.
 * After the loop it fully reduces the accumulator, adds s modulo 2^128 and writes the result
 * little-endian. readUnsignedLeInt and writeLeInt handle byte order for every key read, block read
 * and tag write.
 */
package com.ixranix.timesheet.activities;

import java.util.Arrays;

public abstract class Poly1305Mac {
   /**
    * Data may be any length; empty data skips the loop, so the accumulator stays zero and the tag
    * equals key bytes 16 to 31.
    */
   public static byte[] computeTag(byte[] key, byte[] data) {
      if(key.length != 32) {
         throw new IllegalArgumentException("The key length in bytes must be 32.");
      } else {
         // clamped r, split into 26-bit limbs
         long r0 = readUnsignedLeInt(0, key) & 67108863L;
         // Each read starts at the byte holding the next 26-bit slice and shifts out bits already
         // used: offset 3 is bit 24, shift 2 gives bit 26; then 48+4=52, 72+6=78 and 96+8=104.
         long r1 = readUnsignedLeInt(3, key) >> 2 & 67108611L;
         long r2 = readUnsignedLeInt(6, key) >> 4 & 67092735L;
         long r3 = readUnsignedLeInt(9, key) >> 6 & 66076671L;
         long r4 = readUnsignedLeInt(12, key) >> 8 & 1048575L;
         // Since 2^130 is congruent to 5 modulo 2^130 - 5, limb products landing at 2^130 or above
         // fold back as 5 times r, precomputed here.
         long s1 = r1 * 5L;
         long s2 = r2 * 5L;
         long s3 = r3 * 5L;
         long s4 = r4 * 5L;
         // One spare byte beyond a full block holds the 1 marker appended after the message bytes.
         byte[] block = new byte[17];
         long h1 = 0L;
         int offset = 0;
         long h2 = 0L;
         long h3 = 0L;
         long h4 = 0L;
         long h0 = 0L;

         // Each pass consumes up to 16 bytes; 20 bytes of data give passes of 16 then 4 bytes,
         // with offset going 0, 16, 32.
         while(offset < data.length) {
            int length = Math.min(16, data.length - offset);
            System.arraycopy(data, offset, block, 0, length);
            block[length] = 1;
            // The buffer is reused, so a short final block must be zeroed after its marker or
            // bytes from the previous block would be absorbed; a 4-byte block then reads as those
            // bytes plus 2^32.
            if(length != 16) {
               Arrays.fill(block, length + 1, 17, (byte)0);
            }

            long a0 = h0 + (readUnsignedLeInt(0, block) & 67108863L);
            long a1 = h1 + (readUnsignedLeInt(3, block) >> 2 & 67108863L);
            long a2 = h2 + (readUnsignedLeInt(6, block) >> 4 & 67108863L);
            long a3 = h3 + (readUnsignedLeInt(9, block) >> 6 & 67108863L);
            // block[16] << 24 places a full block's marker at bit 128, since limb 4 starts at bit
            // 104; for a short block block[16] is zero.
            long a4 = h4 + (readUnsignedLeInt(12, block) >> 8 & 67108863L | (long)(block[16] << 24));
            // Product of (h + block) and r: each d_k gathers every limb pair whose indices sum to
            // k or k+5, the wrapped pairs using the 5-multiplied limbs, plus the carry above 26
            // bits from the previous column.
            long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
            long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
            long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
            long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
            long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
            h4 = d4 & 67108863L;
            // The carry out of the top limb counts multiples of 2^130, so it re-enters limb 0
            // times 5, and its overflow moves into limb 1, leaving the accumulator only partly
            // reduced until after the loop.
            long carry = (d4 >> 26) * 5L + (d0 & 67108863L);
            h1 = (d1 & 67108863L) + (carry >> 26);
            offset += 16;
            h2 = d2 & 67108863L;
            h3 = d3 & 67108863L;
            h0 = carry & 67108863L;
         }

         // full carry, then conditionally subtract p = 2^130 - 5
         long t2 = h2 + (h1 >> 26);
         long g2 = t2 & 67108863L;
         long t3 = h3 + (t2 >> 26);
         long g3 = t3 & 67108863L;
         long t4 = h4 + (t3 >> 26);
         long g4 = t4 & 67108863L;
         // Overflow past limb 4 wraps into limb 0 times 5 once more, and its carry goes into g1.
         long t0 = (t4 >> 26) * 5L + h0;
         long g0 = t0 & 67108863L;
         long g1 = (h1 & 67108863L) + (t0 >> 26);
         // m holds g + 5 - 2^130, that is g minus p; taking 2^26 off the top limb removes 2^130.
         long m0 = g0 + 5L;
         long m1 = g1 + (m0 >> 26);
         long m2 = g2 + (m1 >> 26);
         long m3 = g3 + (m2 >> 26);
         long m4 = g4 + (m3 >> 26) - 67108864L;
         // The arithmetic shift yields all ones when m4 is negative, meaning g is below p and is
         // kept, and zero otherwise, selecting m, without branching.
         long borrowMask = m4 >> 63;
         long keepMask = ~borrowMask;
         long f1 = g1 & borrowMask | m1 & 67108863L & keepMask;
         long f2 = g2 & borrowMask | m2 & 67108863L & keepMask;
         long f3 = g3 & borrowMask | m3 & 67108863L & keepMask;
         // add s and serialize
         long w0 = readUnsignedLeInt(16, key) + ((g0 & borrowMask | m0 & 67108863L & keepMask | f1 << 26) & 4294967295L);
         long w1 = readUnsignedLeInt(20, key) + ((f1 >> 6 | f2 << 20) & 4294967295L) + (w0 >> 32);
         long w2 = readUnsignedLeInt(24, key) + ((f2 >> 12 | f3 << 14) & 4294967295L) + (w1 >> 32);
         long w3 = readUnsignedLeInt(28, key) + (((m4 & keepMask | g4 & borrowMask) << 8 | f3 >> 18) & 4294967295L) + (w2 >> 32) & 4294967295L;
         byte[] tag = new byte[16];
         writeLeInt(w0 & 4294967295L, tag, 0);
         writeLeInt(w1 & 4294967295L, tag, 4);
         writeLeInt(w2 & 4294967295L, tag, 8);
         writeLeInt(w3, tag, 12);
         return tag;
      }
   }

   /**
    * Assembles four bytes least significant first, e.g. 01 02 03 04 gives 0x04030201; the int is
    * negative when the top byte is 0x80 or more, so the final mask restores the unsigned value.
    * offset + 3 must be within the array.
    */
   public static long readUnsignedLeInt(int offset, byte[] bytes) {
      return (long)((bytes[offset] & 255) << 0 | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24) & 4294967295L;
   }

   /**
    * Writes only the low 32 bits of value into out[offset] to out[offset + 3], least significant
    * byte first.
    */
   public static void writeLeInt(long value, byte[] out, int offset) {
      int i = 0;

      while(i < 4) {
         out[offset + i] = (byte)((int)(255L & value));
         ++i;
         value >>= 8;
      }

   }
}
