/*
 * Exposes a source as a Kotlin Sequence. Kind 0 returns the source itself as the iterator, so
 * every iterator() call shares one object that can be walked only once. Any other kind casts the
 * source to a List and returns a fresh iterator.
 */
package app.iter;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import java.util.List;

public final class SourceIterable implements Sequence {
   public final int kind;
   public final Object source;

   @Override
   public Iterator iterator() {
      switch(this.kind) {
         case 0:
            return (Iterator)this.source;
         default:
            return ((List)this.source).iterator();
      }
   }

   public SourceIterable(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }
}
