/*
 * Preserves NotionOAuthRepository.refreshExchangeStatus across suspensions in three object slots
 * and a step counter, re-entering it with this frame once the awaited work finishes.
 */
package com.lorrovik.data.repository;

import org.json.JSONException;

public final class SaveJsonContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int state;
    Object result;
    final NotionOAuthRepository owner;

    public SaveJsonContinuation(NotionOAuthRepository repository, kotlin.coroutines.Continuation<? super SaveJsonContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // All three arguments are null, so none of them carries data into the resumed call; the
        // saved slots do.
        return owner.refreshExchangeStatus(null, null, null, this);
    }
}
