package com.lorrovik.data.repository;

/**
 * Resumable frame for SiYuanRepository.createDocWithMd, handed back to it on each resumption.
 */
public final class ProcessBooksContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    int state;
    Object result;
    final SiYuanRepository owner;

    public ProcessBooksContinuation(SiYuanRepository repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super ProcessBooksContinuation> completion) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Set before re-entering, so the value is already on this frame when the owner receives
        // it.
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // The owner's return value, suspension marker included, goes back unchanged.
        return owner.createDocWithMd(null, null, null, this);
    }
}
