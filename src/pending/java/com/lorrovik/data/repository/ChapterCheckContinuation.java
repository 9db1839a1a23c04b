/*
 * Continuation for AuthRepository.isAuthorized. invokeSuspend keeps the incoming result, marks the
 * object as resumed and calls isAuthorized with itself so the check can continue.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChapterCheckContinuation extends ContinuationImpl {
    /**
     * label and the saved slots are package-private so isAuthorized can reach them.
     */
    int label;
    Object result;
    Object savedObject0;
    int savedInt0;
    final AuthRepository authRepository;

    public ChapterCheckContinuation(AuthRepository repository, Continuation<? super ChapterCheckContinuation> completion) {
        super((Continuation) completion);
        this.authRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.authRepository.isAuthorized(this);
    }
}
