/*
 * Coroutine continuation that carries the suspended state of AuthRepository.getAccessToken.
 * Resuming it stores the result and calls getAccessToken again with itself, so that method can
 * pick up its progress from the fields held here.
 */
package com.lorrovik.data.repository;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChapterJsonContinuation2 extends ContinuationImpl {
    /**
     * These fields are package-private so the repository in the same package can read and write
     * the saved slots between suspensions.
     */
    int label;
    Object result;
    Object savedObject0;
    int savedInt0;
    Object savedObject1;
    int savedInt1;
    final AuthRepository authRepository;

    public ChapterJsonContinuation2(AuthRepository repository, Continuation<? super ChapterJsonContinuation2> completion) {
        super((Continuation) completion);
        this.authRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as being resumed, which tells the callee to reuse
        // it instead of making a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.authRepository.getAccessToken(this);
    }
}
