/*
 * Keeps the suspended state of NoteQueryRepository.queryNotesByFilter: six object slots, the
 * resume point in label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class QueryNotesByFilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int label;
    Object result;
    public QueryNotesByFilterContinuation(NoteQueryRepository repository, Continuation<? super QueryNotesByFilterContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the low bits, so label 3 becomes 0x80000003 before
        // queryNotesByFilter is re-entered with this object.
        label |= 0x80000000;
        NoteQueryRepository repo = this.repository;
        NoteQueryRepository Companion_Instance = NoteQueryRepository.INSTANCE;
        return repo.queryNotesByFilter(null, this);
    }
}
