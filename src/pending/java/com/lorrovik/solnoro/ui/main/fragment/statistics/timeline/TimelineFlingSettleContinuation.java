/*
 * Carries FlingScrollController.animateScroll's locals across suspensions: three floats, two ints,
 * two longs and one object. invokeSuspend stores the resumed value in result, sets label's sign
 * bit and calls animateScroll with zero arguments together with this continuation, whose fields
 * and label hold the saved progress.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineFlingSettleContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    float F$0;
    float F$1;
    float F$2;
    int I$0;
    int I$1;
    long J$0;
    long J$1;
    Object L$0;
    int label;
    Object result;
    final FlingScrollController controller;

    public TimelineFlingSettleContinuation(FlingScrollController controller, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super TimelineFlingSettleContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.animateScroll(0.0f, 0.0f, 0, 0, this);
    }
}
