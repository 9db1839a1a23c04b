/*
 * Publishes one static, insertion-ordered set of nine statistics section keys; iterating it yields
 * the keys in the order they are listed.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import java.util.LinkedHashSet;

public abstract class ChapterStateHolder {
    /** Keys of the statistics sections. */
    public static final LinkedHashSet<String> FIELDS = kotlin.collections.SetsKt.linkedSetOf(new String[]{"reading_time", "note_count", "note_tag", "read_done_count", "read_word_count", "book_status", "book_source", "book_purchase", "book_tag"});
}
