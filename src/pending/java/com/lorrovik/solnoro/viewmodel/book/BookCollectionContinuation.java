/*
 * Resumption object for BookSourceViewModel.loadDefaultSources. invokeSuspend stores the value it
 * is resumed with in result, sets label's sign bit, and calls loadDefaultSources again with the
 * same ViewModel and itself, returning whatever that call returns.
 */
package com.lorrovik.solnoro.viewmodel.book;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class BookCollectionContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    final BookSourceViewModel viewModel;

    public BookCollectionContinuation(BookSourceViewModel viewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BookCollectionContinuation> continuation) {
        this.viewModel = viewModel;
        super((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BookSourceViewModel.loadDefaultSources(this.viewModel, this);
    }
}
