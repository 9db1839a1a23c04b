/*
 * Keeps state for ClientRepository.request across a suspension and re-enters that method with
 * itself as the continuation when resumed.
 */
package com.lorrovik.data.repository;

import org.json.JSONException;

public final class ClientContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The two L slots hold objects kept across a suspension, and label holds the point to resume
     * at.
     */
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ClientRepository this$0;

    public ClientContinuation(ClientRepository repository, kotlin.coroutines.Continuation<? super ClientContinuation> completion) {
        this$0 = repository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Sets the sign bit of label to mark the coming call as a resumption; the lower bits still
        // hold the resume point.
        label |= 1 << 31;
        ClientRepository repository = this$0;
        okhttp3.Wwwww_2 httpDefaults = ClientRepository.HTTP_DEFAULTS;
        return repository.request(null, null, this);
    }
}
