/*
 * Continuation for the suspending ApiRepository.requestReadStatistics: each resume passes through
 * invokeSuspend, which keeps the delivered value and calls requestReadStatistics again with this
 * object, both other arguments null.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterFlagBatchContinuation extends ContinuationImpl {
    int label;
    /**
     * A boolean and three object slots, package-private so this package can use them; this class
     * never touches them.
     */
    boolean savedFlag;
    Object savedValue0, savedValue1, savedValue2;
    Object result;
    final ApiRepository apiRepository;
    public ChapterFlagBatchContinuation(ApiRepository apiRepository,
            Continuation<? super ChapterFlagBatchContinuation> completion) {
        super((Continuation) completion);
        this.apiRepository = apiRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Sets bit 31 of label, e.g. 0 becomes 0x80000000.
        label |= 0x80000000;
        return apiRepository.requestReadStatistics(null, null,  this);
    }
}
