/*
 * Keeps the suspended state of NoteQueryRepository.loadNoteSummariesByBook: one long slot, the
 * resume point in label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class LoadNoteSummariesByBookContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    int label;
    Object result;
    public LoadNoteSummariesByBookContinuation(NoteQueryRepository repository, Continuation<? super LoadNoteSummariesByBookContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in 0x80000000 turns label 1 into -2147483647 without touching its low bits.
        label |= 0x80000000;
        return this.repository.loadNoteSummariesByBook(0L, this);
    }
}
