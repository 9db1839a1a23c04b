/*
 * Stores the resume label and the last result for BookCountRepository.buildIdToTextMap. When
 * resumed, it passes itself back into that method.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStatisticsContinuation extends ContinuationImpl {
    public FetchStatisticsContinuation(BookCountRepository statisticsRepository, Continuation<? super FetchStatisticsContinuation> completion) {
        super((Continuation) completion);
        this.outer = statisticsRepository;
    }

    int label;
    Object result;
    final BookCountRepository outer;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit lets that method see that this call is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.outer.buildIdToTextMap(this);
    }
}
