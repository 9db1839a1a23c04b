/*
 * Holds the resume state of NotionRepository.queryDatabase. Two objects keep its locals across a
 * suspension, and label records where it resumes.
 */
package com.lorrovik.data.repository;

public final class SuspendPairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    Object savedObject1;

    final NotionRepository notionRepository;

    public SuspendPairContinuation(NotionRepository notionRepository, kotlin.coroutines.Continuation<? super SuspendPairContinuation> completion) {
        this.notionRepository = notionRepository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this object as being resumed, so queryDatabase continues
        // from the saved label instead of starting over.
        label |= 0x80000000;
        return NotionRepository.queryDatabase(this.notionRepository, null, null, this);
    }
}
