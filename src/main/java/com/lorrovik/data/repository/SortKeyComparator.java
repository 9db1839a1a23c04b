/*
 * Orders books by looking up each element's id in one map and comparing the values found, so the
 * same map can drive several orderings chosen by mode. The constructor fixes the map and the mode,
 * and compare switches on mode to pick the element type, the value type and the direction. Missing
 * entries are replaced by a fixed default before comparing, so no comparison ever sees null.
 */
package com.lorrovik.data.repository;

import com.lorrovik.common.model.vo.BookWrapper;
import java.util.Comparator;
import java.util.Map;
import com.lorrovik.common.model.vo.Book;

/**
 * Mode 0 needs BookWrapper elements and every other mode needs Book; an element of the other
 * type throws ClassCastException.
 */
public final class SortKeyComparator implements Comparator {
   // Mode 0 orders wrappers by an Integer rank (missing ranks last); odd modes order by the
   // mapped Long ascending, the remaining modes descending (missing values count as 0).
   public final int mode;
   /**
    * Keyed by book id and held by reference, so later changes to the map change later results; a
    * value of the wrong boxed type for the mode throws ClassCastException.
    */
   public final Map valuesById;

   /**
    * Arguments come map first, then mode.
    */
   public SortKeyComparator(Map map, int i) {
      this.mode = i;
      this.valuesById = map;
   }

   @Override
   public final int compare(Object obj, Object obj2) {
      Comparable valueOf;
      Comparable valueOf2;
      // Mode 8, 9, any larger value and any negative value fall to default and sort descending, so
      // only modes 1, 3, 5 and 7 sort ascending.
      switch (this.mode) {
         case 0:
            BookWrapper lhs = (BookWrapper) obj;
            BookWrapper rhs = (BookWrapper) obj2;
            Map map = this.valuesById;
            valueOf = (Integer) map.get(lhs.book.getId());
            // Integer.MAX_VALUE pushes unranked wrappers to the end: ranks {A:3, B:1} with C
            // unranked give the order B, A, C.
            if (valueOf == null) {
               valueOf = Integer.MAX_VALUE;
            }
            valueOf2 = (Integer) map.get(rhs.book.getId());
            if (valueOf2 == null) {
               valueOf2 = Integer.MAX_VALUE;
            }
            return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, valueOf2);
         case 1:
            long j = 0;
            Long book = ((Book) obj).getId();
            Map map2 = this.valuesById;
            valueOf = (Long) map2.get(book);
            // A missing value counts as 0, which places it among the real values: with {A:5, B:-2}
            // and C unmapped, ascending order is B, C, A.
            if (valueOf == null) {
               valueOf = 0L;
            }
            Object id = ((Book) obj2).getId();
            valueOf2 = (Long) map2.get(id);
            if (valueOf2 == null) {
               valueOf2 = j;
            }
            return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, valueOf2);
         case 2:
            long j2 = 0;
            // The operands are swapped here: the right element's value is compared against the
            // left's, which turns the order descending.
            Long book2 = ((Book) obj2).getId();
            Map map3 = this.valuesById;
            valueOf = (Long) map3.get(book2);
            if (valueOf == null) {
               valueOf = 0L;
            }
            // valueOf2 holds the left book's id only so that its value can be looked up into id2.
            valueOf2 = ((Book) obj).getId();
            Long id2 = (Long) map3.get(valueOf2);
            if (id2 == null) {
               id2 = j2;
            }

            return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, id2);
         case 3:
            long j3 = 0;
            Long book3 = ((Book) obj).getId();
            Map map4 = this.valuesById;
            valueOf = (Long) map4.get(book3);
            if (valueOf == null) {
               valueOf = 0L;
            }
            Object id3 = ((Book) obj2).getId();
            valueOf2 = (Long) map4.get(id3);
            if (valueOf2 == null) {
               valueOf2 = j3;
            }
            return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, valueOf2);
        case 4:
           long j4 = 0;
           // This is the same swap as mode 2: the first value comes from obj2, which gives
           // descending order; with {A:5} and B unmapped, A comes before B.
           Long book4 = ((Book) obj2).getId();
           Map map5 = this.valuesById;
           Long id4 = (Long) map5.get(book4);
           if (id4 == null) {
              id4 = j4;
           }

           valueOf = ((Book) obj).getId();
           valueOf2 = (Long) map5.get(valueOf);
           if (valueOf2 == null) {
              valueOf2 = j4;
           }

           return kotlin.comparisons.ComparisonsKt.compareValues(id4, valueOf2);
        case 5:
           long j5 = 0;
           // This has the same shape as modes 1 and 3: the left value comes first, so the order is
           // ascending.
           Long book5 = ((Book) obj).getId();
           Map map6 = this.valuesById;
           valueOf = (Long) map6.get(book5);
           if (valueOf == null) {
              valueOf = j5;
           }

           valueOf2 = ((Book) obj2).getId();
           Long id5 = (Long) map6.get(valueOf2);
           if (id5 == null) {
              id5 = j5;
           }

           return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, id5);
        case 6:
           long j6 = 0;
           Long book6 = ((Book) obj2).getId();
           Map map7 = this.valuesById;
           Long id6 = (Long) map7.get(book6);
           if (id6 == null) {
              id6 = j6;
           }

           valueOf = ((Book) obj).getId();
           valueOf2 = (Long) map7.get(valueOf);
           if (valueOf2 == null) {
              valueOf2 = j6;
           }

           return kotlin.comparisons.ComparisonsKt.compareValues(id6, valueOf2);
        case 7:
           long j7 = 0;
           Long book7 = ((Book) obj).getId();
           Map map8 = this.valuesById;
           valueOf = (Long) map8.get(book7);
           if (valueOf == null) {
              valueOf = j7;
           }

           valueOf2 = ((Book) obj2).getId();
           Long id7 = (Long) map8.get(valueOf2);
           if (id7 == null) {
              id7 = j7;
           }

           return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, id7);
        default:
           long j8 = 0;
            // The default path also swaps operands, so every mode not listed above sorts
            // descending by the mapped Long.
            Long book8 = ((Book) obj2).getId();
            Map map9 = this.valuesById;
            Long id8 = (Long) map9.get(book8);
            if (id8 == null) {
               id8 = j8;
            }

            valueOf = ((Book) obj).getId();
            valueOf2 = (Long) map9.get(valueOf);
            if (valueOf2 == null) {
               valueOf2 = j8;
            }

            return kotlin.comparisons.ComparisonsKt.compareValues(id8, valueOf2);
      }
   }
}
