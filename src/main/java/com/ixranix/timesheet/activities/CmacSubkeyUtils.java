/*
 * Doubles a 16-byte block by shifting it left one bit as a big-endian 128-bit value, and XORs the
 * last byte when the top bit lost in the shift was 1.
 */
package com.ixranix.timesheet.activities;

public abstract class CmacSubkeyUtils {
    public static byte[] generateSubkey(byte[] value) {
        if (value.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] subkey = new byte[16];
        for (int i = 0; i < 16; i++) {
            byte b = (byte) (value[i] << 1);
            subkey[i] = (byte) (b & (byte) 0xFE);
            if (i < 15) {
                subkey[i] = (byte) (((value[i + 1] >> 7) & 0x01) | b);
            }
        }
        // Handle last byte with R_b constant.
        subkey[15] ^= (byte) ((value[0] >> 7) & 0x87);
        return subkey;
    }
}
