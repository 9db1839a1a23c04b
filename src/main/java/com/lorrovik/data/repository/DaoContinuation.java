/*
 * Holds the state of a suspended NoteRepository2.loadConvertedList call. invokeSuspend stores the
 * value it is resumed with and calls that method again with this object.
 */
package com.lorrovik.data.repository;

public final class DaoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final NoteRepository2 this$0;

    public DaoContinuation(NoteRepository2 noteRepository2, kotlin.coroutines.Continuation<? super DaoContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = noteRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadConvertedList(this);
    }
}
