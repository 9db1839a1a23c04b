package com.lorrovik.data.repository;

import org.json.JSONException;

/**
 * Resumable frame for NotionOAuthRepository.refreshExchangeStatus, handed back to it on each
 * resumption.
 */
public final class SaveJsonContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int state;
    Object result;
    final NotionOAuthRepository owner;

    public SaveJsonContinuation(NotionOAuthRepository repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super SaveJsonContinuation> completion) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws RepositoryException, JSONException {
        // Set before re-entering, so the value is already on this frame when the owner receives
        // it.
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // RepositoryException and JSONException from refreshExchangeStatus pass straight through
        // without being caught.
        return owner.refreshExchangeStatus(null, null, null, this);
    }
}
