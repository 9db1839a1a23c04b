/*
 * Keeps the suspended state of ContentEditDraftStore.loadNoteDraft: two saved objects, the resume
 * label and the latest result. When resumed, it calls loadNoteDraft again with null and itself.
 */
package com.lorrovik.solnoro.helper.content.edit;

import kotlin.coroutines.Continuation;

public final class ContentEditDraftSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ContentEditDraftStore this$0;

    public ContentEditDraftSyncContinuation(ContentEditDraftStore store, Continuation<? super ContentEditDraftSyncContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadNoteDraft(null, this);
    }
}
