/*
 * Holds the saved fields and label of a suspended StretchOverscrollEffect2.animateRelease call.
 * Resuming stores the result, sets the top bit of label and re-enters animateRelease with zero
 * arguments, passing this object as the continuation.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

public final class OverscrollStretchContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    final StretchOverscrollEffect2 effect;
    int count;
    int index;
    float velocity;
    float targetOffset;
    int label;
    Object result;

    public OverscrollStretchContinuation(StretchOverscrollEffect2 effect,
                                               oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super OverscrollStretchContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.effect = effect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return effect.animateRelease(0.0F, 0.0F, this);
    }
}
