/*
 * Carries the paused state of BookStatsService.loadBookSummary, using the same two-int, two-long
 * and two-object layout as BookStatsContinuation. Unlike that class, resuming here calls the
 * method on the stored service instance rather than through a static form.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookSummaryContinuation extends ContinuationImpl {
    int spilledInt0;
    int spilledInt1;
    long spilledLong0;
    long spilledLong1;
    Object spilledObject0;
    Object spilledObject1;
    int label;
    Object result;
    final BookStatsService bookStatsService;

    public BookSummaryContinuation(BookStatsService service, Continuation<? super BookSummaryContinuation> continuation) {
        super((Continuation) continuation);
        bookStatsService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        // The null and zero arguments carry nothing. The resumed value is in result and the saved
        // values are in the spilled fields.
        return bookStatsService.loadBookSummary(null, null, 0, 0, 0L, 0L, this);
    }
}
