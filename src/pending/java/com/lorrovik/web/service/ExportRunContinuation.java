/*
 * Carries the state of AgentGatewayRequestParser.runExport across suspensions: two ints, one long,
 * three references, a label and the result. It has no outer object because runExport is called
 * through the class.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state for runExport. */
public final class ExportRunContinuation extends ContinuationImpl {
    int savedInt0;
    int savedInt1;
    long savedLong0;
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    int state;
    Object result;

    public ExportRunContinuation(kotlin.coroutines.Continuation<? super ExportRunContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, label 3 reads as -2147483645, yet masking with Integer.MAX_VALUE
        // still recovers 3.
        this.state |= Integer.MIN_VALUE;
        return AgentGatewayRequestParser.runExport(null, null, 0L, 0, this);
    }
}
