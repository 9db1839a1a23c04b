/*
 * Carries the paused state of BookStatsService.loadBookStats. It holds two int, two long and two
 * object slots, so values of each kind survive a suspension, along with the step counter and the
 * resumed value. On resume it re-enters the method through its static form.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookStatsContinuation extends ContinuationImpl {
    int spilledInt0;
    int spilledInt1;
    long spilledLong0;
    long spilledLong1;
    Object spilledObject0;
    Object spilledObject1;
    int label;
    Object result;
    final BookStatsService bookStatsService;

    public BookStatsContinuation(BookStatsService service, Continuation<? super BookStatsContinuation> continuation) {
        super((Continuation) continuation);
        bookStatsService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        // The service instance is passed explicitly as the first argument. The literal nulls and
        // zeros carry no values; any saved state is held in this object's fields.
        return BookStatsService.loadBookStats(bookStatsService, null, null, 0, 0, 0L, 0L, this);
    }
}
