/*
 * Rejects index ranges that fall outside 0..length or are reversed. For example, (2,5,5) passes,
 * (0,6,5) throws IndexOutOfBoundsException, and (3,2,5) throws IllegalArgumentException.
 */
package com.ixranix.timesheet.activities;

public abstract class RangeChecks {
   public static void checkFromToIndex(int fromIndex, int toIndex, int length) {
      if (fromIndex < 0 || toIndex > length) {
         throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + length);
      } else if (fromIndex > toIndex) {
          throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
      }
   }
}
