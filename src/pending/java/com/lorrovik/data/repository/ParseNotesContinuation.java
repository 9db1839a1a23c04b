/*
 * Keeps NotionOAuthRepository.parseNotes suspended in one object slot and a step counter, resuming
 * it by calling it again with this frame.
 */
package com.lorrovik.data.repository;

import org.json.JSONException;

public final class ParseNotesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    int state;
    Object result;
    final NotionOAuthRepository owner;

    public ParseNotesContinuation(NotionOAuthRepository repository, kotlin.coroutines.Continuation<? super ParseNotesContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved first so the re-entered method finds the delivered value, or failure, in the frame
        // it is given.
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.parseNotes(null, this);
    }
}
