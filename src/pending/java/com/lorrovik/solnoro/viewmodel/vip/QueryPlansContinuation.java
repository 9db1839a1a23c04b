/*
 * Holds the resume state of VipUpgradeViewModel.queryPlans, whose metadata lists two suspension
 * points: invokeSuspend stores the incoming result, flags label and calls queryPlans again with
 * this same object.
 */
package com.lorrovik.solnoro.viewmodel.vip;

@hm.SuspendMetadata(c = "com.lorrovik.solnoro.viewmodel.vip.VipUpgradeViewModel", f = "VipUpgradeViewModel.kt", l = { 384, 386 }, m = "queryPlans")
public final class QueryPlansContinuation extends hm.SuspendContinuationBase {
    int label;
    Object result;
    final VipUpgradeViewModel viewModel;

    public QueryPlansContinuation(VipUpgradeViewModel viewModel, gm.Completion<? super QueryPlansContinuation> completion) {
        this.viewModel = viewModel;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // queryPlans receives this object, so result and label are set before the call.
        Object object = VipUpgradeViewModel.queryPlans(this.viewModel, this);
        return object;
    }
}
