/*
 * Holds the state of BookRepository.batchSetBooksTags between resumptions: a label, the latest
 * result, a long, five object slots and the repository to call back into.
 */
package com.lorrovik.data.repository;

@tm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(c = "com.lorrovik.data.repository.BookRepository", f = "BookRepository.kt", l = {3249, 3251, 3259, 3265}, m = "batchSetBooksTags")
public final class BatchSetBooksTagsContinuation extends tm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    long savedLong;
    int label;
    Object result;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    final BookRepository bookRepository;

    public BatchSetBooksTagsContinuation(BookRepository bookRepository,
            sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BatchSetBooksTagsContinuation> continuation) {
        this.bookRepository = bookRepository;
        super((sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes 0x80000002.
        // batchSetBooksTags is then called again with null arguments and this object, and its
        // result is returned unchanged.
        this.label |= Integer.MIN_VALUE;
        BookRepository bookRepository = this.bookRepository;
        return bookRepository.batchSetBooksTags(null, null, this);
    }
}
