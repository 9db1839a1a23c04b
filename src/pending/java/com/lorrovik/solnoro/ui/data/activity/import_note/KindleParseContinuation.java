/*
 * Continuation for parseClippings: label records the resume point, the L$ slots keep saved locals,
 * and result holds the resumed value.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

// Suspend state of DefaultKindleImportParseGateway.parseClippings.
public final class KindleParseContinuation extends suspension.ContinuationBase {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final DefaultKindleImportParseGateway this$0;

    public KindleParseContinuation(DefaultKindleImportParseGateway defaultKindleImportParseGateway, continuations.ContinuationHandle<? super KindleParseContinuation> completion) {
        super(completion);
        this.this$0 = defaultKindleImportParseGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells parseClippings this continuation is being resumed, so it reuses this
        // object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseClippings(null, this);
    }
}
