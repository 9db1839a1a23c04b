/*
 * Keeps the suspended state of ImportDataPresenter.splitPages in four saved arguments and a label,
 * and on resume stores the result, sets the label's sign bit and calls splitPages again.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

public final class SplitPagesContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    Object savedArg3;
    int label;
    Object result;
    final ImportDataPresenter presenter;

    public SplitPagesContinuation(ImportDataPresenter importDataPresenter, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super SplitPagesContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.presenter = importDataPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call is made again with null as the first argument and this object as the
        // continuation.
        return this.presenter.splitPages(null, this);
    }
}
