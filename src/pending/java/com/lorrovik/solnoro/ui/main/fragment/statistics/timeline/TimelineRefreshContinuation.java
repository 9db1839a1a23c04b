/*
 * Resumes FlingScrollController.continueRefresh; this continuation saves only label and result,
 * and invokeSuspend stores the resumed value, sets label's sign bit and calls continueRefresh with
 * this continuation.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineRefreshContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    final FlingScrollController controller;

    public TimelineRefreshContinuation(FlingScrollController controller, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super TimelineRefreshContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.continueRefresh(this);
    }
}
