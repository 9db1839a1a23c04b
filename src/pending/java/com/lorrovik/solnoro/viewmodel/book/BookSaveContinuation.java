/*
 * Continuation for AuthorBookListViewModel.saveBooks. Its L$ and I$ fields give that method object
 * and int slots that stay on this one instance between calls.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class BookSaveContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    final AuthorBookListViewModel outer;
    int label;
    Object result;

    public BookSaveContinuation(AuthorBookListViewModel authorBookListViewModel, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BookSaveContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.outer = authorBookListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its other bits, before re-entering saveBooks with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return AuthorBookListViewModel.saveBooks(this.outer, null, this);
    }
}
