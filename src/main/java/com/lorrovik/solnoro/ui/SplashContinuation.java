/*
 * Continuation that lets SplashActivity.prepareAppData suspend and resume, keeping the resume
 * result and a state label between steps.
 */
package com.lorrovik.solnoro.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashContinuation extends ContinuationImpl {
    int label;
    Object result;
    final SplashActivity activity;

    public SplashContinuation(SplashActivity splashActivity, Continuation<? super SplashContinuation> completion) {
        super((Continuation) completion);
        this.activity = splashActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling prepareAppData again with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.activity.prepareAppData(this);
    }
}
