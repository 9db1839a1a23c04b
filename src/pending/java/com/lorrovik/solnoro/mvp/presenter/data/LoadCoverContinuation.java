/*
 * Keeps the suspended state of ImportDataPresenter.downloadAndCompressCover in two saved arguments
 * and a label, and on resume sets the label's sign bit and calls that method again.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

public final class LoadCoverContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedArg0;
    Object savedArg1;
    int label;
    Object result;
    final ImportDataPresenter presenter;

    public LoadCoverContinuation(ImportDataPresenter importDataPresenter, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super LoadCoverContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.presenter = importDataPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call is made again with null as the first argument and this object as the
        // continuation.
        return this.presenter.downloadAndCompressCover(null, this);
    }
}
