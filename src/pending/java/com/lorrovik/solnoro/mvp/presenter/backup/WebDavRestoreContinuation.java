/*
 * Carries the suspended state of BackupPresenter.access$loadBackupRecord, which keeps only the
 * resume label and the latest result. Resuming calls it again with the presenter and this object.
 */
package com.lorrovik.solnoro.mvp.presenter.backup;

import kotlin.coroutines.Continuation;

public final class WebDavRestoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BackupPresenter this$0;

    public WebDavRestoreContinuation(BackupPresenter presenter, Continuation<? super WebDavRestoreContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BackupPresenter.access$loadBackupRecord(this.this$0, this);
    }
}
