package com.lorrovik.web.repository;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Keeps getReviewIds's state across suspensions: one saved long, the resume label and the last
 * result.
 */
public final class LongContinuation2 extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    long savedLong;
    int label;
    Object result;
    final WebReviewRepository repository;

    public LongContinuation2(WebReviewRepository repository2, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super LongContinuation2> continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed before getReviewIds is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReviewIds(0L, this);
    }
}
