/*
 * Continuation for RemoteDataRepository.fetchItems, which takes only the continuation;
 * invokeSuspend stores the value the coroutine resumes with, then calls fetchItems again with this
 * object.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterJsonContinuation extends ContinuationImpl {
    int label;
    /**
     * Overwritten on every resume, so it holds only the latest value passed in.
     */
    Object result;
    final RemoteDataRepository remoteDataRepository;
    public ChapterJsonContinuation(RemoteDataRepository remoteDataRepository,
            Continuation<? super ChapterJsonContinuation> completion) {
        super((Continuation) completion);
        this.remoteDataRepository = remoteDataRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // A label of 1 becomes 0x80000001 here.
        label |= 0x80000000;
        return remoteDataRepository.fetchItems( this);
    }
}
