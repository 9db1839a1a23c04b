/*
 * Resumption object for BookSourceViewModel.loadUserSources. When resumed, it keeps the incoming
 * value in result, ORs Integer.MIN_VALUE into label, and re-enters loadUserSources with its
 * ViewModel and itself, passing that call's return value back unchanged.
 */
package com.lorrovik.solnoro.viewmodel.book;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class BookCollectionSyncContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    final BookSourceViewModel viewModel;

    public BookCollectionSyncContinuation(BookSourceViewModel viewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BookCollectionSyncContinuation> continuation) {
        this.viewModel = viewModel;
        super((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BookSourceViewModel.loadUserSources(this.viewModel, this);
    }
}
