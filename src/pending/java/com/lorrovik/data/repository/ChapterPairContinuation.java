/*
 * Continuation for ApiRepository.requestBookCover: invokeSuspend stores what the coroutine resumes
 * with and calls requestBookCover again with two null arguments and itself, returning exactly what
 * requestBookCover returns.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterPairContinuation extends ContinuationImpl {
    int label;
    /**
     * Three package-private slots, left for code elsewhere in this package.
     */
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object result;
    final ApiRepository apiRepository;
    public ChapterPairContinuation(ApiRepository apiRepository,
            Continuation<? super ChapterPairContinuation> completion) {
        super((Continuation) completion);
        this.apiRepository = apiRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Turns the sign bit on; 6 becomes 0x80000006.
        label |= 0x80000000;
        return apiRepository.requestBookCover(null, null,  this);
    }
}
