/*
 * Holds the label, the latest result and one saved object for
 * BookRepository.queryBooksByAuthorName, and re-enters that method when resumed.
 */
package com.lorrovik.data.repository;

@tm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(c = "com.lorrovik.data.repository.BookRepository", f = "BookRepository.kt", l = {3381}, m = "queryBooksByAuthorName")
public final class QueryBooksByAuthorNameContinuation extends tm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    Object savedState;
    final BookRepository this$0;

    public QueryBooksByAuthorNameContinuation(BookRepository bookRepository,
            sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super QueryBooksByAuthorNameContinuation> continuation) {
        this.this$0 = bookRepository;
        super((sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in so the lower label bits survive. queryBooksByAuthorName then
        // runs with a null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryBooksByAuthorName(null, this);
    }
}
