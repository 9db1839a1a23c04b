/*
 * Continuation for ApiRepository.requestStringValue: each resume goes to invokeSuspend, which
 * keeps the incoming value and calls requestStringValue again with a null argument and this object
 * as continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterSingleContinuation extends ContinuationImpl {
    int label;
    /**
     * Single package-private slot, unused by this class.
     */
    Object savedValue0;
    Object result;
    final ApiRepository apiRepository;
    public ChapterSingleContinuation(ApiRepository apiRepository,
            Continuation<? super ChapterSingleContinuation> completion) {
        super((Continuation) completion);
        this.apiRepository = apiRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Label 7 becomes 0x80000007; the low bits stay as they were.
        label |= 0x80000000;
        return apiRepository.requestStringValue(null,  this);
    }
}
