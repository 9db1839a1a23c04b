/*
 * Continuation for the suspending ApiRepository.uploadReadRecord: on each resume, invokeSuspend
 * stores the incoming value and re-enters uploadReadRecord with this object as continuation,
 * passing null for the four other arguments.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterBatchContinuation extends ContinuationImpl {
    int label;
    /**
     * Five package-private slots open to code in this package; nothing in this class reads or
     * writes them.
     */
    Object savedValue0, savedValue1, savedValue2, savedValue3, savedValue4;
    Object result;
    final ApiRepository apiRepository;
    public ChapterBatchContinuation(ApiRepository apiRepository,
            Continuation<? super ChapterBatchContinuation> completion) {
        super((Continuation) completion);
        this.apiRepository = apiRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Forces the sign bit on, so a label of 2 becomes 0x80000002.
        label |= 0x80000000;
        return apiRepository.uploadReadRecord(null, null, null, null,  this);
    }
}
