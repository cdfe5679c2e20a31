/*
 * Locates the emoji metadata inside a font file that has been mapped into memory. It reads the
 * big-endian table directory, finds the 'meta' table, and scans its data maps for an 'Emji' or
 * 'emji' entry. It then reads little-endian offsets at that entry to fill a c0.b_2. Any failure,
 * including a missing table or entry, is rethrown unchecked as the original exception.
 */
package com.ixranix.login.activities;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class FontMetadataReader {
    public static c0.b_2 readMetadata(MappedByteBuffer mappedByteBuffer) {
        try {
            // Works on a duplicate so that the caller's buffer position and byte order stay
            // unchanged.
            ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
            byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
            // Skips the 4-byte version field at the start of the header; the table count follows
            // it.
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
            // Masking reads the count as unsigned: a stored 0xFFFF gives 65535 rather than -1,
            // which the 100 limit then rejects.
            int tableCount = byteBufferDuplicate.getShort() & 65535;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            // Skips three 2-byte fields so that the first table record comes next.
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 6);
            // -1 marks that no 'meta' table has been found yet; the loop stops at the first match.
            long metaOffset = -1;
            for (int tableIndex = 0; tableIndex < tableCount; tableIndex++) {
                int tag = byteBufferDuplicate.getInt();
                // Each record is 16 bytes: the tag, 4 skipped bytes, the 4-byte offset read as
                // unsigned, and 4 more skipped bytes.
                byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
                long tableOffset = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
                byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    metaOffset = tableOffset;
                    break;
                }
            }
            if (metaOffset != -1) {
                // Moves relative to the current position, which lands exactly at the absolute
                // metaOffset.
                int skip = (int) (metaOffset - ((long) byteBufferDuplicate.position()));
                byteBufferDuplicate.position(byteBufferDuplicate.position() + skip);
                // Skips three 4-byte fields at the start of the meta table to reach its data-map
                // count.
                byteBufferDuplicate.position(byteBufferDuplicate.position() + 12);
                long entryCount = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
                for (long entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                    // Each data map holds a tag, an offset relative to the start of the meta
                    // table, and a length that is read and discarded.
                    int tag = byteBufferDuplicate.getInt();
                    long dataOffset = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
                    byteBufferDuplicate.getInt();
                    // 'Emji' or 'emji' entry tag
                    if (1164798569 == tag || 1701669481 == tag) {
                        // The offset is relative to the meta table, so metaOffset is added to it;
                        // for example, a meta table at 1000 with a data offset of 40 lands at
                        // 1040.
                        byteBufferDuplicate.position((int) (dataOffset + metaOffset));
                        c0.b_2 result = new c0.b_2();
                        byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                        // From here on, values are little-endian. The int at the current position
                        // is an offset from that position: if 1040 holds 12, the root position is
                        // 1052.
                        int position = byteBufferDuplicate.getInt(byteBufferDuplicate.position()) + byteBufferDuplicate.position();
                        result.d = byteBufferDuplicate;
                        result.a = position;
                        // The signed int stored at the root position is subtracted from it: if
                        // 1052 holds 8, tableStart is 1044, and the short read there goes into c.
                        int tableStart = position - byteBufferDuplicate.getInt(position);
                        result.b = tableStart;
                        result.c = ((ByteBuffer) result.d).getShort(tableStart);
                        return result;
                    }
                }
            }
            // Reached when there is no 'meta' table or no matching entry in it.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            // Catches every Throwable, including buffer underflow from a truncated file, and
            // rethrows it unchanged without needing a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
