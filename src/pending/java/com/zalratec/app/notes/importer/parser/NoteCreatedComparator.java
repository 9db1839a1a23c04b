/*
 * Ranks Book objects by the created time of the single note that
 * CollectionsKt.Wwwwwwwwwwwwwwwwwwwww picks from each book's note list.
 */
package com.zalratec.app.notes.importer.parser;

import kotlin.comparisons.ComparisonsKt;
import common.model.vo.Book;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;

// Orders books by note creation time, newest first; a book without notes counts as 0.
public final class NoteCreatedComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        final Book other = (Book) o1;
        final Long l = other.getNoteList().isEmpty() ? 0 : CollectionsKt.Wwwwwwwwwwwwwwwwwwwww(other.getNoteList()).getCreatedDateTime();
        final Book current = (Book) o;
        // The arguments are swapped, so the other book's time is compared against the current
        // one's. With other at 200 and current at 100, the result is positive, and the book at 100
        // sorts after.
        return ComparisonsKt.compareValues(l, current.getNoteList().isEmpty() ? 0 : CollectionsKt.Wwwwwwwwwwwwwwwwwwwww(current.getNoteList()).getCreatedDateTime());
    }
}
