/*
 * Carries convertToDto of WebReviewRepository across its suspensions. The method keeps its step in
 * label and its live values in the saved fields. invokeSuspend stores the awaited result and calls
 * the method again with this frame.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.web.repository.WebReviewRepository", f = "WebReviewRepository.kt", l = {241, 242}, m = "convertToDto")
public final class ConvertToDtoContinuation extends ContinuationImpl {
    final WebReviewRepository repository;

    public ConvertToDtoContinuation(WebReviewRepository repository, Continuation<? super ConvertToDtoContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, the Kotlin convention a suspend
        // function checks before reusing it.
        this.label |= Integer.MIN_VALUE;
        WebReviewRepository repository = this.repository;
        WebReviewRepository instance = WebReviewRepository.INSTANCE;
        return repository.convertToDto(null, this);
    }

    Object result;
    int label;
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
}
