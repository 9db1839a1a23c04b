/*
 * Continuation for LifeWeekRepository.syncChapterStep; one long and six object slots keep its
 * locals while it is suspended.
 */
package com.lorrovik.data.repository;

public final class ChapterSyncStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int label;
    Object result;
    final LifeWeekRepository this$0;

    public ChapterSyncStepContinuation(LifeWeekRepository lifeWeekRepository, kotlin.coroutines.Continuation<? super ChapterSyncStepContinuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = lifeWeekRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws error2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
        this.result = obj;
        this.label |= 0x80000000;
        // Resuming re-enters syncChapterStep directly, so the declared error2 exception it can
        // raise propagates out of invokeSuspend.
        return this.this$0.syncChapterStep(null, this);
    }
}
