/*
 * Holds the resume state of NotionRepository.createPage. Seven object fields keep its locals
 * across suspensions, and label selects the resume point.
 */
package com.lorrovik.data.repository;

import org.json.JSONException;

public final class SuspendSevenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object savedObject0;
    Object savedObject1;

    Object savedObject2;
    Object savedObject3;

    Object savedObject4;
    Object savedObject5;

    Object savedObject6;
    Object result;
    int label;
    final NotionRepository notionRepository;

    public SuspendSevenContinuation(NotionRepository notionRepository, kotlin.coroutines.Continuation<? super SuspendSevenContinuation> completion) {
        this.notionRepository = notionRepository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // The sign bit of label tells createPage that it is resuming with this continuation, so it
        // restores its locals from the saved fields.
        label |= 0x80000000;
        return NotionRepository.createPage(this.notionRepository, null, null, null, null, this);
    }
}
