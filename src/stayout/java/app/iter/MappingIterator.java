/*
 * Iterates the source of a TextSequence and runs each element through that sequence's matcher,
 * cast to Splitter, as next returns it. remove always throws.
 */
package app.iter;

import text.SourceIterator;
import text.Splitter;

import java.util.Iterator;

import markers.MappedMarker;

public final class MappingIterator implements Iterator, MappedMarker {
   public final TextSequence mapping;
   public final Iterator source;

   public MappingIterator(TextSequence splitter) {
      this.mapping = splitter;
      TextSequence inner = (TextSequence)splitter.source;
      // The SourceIterator is created once, in the constructor, so this iterator makes a single
      // pass over the source.
      this.source = new SourceIterator(inner);
   }

   @Override
   public boolean hasNext() {
      return this.source.hasNext();
   }

   @Override
   public Object next() {
      return ((Splitter)this.mapping.matcher).invoke(this.source.next());
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
