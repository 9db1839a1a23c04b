/*
 * Saves flingSuspend's locals (a float, two ints and two objects) across suspensions;
 * invokeSuspend stores the resumed value in result, sets label's sign bit and calls
 * FlingScrollController.flingSuspend with this continuation, whose label and fields hold the saved
 * progress.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineFlingContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    float F$0;
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final FlingScrollController controller;

    public TimelineFlingContinuation(FlingScrollController controller, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super TimelineFlingContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.flingSuspend(0.0f, this);
    }
}
