/*
 * Resumption object for ReadCalendarViewModel.applyQuery. Besides label, result and the owning
 * ViewModel, it carries one int, four long and three object slots. On resumption it re-enters
 * applyQuery with a null first argument and itself.
 */
package com.lorrovik.solnoro.viewmodel.book;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class BookShelfQueryContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int savedInt;
    long savedLong0;
    long savedLong1;
    long savedLong2;
    long savedLong3;
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    int label;
    Object result;
    final ReadCalendarViewModel viewModel;

    public BookShelfQueryContinuation(ReadCalendarViewModel viewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BookShelfQueryContinuation> continuation) {
        this.viewModel = viewModel;
        super((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets label's sign bit and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return ReadCalendarViewModel.applyQuery(this.viewModel, null, this);
    }
}
