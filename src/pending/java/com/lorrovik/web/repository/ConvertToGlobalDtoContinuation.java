/*
 * Keeps the suspended state of convertToGlobalDto in WebRelevantRepository. result holds the value
 * from the last awaited call, label the step reached, and the four saved fields the locals that
 * must survive a suspension; invokeSuspend hands this object back to the method to continue.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.web.repository.WebRelevantRepository", f = "WebRelevantRepository.kt", l = {259, 260, 261, 262}, m = "convertToGlobalDto")
public final class ConvertToGlobalDtoContinuation extends ContinuationImpl {
    final WebRelevantRepository repository;

    public ConvertToGlobalDtoContinuation(WebRelevantRepository repository, Continuation<? super ConvertToGlobalDtoContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume so the method picks up at its recorded step.
        this.label |= Integer.MIN_VALUE;
        WebRelevantRepository repository = this.repository;
        WebRelevantRepository instance = WebRelevantRepository.INSTANCE;
        return repository.convertToGlobalDto(null, this);
    }

    Object result;
    int label;
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
}
