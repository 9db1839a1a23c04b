package com.lorrovik.data.repository;

/**
 * Resumable frame for ReadTimeRecordRepository.getValidRecordsSuspend, handed back to it on each
 * resumption.
 */
public final class BookMatchContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    long savedLong0;
    long savedLong1;
    Object savedObject0;
    int state;
    Object result;
    final ReadTimeRecordRepository owner;

    public BookMatchContinuation(ReadTimeRecordRepository repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super BookMatchContinuation> completion) {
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
        return owner.getValidRecordsSuspend(0L, 0L, this);
    }
}
