/*
 * Keeps the suspended state of NoteQueryRepository.allTagsExist between resumptions: seven object
 * slots, the resume point in label, and the value last delivered in result.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class AllTagsExistContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    int label;
    Object result;
    public AllTagsExistContinuation(NoteQueryRepository repository, Continuation<? super AllTagsExistContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, so label 2 becomes 0x80000002, before allTagsExist
        // is re-entered with this object.
        label |= 0x80000000;
        NoteQueryRepository repo = this.repository;
        NoteQueryRepository Companion_Instance = NoteQueryRepository.INSTANCE;
        return repo.allTagsExist(null, this);
    }
}
