/*
 * Keeps the suspended state of NoteQueryRepository.hasNoteInRange: two long slots, J$0 and J$1,
 * the resume point in label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class HasNoteInRangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    long J$1;
    int label;
    Object result;
    public HasNoteInRangeContinuation(NoteQueryRepository repository, Continuation<? super HasNoteInRangeContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 1 becomes 0x80000001 here; the low bits are kept.
        label |= 0x80000000;
        return this.repository.hasNoteInRange(0L, 0L, this);
    }
}
