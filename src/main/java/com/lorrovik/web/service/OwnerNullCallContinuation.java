/*
 * Holds the suspend state for WenQuBookSearch.searchBooks: two saved references, a state label and
 * the last resumed result, plus the search object it calls back into.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerNullCallContinuation extends ContinuationImpl {
    Object savedRef0;
    Object savedRef1;
    int state;
    Object result;
    final WenQuBookSearch outer;

    public OwnerNullCallContinuation(WenQuBookSearch search, kotlin.coroutines.Continuation<? super OwnerNullCallContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = search;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit turns label 1 into 0x80000001, which keeps the low bits intact
        // while flagging that the frame is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.outer.searchBooks(null, this);
    }
}
