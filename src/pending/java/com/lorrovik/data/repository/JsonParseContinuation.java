/*
 * Holds the suspended state of AuthRepository.handleExchangeResult, whose four object slots, label
 * and result persist between resumptions. invokeSuspend records the resumed value, sets label's
 * top bit and calls handleExchangeResult again with null and this object.
 */
package com.lorrovik.data.repository;

import org.json.JSONException;

public final class JsonParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    Object savedRef3;
    int label;
    Object result;
    final AuthRepository repository;


    public JsonParseContinuation(AuthRepository repository, kotlin.coroutines.Continuation<? super JsonParseContinuation> chunkedNoteLoader) {
        super((kotlin.coroutines.Continuation) chunkedNoteLoader);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object fallbackCoords) {
        this.result = fallbackCoords;
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleExchangeResult(null, this);
    }
}
