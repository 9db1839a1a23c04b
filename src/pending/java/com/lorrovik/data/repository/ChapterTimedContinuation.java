/*
 * Continuation for RemoteRepository.fetchTimedRecord: invokeSuspend keeps the resume value and
 * calls fetchTimedRecord again with 0L, null and itself, handing back whatever that call returns.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterTimedContinuation extends ContinuationImpl {
    int label;
    /**
     * A long slot beside three object slots, all package-private and unused within this class.
     */
    long savedLong;
    Object savedValue0, savedValue1, savedValue2;
    Object result;
    final RemoteRepository remoteRepository;
    public ChapterTimedContinuation(RemoteRepository remoteRepository,
            Continuation<? super ChapterTimedContinuation> completion) {
        super((Continuation) completion);
        this.remoteRepository = remoteRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Sets the sign bit; a label of 1 reads 0x80000001 afterwards.
        label |= 0x80000000;
        return remoteRepository.fetchTimedRecord(0L, null,  this);
    }
}
