package com.lorrovik.data.repository;

/**
 * Resumable frame for ReadTimeRecordRepository.getDailyReadTimesSuspend, handed back to it on each
 * resumption.
 */
public final class MatchTimeContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    long savedLong0;
    long savedLong1;
    long savedLong2;
    Object savedObject0;
    int state;
    Object result;
    final ReadTimeRecordRepository owner;

    public MatchTimeContinuation(ReadTimeRecordRepository repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super MatchTimeContinuation> completion) {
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
        return owner.getDailyReadTimesSuspend(0L, 0L, 0L, this);
    }
}
