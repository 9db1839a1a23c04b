/*
 * Continuation for AuthRepository.exchangeAuthCode. On resume it saves the result, sets the sign
 * bit of label and calls exchangeAuthCode again with itself, returning whatever that call returns.
 * Any exception thrown by that call propagates out of invokeSuspend unchanged.
 */
package com.lorrovik.data.repository;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChapterSyncContinuation3 extends ContinuationImpl {
    /**
     * Two object slots and two int slots let the callee hold its state across suspensions.
     */
    int label;
    Object result;
    Object savedObject0;
    int savedInt0;
    Object savedObject1;
    int savedInt1;
    final AuthRepository authRepository;

    public ChapterSyncContinuation3(AuthRepository repository, Continuation<? super ChapterSyncContinuation3> completion) {
        super((Continuation) completion);
        this.authRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws RepositoryException, IOException, NoSuchAlgorithmException, JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.authRepository.exchangeAuthCode(this);
    }
}
