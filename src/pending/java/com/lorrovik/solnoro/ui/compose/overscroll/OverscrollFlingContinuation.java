/*
 * Holds the saved fields and label of a suspended StretchOverscrollEffect2.applyFling call.
 * Resuming stores the result and re-enters applyFling with zero and null arguments, passing this
 * object as the continuation.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

public final class OverscrollFlingContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    final StretchOverscrollEffect2 effect;
    float endDelta;
    float startDelta;
    Object scope;
    long remainingVelocity;
    long velocity;
    long packedVelocity;
    int label;
    Object result;

    public OverscrollFlingContinuation(StretchOverscrollEffect2 effect,
                                             oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super OverscrollFlingContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.effect = effect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entry and leaves the lower bits intact.
        label |= 0x80000000;
        return effect.applyFling(0L, null, this);
    }
}
