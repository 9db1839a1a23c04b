/*
 * Holds the resume state of AuthRepository.refreshWithState. Two ints and four objects carry
 * locals across suspensions, and label records the step to resume at.
 */
package com.lorrovik.data.repository;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt0;
    int savedInt1;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object result;
    int label;
    final AuthRepository authRepository;

    public SuspendCallContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation<? super SuspendCallContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.authRepository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result holds the value or failure delivered on resumption, and the re-entered method
        // reads it from here.
        this.result = result;
        // The sign bit of label tells refreshWithState that it is resuming with this object rather
        // than starting a new call.
        label |= 0x80000000;
        return authRepository.refreshWithState(null, this);
    }
}
