/*
 * Continuation for the suspending static VipViewModel.loadToken: it keeps the view model and the
 * caller's continuation, and when resumed passes both the view model and itself back into
 * loadToken.
 */
package com.lorrovik.solnoro.viewmodel.vip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @desc: VipViewModel.loadToken 挂起调用的 Continuation
 */
public final class VipInfoContinuation extends ContinuationImpl {
    java.lang.Object spilledValue;
    int label;
    java.lang.Object result;
    final VipViewModel vipViewModel;

    public VipInfoContinuation(final VipViewModel viewModel, final Continuation<? super VipInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.vipViewModel = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object result) {
        this.result = result;
        // Only the sign bit changes, so a stored label 2 reads -2147483646 with its low bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return VipViewModel.loadToken(vipViewModel,this);
    }
}
