/*
 * Suspension frame that stores the resumed value and re-enters the static method, passing itself
 * as the continuation.
 */
package kotlinx.coroutines.rx2;

import continuations.ContinuationFrame;

import kotlin.coroutines.Continuation;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends ContinuationFrame {
    int label;
    Object result;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Continuation<? super Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, this);
    }
}
