/*
 * Continuation for VipIndexViewModel.restoreFromCache: it wraps the caller's continuation, keeps
 * the index view model, and when resumed calls restoreFromCache on that view model with itself as
 * the continuation.
 */
package com.lorrovik.solnoro.viewmodel.vip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @desc: VipIndexViewModel.restoreFromCache 挂起调用的 Continuation
 */
public final class VipRestoreContinuation extends ContinuationImpl {
    java.lang.Object spilledValue;
    int label;
    java.lang.Object result;

    final VipIndexViewModel viewModel;

    public VipRestoreContinuation(final VipIndexViewModel indexViewModel, final Continuation<? super VipRestoreContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = indexViewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object result) {
        this.result = result;
        // The OR touches only the sign bit, so label 1 turns into -2147483647 and keeps its low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.restoreFromCache(this);
    }
}
