/*
 * Compares two objects by first asking a delegate and, only when the delegate returns zero,
 * falling back to a secondary key chosen by sortKind. Several kinds delegate to another
 * SortComparator, so instances can be nested to build multi-key orderings, with the outermost
 * secondary key deciding last. The element type depends on the kind, for example book DTOs,
 * bookshelf manifest items, pinned refs, map entries or calendar month contributions.
 */
package com.lorrovik.web.service;

import app.calendar2.ReadCalendarMonthContribution;
import app.ui.util2.TextViewUtils;
import com.lorrovik.web.dto.WebBookDto;
import com.lorrovik.web.dto.WebBookshelfManifestItem;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarSortComparator;
import pelrebex.WebGroupResult;

import java.util.Comparator;

/**
 * Chained comparator: asks the delegate first and, on a tie, compares a
 * secondary key selected by {@code sortKind}.
 */
public final class SortComparator implements Comparator {
  /**
   * Selects both the secondary key and the delegate's expected type; a value with no case is
   * accepted by the constructor and only fails with IllegalArgumentException when compare runs.
   */
  public final int sortKind;
  /**
   * Cast per kind to Comparator, SortComparator, IndexedPredicate or ReadCalendarSortComparator,
   * so a delegate of another type throws ClassCastException on first use.
   */
  public final Object delegate;

  public SortComparator(int sortKind, Object delegate) {
    this.sortKind = sortKind;
    this.delegate = delegate;
  }

  @Override public final int compare(Object o, Object o1) {
    switch (sortKind) {
      case 0: {
        int r = ((Comparator) delegate).compare(o, o1);
        // The delegate's result wins whenever it is non-zero; the id is only a tie-breaker.
        return r != 0 ? r : TextViewUtils.compareNullable(((WebBookDto) o).getId(), ((WebBookDto) o1).getId());
      }
      case 2: {
        int r = ((SortComparator) delegate).compare(o, o1);
        // items with neither a group nor a book sort last
        return r != 0 ? r : TextViewUtils.compareNullable(
            (((PinnedSectionItem) o).getGroup() != null ? ((PinnedSectionItem) o).getGroup().getId() : (((PinnedSectionItem) o).getBook() == null ? 9223372036854775807L : ((PinnedSectionItem) o).getBook().getId())),
            (((PinnedSectionItem) o1).getGroup() != null ? ((PinnedSectionItem) o1).getGroup().getId() : (((PinnedSectionItem) o1).getBook() == null ? 9223372036854775807L : ((PinnedSectionItem) o1).getBook().getId())));
      }
      case 9: {
        int r = ((SortComparator) delegate).compare(o, o1);
        // Every pinned item gets the key 2147483647, so two pinned items tie here and unpinned
        // items are ranked by their own order.
        return r != 0 ? r : TextViewUtils.compareNullable(!((WebBookshelfManifestItem) o).isPinned() ? ((WebBookshelfManifestItem) o).getOrder() : 2147483647, !((WebBookshelfManifestItem) o1).isPinned() ? ((WebBookshelfManifestItem) o1).getOrder() : 2147483647);
      }
      case 10: {
        int r = ((SortComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((WebBookshelfManifestItem) o).getType(), ((WebBookshelfManifestItem) o1).getType());
      }
      case 11: {
        int r = ((SortComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((WebBookshelfManifestItem) o).getId(), ((WebBookshelfManifestItem) o1).getId());
      }
      case 12: {
        int r = ((IndexedPredicate) delegate).compare(o, o1);
        // Arguments are swapped relative to the other kinds: o1's key comes first, reversing the
        // direction; an unpinned item gets -2147483648, so pinned with pin order 3 against
        // unpinned passes (-2147483648, 3) when o is the pinned one.
        return r != 0 ? r : TextViewUtils.compareNullable((((WebBookshelfManifestItem) o1).isPinned() ? ((WebBookshelfManifestItem) o1).getPinOrder() : -2147483648), (((WebBookshelfManifestItem) o).isPinned() ? ((WebBookshelfManifestItem) o).getPinOrder() : -2147483648));
      }
      case 13: {
        int r = ((IndexedPredicate) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((WebGroupResult) o).getId(), ((WebGroupResult) o1).getId());
      }
      case 14: {
        int r = ((IndexedPredicate) delegate).compare(o, o1);
        // Type "group" maps to 0 and anything else to 1, so groups and other types separate; a
        // null type throws NullPointerException.
        return r != 0 ? r : TextViewUtils.compareNullable((((PinnedBookshelfRef) o).getType().equals("group") ? 0 : 1), (((PinnedBookshelfRef) o1).getType().equals("group") ? 0 : 1));
      }
      case 15: {
        int r = ((SortComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((PinnedBookshelfRef) o).getId(), ((PinnedBookshelfRef) o1).getId());
      }
      case 17: {
        int r = ((IndexedPredicate) delegate).compare(o, o1);
        // Both entry keys must be Comparable, or the cast throws ClassCastException.
        return r != 0 ? r : TextViewUtils.compareNullable((Comparable) ((java.util.Map.Entry) o).getKey(), (Comparable) ((java.util.Map.Entry) o1).getKey());
      }
      case 27: {
        int r = ((ReadCalendarSortComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((ReadCalendarMonthContribution) o).monthStartTime, ((ReadCalendarMonthContribution) o1).monthStartTime);
      }
      default:
        throw new IllegalArgumentException("Unknown sort kind: " + sortKind);
    }
  }
}
