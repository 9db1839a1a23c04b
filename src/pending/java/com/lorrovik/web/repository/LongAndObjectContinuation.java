package com.lorrovik.web.repository;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Keeps getBookReviews's state across suspensions: a saved long, one saved object, the resume
 * label and the last result.
 */
public final class LongAndObjectContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    long savedLong;
    Object savedObject;
    int label;
    Object result;
    final WebReviewRepository repository;

    public LongAndObjectContinuation(WebReviewRepository repository2, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super LongAndObjectContinuation> continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed before getBookReviews is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBookReviews(0L, this);
    }
}
