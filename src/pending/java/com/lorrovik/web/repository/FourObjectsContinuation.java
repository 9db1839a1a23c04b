package com.lorrovik.web.repository;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Keeps toWebGlobalReviewDtos's state across suspensions: four saved objects, the resume label and
 * the last result.
 */
public final class FourObjectsContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final WebReviewRepository repository;

    public FourObjectsContinuation(WebReviewRepository repository2, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super FourObjectsContinuation> continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed before toWebGlobalReviewDtos is entered
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.toWebGlobalReviewDtos(null, this);
    }
}
