/*
 * Continuation for RemoteRepository.fetchLoginResult: on resume, invokeSuspend keeps the incoming
 * value in result and hands control back to fetchLoginResult with three null arguments and itself
 * as continuation, returning what that call returns.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ChapterIndexContinuation extends ContinuationImpl {
    int label;
    /**
     * First of five untyped package-private slots; none is set or read inside this class.
     */
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    Object savedValue4;
    Object result;
    final RemoteRepository remoteRepository;
    public ChapterIndexContinuation(RemoteRepository remoteRepository,
            Continuation<? super ChapterIndexContinuation> completion) {
        super((Continuation) completion);
        this.remoteRepository = remoteRepository;
    }
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // OR with 0x80000000 turns the sign bit on and leaves bits 0 to 30 alone.
        label |= 0x80000000;
        return remoteRepository.fetchLoginResult(null, null, null,  this);
    }
}
