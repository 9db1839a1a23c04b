/*
 * Continuation for RemoteRepository.fetchTokenByIndex: every resume lands in invokeSuspend, which
 * keeps the value, then calls fetchTokenByIndex with null, 0, null and this object, passing that
 * call's return value straight back.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterMatchContinuation extends ContinuationImpl {
    int label;
    /**
     * An int slot and four object slots, package-private and untouched by this class.
     */
    int savedInt;
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    Object result;
    final RemoteRepository remoteRepository;
    public ChapterMatchContinuation(RemoteRepository remoteRepository,
            Continuation<? super ChapterMatchContinuation> completion) {
        super((Continuation) completion);
        this.remoteRepository = remoteRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // After the OR, label is negative, e.g. 4 becomes 0x80000004.
        label |= 0x80000000;
        return remoteRepository.fetchTokenByIndex(null, 0, null,  this);
    }
}
