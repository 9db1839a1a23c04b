/*
 * Saves FlingScrollController.continueLoad's locals (one int and two objects) across suspensions;
 * invokeSuspend records the resumed value in result, sets label's sign bit and calls continueLoad
 * with this continuation, whose label holds the saved progress.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineLoadContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final FlingScrollController controller;

    public TimelineLoadContinuation(FlingScrollController controller, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super TimelineLoadContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.continueLoad(this);
    }
}
