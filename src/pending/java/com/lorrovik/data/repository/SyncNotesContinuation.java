/*
 * Holds NoteRepository5.syncNotes across suspensions in one long and three object slots plus a
 * step counter, and continues it by calling it again with this frame.
 */
package com.lorrovik.data.repository;

public final class SyncNotesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int state;
    Object result;
    /**
     * Set once in the constructor; each resume calls back into this same instance.
     */
    final NoteRepository5 owner;

    public SyncNotesContinuation(NoteRepository5 repository, kotlin.coroutines.Continuation<? super SyncNotesContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.syncNotes(null, this);
    }
}
