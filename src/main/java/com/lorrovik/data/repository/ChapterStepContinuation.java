/*
 * Continuation for the suspending AppDatabase.getQqGroups call: when the coroutine resumes,
 * invokeSuspend records the incoming value and calls getQqGroups again with this object as its
 * only argument.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterStepContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AppDatabase appDatabase;
    public ChapterStepContinuation(AppDatabase appDatabase,
            Continuation<? super ChapterStepContinuation> completion) {
        super((Continuation) completion);
        this.appDatabase = appDatabase;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit and keeps the low 31 bits, e.g. 1 becomes 0x80000001.
        label |= 0x80000000;
        return appDatabase.getQqGroups( this);
    }
}
