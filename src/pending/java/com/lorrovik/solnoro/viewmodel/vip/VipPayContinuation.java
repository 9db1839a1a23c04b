/*
 * Continuation for VipViewModel.requestData: it wraps the caller's continuation, remembers the
 * view model, and on resume calls requestData on it with a null first argument and itself as
 * continuation.
 */
package com.lorrovik.solnoro.viewmodel.vip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @desc: VipViewModel.requestData 挂起调用的 Continuation
 */
public final class VipPayContinuation extends ContinuationImpl {
    java.lang.Object spilledValue;
    int label;
    java.lang.Object result;
    final VipViewModel vipViewModel;

    public VipPayContinuation(final VipViewModel viewModel, final Continuation<? super VipPayContinuation> continuation) {
        super((Continuation) continuation);
        this.vipViewModel = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object result) {
        this.result = result;
        // Setting the top bit leaves the low bits of label as they were; 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.vipViewModel.requestData(null, this);
    }
}
