/*
 * Resumable frame for NoteEditPresenter2.loadChapterOrDefault. invokeSuspend stores the incoming
 * result, sets label's sign bit, and calls that method again with two zero ids and this frame as
 * its continuation.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import dispatch.Resumable;
import dispatch.ResumableFrame;

public final class NoteBatchContinuation extends ResumableFrame {
    int I$0;
    long J$0;
    long J$1;
    long J$2;
    Object L$0;
    int label;
    Object result;
    final NoteEditPresenter2 presenter;

    public NoteBatchContinuation(NoteEditPresenter2 noteEditPresenter, Resumable<? super NoteBatchContinuation> continuation) {
        super((Resumable) continuation);
        this.presenter = noteEditPresenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return presenter.loadChapterOrDefault(0L, 0L, this);
    }
}
