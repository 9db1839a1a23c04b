/*
 * Continuation for ApiRepository.requestLoginToken: every resume reaches invokeSuspend, which
 * keeps the incoming value and calls requestLoginToken again with three null arguments and this
 * object as continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterTitleContinuation extends ContinuationImpl {
    int label;
    /**
     * First of four package-private object slots; none is used inside this class.
     */
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    Object result;
    final ApiRepository apiRepository;
    public ChapterTitleContinuation(ApiRepository apiRepository,
            Continuation<? super ChapterTitleContinuation> completion) {
        super((Continuation) completion);
        this.apiRepository = apiRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // The OR makes label negative while keeping its low bits, e.g. 3 becomes 0x80000003.
        label |= 0x80000000;
        return apiRepository.requestLoginToken(null, null, null,  this);
    }
}
