/*
 * Continuation for AppDatabase.loadQqGroups that stores the resumed result and re-enters
 * loadQqGroups with itself.
 */
package com.lorrovik.data.repository;

public final class QqGroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AppDatabase this$0;

    public QqGroupContinuation(AppDatabase appDatabase, kotlin.coroutines.Continuation<? super QqGroupContinuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells loadQqGroups this frame is resuming rather than starting a
        // new call.
        this.label |= 0x80000000;
        return this.this$0.loadQqGroups(this);
    }
}
