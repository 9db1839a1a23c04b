/*
 * Continuation used when the static VipViewModel.fetchList suspends: it holds the view model plus
 * the caller's continuation, and on resume hands the view model and itself back to fetchList.
 */
package com.lorrovik.solnoro.viewmodel.vip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @desc: VipViewModel.fetchList 挂起调用的 Continuation
 */
public final class VipRefreshContinuation extends ContinuationImpl {
    java.lang.Object spilledValue;
    int label;
    java.lang.Object result;
    final VipViewModel vipViewModel;

    public VipRefreshContinuation(final VipViewModel viewModel, final Continuation<? super VipRefreshContinuation> continuation) {
        super((Continuation) continuation);
        this.vipViewModel = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object result) {
        // Saves the resumed value where fetchList, in this package, can reach it.
        this.result = result;
        // Only the sign bit is set; label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return VipViewModel.fetchList(vipViewModel,this);
    }
}
