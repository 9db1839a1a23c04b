/*
 * Holds the suspended state of NoteQueryRepository.insertTagRefsInBatches: two int slots and five
 * object slots carry its values across each suspension, with the resume point in label.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class InsertTagRefsInBatchesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    public InsertTagRefsInBatchesContinuation(NoteQueryRepository repository, Continuation<? super InsertTagRefsInBatchesContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and leaves the low bits, so a label of 2 reads 0x80000002 when
        // insertTagRefsInBatches receives this object.
        label |= 0x80000000;
        NoteQueryRepository repo = this.repository;
        NoteQueryRepository Companion_Instance = NoteQueryRepository.INSTANCE;
        return repo.insertTagRefsInBatches(null, this);
    }
}
