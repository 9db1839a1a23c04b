/*
 * Continuation for ApiRepository.requestAppConfig: invokeSuspend stores the value delivered on
 * resume and calls requestAppConfig once more with null and this object, returning its result.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterTailContinuation extends ContinuationImpl {
    int label;
    /**
     * Package-private slot the class itself never reads.
     */
    Object savedValue0;
    Object result;
    final ApiRepository apiRepository;
    public ChapterTailContinuation(ApiRepository apiRepository,
            Continuation<? super ChapterTailContinuation> completion) {
        super((Continuation) completion);
        this.apiRepository = apiRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // OR keeps bits 0 to 30 and sets bit 31, e.g. 0 to 0x80000000.
        label |= 0x80000000;
        return apiRepository.requestAppConfig(null,  this);
    }
}
