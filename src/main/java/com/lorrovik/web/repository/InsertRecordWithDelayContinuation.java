/*
 * Keeps the suspended state of BookCountRepository.insertRecordWithDelay: two int slots, one long,
 * one object and one boolean slot, the resume point in label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class InsertRecordWithDelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    long J$0;
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    public InsertRecordWithDelayContinuation(BookCountRepository repository, Continuation<? super InsertRecordWithDelayContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final BookCountRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first so the re-entered method reads it through this object.
        this.result = result;
        label |= 0x80000000;
        return this.repository.insertRecordWithDelay(0L, false, null, this);
    }
}
