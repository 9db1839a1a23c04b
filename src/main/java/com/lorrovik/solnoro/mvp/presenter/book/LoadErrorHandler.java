/*
 * Function1 that takes a Throwable and, when it has a message and the presenter has a view, shows
 * that message formatted by HtmlTextKt.errorMessage on the view; it returns Unit in every case.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.common.base.fragment.BaseFragment;
import com.lorrovik.common.utils.extensions.HtmlTextKt;
import kotlin.Unit;
import presenter.BaseActivityPresenter;
import kotlin.jvm.functions.Function1;

/**
 * Branch 0 reports the error and reloads the collection list (its body is in LoadErrorHandlerUnused,
 * as no caller builds it). Any other branch only reports it.
 */
public final class LoadErrorHandler implements Function1 {

    public final int branch;
    public final CollectionBookPresenter presenter;

    public LoadErrorHandler(CollectionBookPresenter collectionBookPresenter, int i) {
        this.branch = i;
        this.presenter = collectionBookPresenter;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.branch;
        Throwable throwable = (Throwable) o;
        // The switch holds only a default arm, so every branch value, 0 included, runs this same
        // report path.
        switch (i) {
            default: {
                String errorMsg2 = throwable.getMessage();
                // A Throwable with a null message shows nothing.
                if (errorMsg2 != null) {
                    // A null view skips display; a non-null view must also be a BaseFragment, or
                    // the cast below throws.
                    BaseActivityPresenter view2 = (BaseActivityPresenter) this.presenter.getView();
                    if (view2 != null) {
                        String errorMessage2 = HtmlTextKt.errorMessage(errorMsg2);
                        ((BaseFragment) view2).showMessage(errorMessage2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
