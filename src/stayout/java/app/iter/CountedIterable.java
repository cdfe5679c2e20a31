/*
 * Pairs a Sequence with a count that must be zero or more. A negative count is rejected in the
 * constructor; -1, for example, gives "count must be non-negative, but was -1.". Iteration is
 * delegated to a SequenceIterator built over this object.
 */
package app.iter;

import java.util.Iterator;

public final class CountedIterable implements Sequence {
   public final Sequence source;
   public final int count;

   public CountedIterable(Sequence sequence, int i) {
      this.source = sequence;
      this.count = i;
      if (i >= 0) {
         ;
      } else {
         String message = "count must be non-negative, but was " + i + '.';
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public Iterator iterator() {
      return new SequenceIterator(this);
   }
}
