/*
 * Continuation for LifeWeekRepository.syncChapters; three object slots and the label keep that
 * method's locals and resume point while it is suspended.
 */
package com.lorrovik.data.repository;

public final class ChapterSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final LifeWeekRepository this$0;

    public ChapterSyncContinuation(LifeWeekRepository lifeWeekRepository, kotlin.coroutines.Continuation<? super ChapterSyncContinuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = lifeWeekRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws error2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
        this.result = obj;
        this.label |= 0x80000000;
        // Re-entering syncChapters with this frame lets it continue from the saved label rather
        // than begin a new run.
        return this.this$0.syncChapters(null, null, this);
    }
}
