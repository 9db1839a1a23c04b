/*
 * Holds the suspended state of WebGroupService.loadGroupList; on resumption invokeSuspend stores
 * the result, sets the sign bit of label to mark the resumed call, and re-enters loadGroupList
 * with itself.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final WebGroupService this$0;

    public RetryContinuation(WebGroupService webGroupService, Continuation<? super RetryContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = webGroupService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGroupList(null, this);
    }
}
