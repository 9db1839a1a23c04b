/*
 * Resumable frame for NoteEditPresenter2.resolveDraftChapter. invokeSuspend records the incoming
 * result, sets label's sign bit, and calls that method again with a null first argument and this
 * frame.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import dispatch.Resumable;
import dispatch.ResumableFrame;

public final class NoteLoadContinuation extends ResumableFrame {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final NoteEditPresenter2 presenter;

    public NoteLoadContinuation(NoteEditPresenter2 noteEditPresenter, Resumable<? super NoteLoadContinuation> continuation) {
        super((Resumable) continuation);
        this.presenter = noteEditPresenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return presenter.resolveDraftChapter(null, this);
    }
}
