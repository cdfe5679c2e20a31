/*
 * Drains a Sequence into a List and picks the result type by size. No elements gives
 * EmptyList.INSTANCE, one gives singletonList2, and two or more give a new ArrayList in iteration
 * order.
 */
package app.iter;

import com.ixranix.timesheet.activities.SingletonListKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.EmptyList;

public abstract class ListSupport extends DateFieldTracker {
   public static List toList(Sequence sequence) {
      Iterator iterator = sequence.iterator();
      if (iterator.hasNext()) {
         Object first = iterator.next();
         // Checking for a second element after taking the first settles the singleton case without
         // allocating an ArrayList.
         if (!iterator.hasNext()) {
            return SingletonListKt.singletonList2(first);
         } else {
            List<Object> list = (List<Object>)(new ArrayList());
            list.add(first);

            while(iterator.hasNext()) {
               list.add(iterator.next());
            }

            return list;
         }
      } else {
         return EmptyList.INSTANCE;
      }
   }
}
