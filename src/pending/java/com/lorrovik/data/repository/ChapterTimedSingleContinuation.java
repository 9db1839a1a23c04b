/*
 * Continuation for ApiRepository.uploadReadDuration: on resume, invokeSuspend saves the incoming
 * value and re-enters uploadReadDuration with 0L, null and this object, returning that call's
 * value.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterTimedSingleContinuation extends ContinuationImpl {
    int label;
    /**
     * A long and two object slots, package-private so code in this package can fill them; this
     * class does not.
     */
    long savedLong;
    Object savedValue0, savedValue1;
    Object result;
    final ApiRepository apiRepository;
    public ChapterTimedSingleContinuation(ApiRepository apiRepository,
            Continuation<? super ChapterTimedSingleContinuation> completion) {
        super((Continuation) completion);
        this.apiRepository = apiRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Only bit 31 changes, e.g. 2 becomes 0x80000002.
        label |= 0x80000000;
        return apiRepository.uploadReadDuration(0L, null,  this);
    }
}
