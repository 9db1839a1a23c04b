/*
 * Resumable frame for NoteEditPresenter2.loadChapter. invokeSuspend keeps the incoming result,
 * sets label's sign bit, and calls that method again with a zero id and this frame as its
 * continuation.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import dispatch.Resumable;
import dispatch.ResumableFrame;

public final class NoteSyncContinuation extends ResumableFrame {
    int I$0;
    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final NoteEditPresenter2 presenter;

    public NoteSyncContinuation(NoteEditPresenter2 noteEditPresenter, Resumable<? super NoteSyncContinuation> continuation) {
        super((Resumable) continuation);
        this.presenter = noteEditPresenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return presenter.loadChapter(0L, this);
    }
}
