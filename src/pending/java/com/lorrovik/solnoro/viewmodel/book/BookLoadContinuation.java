/*
 * Continuation for ReadCalendarViewModel.collectReadSummary. On resume it records the incoming
 * result and calls that method again, passing null and itself.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class BookLoadContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedOwner;
    final ReadCalendarViewModel outer;
    int label;
    Object result;

    public BookLoadContinuation(ReadCalendarViewModel readCalendarViewModel, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BookLoadContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.outer = readCalendarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative while keeping its other bits.
        this.label |= Integer.MIN_VALUE;
        return ReadCalendarViewModel.collectReadSummary(this.outer, null, this);
    }
}
