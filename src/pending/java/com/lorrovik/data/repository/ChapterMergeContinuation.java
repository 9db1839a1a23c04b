/*
 * Continuation for RemoteRepository.fetchRecordInfo: invokeSuspend saves the resume value and
 * re-enters fetchRecordInfo with its five leading arguments all null and this object last,
 * returning that call's result.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterMergeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final RemoteRepository remoteRepository;
    /**
     * Seven package-private object slots, savedValue0 to savedValue6, not read or written by this
     * class.
     */
    Object savedValue0, savedValue1, savedValue2, savedValue3, savedValue4, savedValue5;
    Object savedValue6;
    public ChapterMergeContinuation(RemoteRepository remoteRepository,
            Continuation<? super ChapterMergeContinuation> completion) {
        super((Continuation) completion);
        this.remoteRepository = remoteRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Sets bit 31 only; 5 becomes 0x80000005.
        label |= 0x80000000;
        return remoteRepository.fetchRecordInfo(null, null, null, null, null,  this);
    }
}
