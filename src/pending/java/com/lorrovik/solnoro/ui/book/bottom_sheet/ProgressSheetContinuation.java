/*
 * Resumption state for BookBottomSheetViewModel.saveProgress, holding the suspension label, the
 * last result and one saved local. When resumed, it stores the result, sets the sign bit of label
 * so saveProgress sees a resumed call rather than a fresh one, and calls saveProgress again with
 * itself.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressSheetContinuation extends ContinuationImpl {
    Object savedLocal;
    int label;
    Object result;
    final BookBottomSheetViewModel viewModel;

    public ProgressSheetContinuation(BookBottomSheetViewModel bookBottomSheetViewModel, Continuation<? super ProgressSheetContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = bookBottomSheetViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveProgress(null, this);
    }
}
