/*
 * Keeps the suspended state of NoteQueryRepository.buildNoteFilterQuery: three object slots, the
 * resume point in label and the last delivered value in result.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class BuildNoteFilterQueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    public BuildNoteFilterQueryContinuation(NoteQueryRepository repository, Continuation<? super BuildNoteFilterQueryContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the delivered value where the re-entered buildNoteFilterQuery can read it through
        // this object.
        this.result = result;
        label |= 0x80000000;
        NoteQueryRepository repo = this.repository;
        NoteQueryRepository Companion_Instance = NoteQueryRepository.INSTANCE;
        return repo.buildNoteFilterQuery(null, this);
    }
}
