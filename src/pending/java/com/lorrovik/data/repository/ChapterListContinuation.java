/*
 * Continuation for RemoteDataRepository.fetchChapterList: invokeSuspend records the resume value
 * and calls fetchChapterList once more with a null first argument and this object, returning
 * whatever that call returns.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterListContinuation extends ContinuationImpl {
    /**
     * One package-private slot, neither read nor written within this class.
     */
    Object savedValue0;
    int label;
    Object result;
    final RemoteDataRepository remoteDataRepository;
    public ChapterListContinuation(RemoteDataRepository remoteDataRepository,
            Continuation<? super ChapterListContinuation> completion) {
        super((Continuation) completion);
        this.remoteDataRepository = remoteDataRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Adds the sign bit to label; 2 turns into 0x80000002.
        label |= 0x80000000;
        return remoteDataRepository.fetchChapterList(null,  this);
    }
}
