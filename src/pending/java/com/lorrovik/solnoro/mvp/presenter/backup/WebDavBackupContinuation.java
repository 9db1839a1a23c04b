/*
 * Carries the suspended state of BackupPresenter.loadUserSpaceInfo: a saved boolean, a saved
 * object, the resume label and the latest result.
 */
package com.lorrovik.solnoro.mvp.presenter.backup;

import kotlin.coroutines.Continuation;
import org.json.JSONException;

public final class WebDavBackupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    boolean Z$0;
    Object L$0;
    int label;
    Object result;
    final BackupPresenter this$0;

    public WebDavBackupContinuation(BackupPresenter presenter, Continuation<? super WebDavBackupContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering loadUserSpaceInfo with false and this
        // object, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return BackupPresenter.loadUserSpaceInfo(this.this$0, false, this);
    }
}
