/*
 * Keeps the suspended state of the static ImportDataPresenter.loadTags in one saved argument and a
 * label, and on resume stores the result, sets the label's sign bit and calls loadTags again.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

public final class LoadTagContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedArg0;
    int label;
    Object result;
    final ImportDataPresenter presenter;

    public LoadTagContinuation(ImportDataPresenter importDataPresenter, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super LoadTagContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.presenter = importDataPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call passes the owning presenter, null and this object as the continuation.
        return ImportDataPresenter.loadTags(this.presenter, null, this);
    }
}
