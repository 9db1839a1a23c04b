/*
 * Resumption object for ReadCalendarViewModel.applySetting, with one object slot besides label and
 * result. When resumed, it records the value, sets label's sign bit and calls applySetting with a
 * null first argument and itself.
 */
package com.lorrovik.solnoro.viewmodel.book;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class BookShelfSettingContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedRef0;
    int label;
    Object result;
    final ReadCalendarViewModel viewModel;

    public BookShelfSettingContinuation(ReadCalendarViewModel viewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BookShelfSettingContinuation> continuation) {
        this.viewModel = viewModel;
        super((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReadCalendarViewModel.applySetting(this.viewModel, null, this);
    }
}
