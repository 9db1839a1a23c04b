package com.lorrovik.data.repository;

/**
 * Resumable frame for SiYuanRepository.createNotebook, handed back to it on each resumption.
 */
public final class LoadGroupsContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int state;
    Object result;
    final SiYuanRepository owner;

    public LoadGroupsContinuation(SiYuanRepository repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super LoadGroupsContinuation> completion) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Set before re-entering, so the value is already on this frame when createNotebook
        // receives it.
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.createNotebook(null, this);
    }
}
