/*
 * Function1 adapter that passes its argument to one of two handlers for a WeReadAuthPresenter,
 * chosen by kind: 0 sends a SyncProgress to reportProgress, and any other value sends a String to
 * showAuthMessage.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import com.lorrovik.data.repository.SyncProgress;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WeReadAuthPresenter target;

    public DispatchFunction(WeReadAuthPresenter obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WeReadImportAuthCoroutine.reportProgress(this.target, (SyncProgress) obj);
            default:
                return WeReadImportFlow.showAuthMessage(this.target, (String) obj);
        }
    }
}
