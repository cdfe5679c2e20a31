/*
 * Converts a zero-based index from 0 to 5 to one-based, so 3 gives 4; any other index, such as 6
 * or -1, yields 1.
 */
package com.ixranix.timeoff.activities;

public abstract class IndexLookup {
    public static int resolveOneBased(int i) {

        int[] lookup = {1, 2, 3, 4, 5, 6};

        for (int d : lookup) {
           if (d == 0) {
               throw null;
           }
           if( d - 1 == i){
               return d;
           }
        }
        return 1;
    }
}
