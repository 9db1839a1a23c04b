/*
 * Holds the paused state of a BookRepository2.loadBookList call: a step label, the resume value,
 * three object slots and one int slot. When resumed, it calls loadBookList again and passes itself
 * in.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;

public final class RepoContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object savedValue0;
    Object savedValue1;
    Object savedValue2;

    int savedInt0;
    int label;
    Object result;
    final BookRepository2 repository;

    public RepoContinuationD(BookRepository2 repository, kotlin.coroutines.Continuation<? super RepoContinuationD> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit of label before calling back in, so the call is marked as a resumption
        // and its saved slots are used.
        label |= 0x80000000;
        return repository.loadBookList(null, this);
    }
}
