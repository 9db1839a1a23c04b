/*
 * Holds the suspended state of syncBookNotes for a NoteSyncRepository, with one saved int and four
 * saved object fields.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** NoteSyncRepository.syncBookNotes 挂起时保存的状态 */
public final class SyncContinuation3 extends ContinuationImpl {
    int savedInt0;
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    Object result;
    final NoteSyncRepository outer;
    int label;

    public SyncContinuation3(NoteSyncRepository noteSyncRepository, Continuation<? super SyncContinuation3> continuation) {
        super((Continuation) continuation);
        this.outer = noteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static syncBookNotes, passing the outer repository explicitly along
        // with nulls and this continuation, after marking label's sign bit.
        return NoteSyncRepository.syncBookNotes(this.outer, null, null, this);
    }
}
