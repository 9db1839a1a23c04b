/*
 * Suspend frame for AgentGatewayRequestParser.runInnerFlowB, with one saved int, one long and one
 * reference, plus the label, the resumed result and the parser it belongs to.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InnerFlowContinuationB extends ContinuationImpl {
    int savedInt0;
    long savedLong0;
    Object savedRef0;
    int state;
    Object result;
    final AgentGatewayRequestParser outer;

    public InnerFlowContinuationB(AgentGatewayRequestParser parser, kotlin.coroutines.Continuation<? super InnerFlowContinuationB> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        AgentGatewayRequestParser parser = this.outer;
        AgentGatewayRequestParser parser2 = AgentGatewayRequestParser.INSTANCE;
        // The resume goes to outer, the parser given to the constructor, with a zero long and this
        // frame, not to the INSTANCE local.
        return parser.runInnerFlowB(0L, this);
    }
}
