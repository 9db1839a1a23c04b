/*
 * Refines a SortKeyComparator: its result wins whenever it is non-zero, and only ties fall through
 * to a second lookup in another id-keyed map of Long values.
 */
package com.lorrovik.data.repository;

import com.lorrovik.common.model.vo.BookWrapper;
import java.util.Comparator;
import java.util.Map;

public final class TieBreakComparator implements Comparator {
   public final SortKeyComparator $comparator;
   public final Map valuesById;

   public TieBreakComparator(SortKeyComparator comparator, Map map) {
      this.$comparator = comparator;
      this.valuesById = map;
   }

   @Override
   public final int compare(Object obj, Object obj2) {
      // The fallback is Long.MIN_VALUE: with lhs 10 and rhs missing, compareValues(MIN_VALUE, 10)
      // is negative, so lhs sorts first.
      Long fallback = Long.MIN_VALUE;
      int compare = this.$comparator.compare(obj, obj2);
      if (compare != 0) {
         return compare;
      }
      // Elements that reach this point must be BookWrapper; a tie between elements of another type
      // throws ClassCastException.
      BookWrapper lhs = (BookWrapper) obj;
      BookWrapper rhs = (BookWrapper) obj2;
      // Ties are broken by the mapped Long values in descending order; missing values go last.
      Long rhsValue = (Long) this.valuesById.get(rhs.book.getId());
      if (rhsValue == null) {
         rhsValue = fallback;
      }
      Long lhsValue = (Long) this.valuesById.get(lhs.book.getId());
      if (lhsValue == null) {
         lhsValue = fallback;
      }
      return kotlin.comparisons.ComparisonsKt.compareValues(rhsValue, lhsValue);
   }
}
