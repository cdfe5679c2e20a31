/*
 * Adapts a TextSequence to Iterable. Each iterator() call builds a new SourceIterator over the
 * same stored sequence.
 */
package app.iter;

import text.SourceIterator;

import java.util.Iterator;

import markers.MappedMarker;

public final class SequenceIterable implements Iterable, MappedMarker {
   public final TextSequence sequence;

   public SequenceIterable(TextSequence mappingSequence) {
      this.sequence = mappingSequence;
   }

   @Override
   public Iterator iterator() {
      TextSequence current = this.sequence;
      return new SourceIterator(current);
   }
}
