/*
 * Error callback that turns a Throwable into a toast on the RelevantEditPresenter's view. invoke
 * casts its argument to Throwable, formats the message with HtmlTextKt.errorMessage and shows it
 * through the view cast to BaseBookLinkActivity. The index fixed at construction only selects one
 * of four identical branches, so every instance behaves the same.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import app.base.BaseBookLinkActivity;
import app.mvp.RelevantEditView;
import com.lorrovik.common.utils.extensions.HtmlTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelevantEditErrorHandler implements Function1 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int index;
    public final RelevantEditPresenter presenter;

    public RelevantEditErrorHandler(RelevantEditPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    // 每个索引对应一个错误回调，处理方式相同：把错误信息以提示显示在视图上
    @Override
    public final Object invoke(Object o) {
        int i = index;
        // An argument that is not a Throwable makes this cast throw ClassCastException.
        Throwable th = (Throwable) o;
        switch (i) {
            case 0:
                {
                    String message = th.getMessage();
                    // A Throwable without a message produces no toast at all.
                    if (message != null) {
                        // The view is read at call time; when it is null the error is dropped
                        // silently.
                        RelevantEditView relevantEditView = (RelevantEditView) this.presenter.view;
                        if (relevantEditView != null) {
                            String errorMessage = HtmlTextKt.errorMessage(message);
                            ((BaseBookLinkActivity) relevantEditView).showToast(errorMessage);
                        }
                    }
                    // Unit is returned in every branch, whether or not a toast was shown.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String message = th.getMessage();
                    if (message != null) {
                        RelevantEditView relevantEditView = (RelevantEditView) this.presenter.view;
                        if (relevantEditView != null) {
                            String errorMessage = HtmlTextKt.errorMessage(message);
                            ((BaseBookLinkActivity) relevantEditView).showToast(errorMessage);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String message = th.getMessage();
                    if (message != null) {
                        RelevantEditView relevantEditView = (RelevantEditView) this.presenter.view;
                        if (relevantEditView != null) {
                            String errorMessage = HtmlTextKt.errorMessage(message);
                            ((BaseBookLinkActivity) relevantEditView).showToast(errorMessage);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String message = th.getMessage();
                    if (message != null) {
                        RelevantEditView relevantEditView = (RelevantEditView) this.presenter.view;
                        if (relevantEditView != null) {
                            String errorMessage = HtmlTextKt.errorMessage(message);
                            ((BaseBookLinkActivity) relevantEditView).showToast(errorMessage);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
