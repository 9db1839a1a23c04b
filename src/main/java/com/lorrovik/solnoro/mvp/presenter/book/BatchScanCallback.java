/*
 * Turns the results of the batch scan presenter's background work into screen updates, with one
 * class standing in for four callbacks. The presenter builds an instance for each RxJava outcome
 * and wraps it in an ActionDispatcher that it passes to subscribe. The index picks the branch: the
 * save succeeded, the save failed, the group loaded, or the group load failed. Each branch reaches
 * the screen through the owner's listener and returns Unit, so a missing screen skips the update
 * but still completes the callback.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import kotlin.Unit;

import app.base.BaseBookLinkActivity;

import presenter.BaseListPresenter;

import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.utils.extensions.HtmlTextKt;
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Callbacks of the batch scan presenter, selected by index.
 */
public final class BatchScanCallback implements Function1 {
    /**
     * Values the presenter passes: 0 for save success, 1 for save failure, 2 for group loaded, 3
     * for group load failure. Any other value falls to the default branch, which expects a
     * Throwable.
     */
    public final int index;
    public final BatchScanPresenter owner;

    /** Run when the batch scan hands its books on, before the screen finishes; null runs nothing. */
    public static Function0<Unit> onBooksAdded;


    public BatchScanCallback(BatchScanPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                List insertIds = (List) obj;
                BaseListPresenter listener = (BaseListPresenter) owner.listener;
                // The result is dropped when the owner has no listener, but the callback still
                // returns Unit normally.
                if (listener != null) {
                    ((BatchScanActivity) listener).addBooksAndFinish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A Throwable whose message is null shows no toast at all, so that failure stays
                // silent.
                String str = ((Throwable) obj).getMessage();
                if (str != null) {
                    BaseListPresenter listener = (BaseListPresenter) owner.listener;
                    if (listener != null) {
                        String str2 = HtmlTextKt.errorMessage(str);
                        ((BaseBookLinkActivity) listener).showToast(str2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Group group = (Group) obj;
                BatchScanPresenter this_ = owner;
                // The group is stored in the view model before the title is shown, so it is kept
                // even when no screen is attached to show it.
                this_.viewModel.setBookGroup(group);
                BaseListPresenter listener2 = (BaseListPresenter) this_.listener;
                if (listener2 != null) {
                    String str3 = group.getName();
                    ((BatchScanActivity) listener2).showGroupTitle(str3);
                }
                return Unit.INSTANCE;
            }
            // Covers index 3, the group load failure, with the same message-or-nothing toast as
            // the save failure.
            default: {
                String str4 = ((Throwable) obj).getMessage();
                if (str4 != null) {
                    BaseListPresenter listener3 = (BaseListPresenter) owner.listener;
                    if (listener3 != null) {
                        String str5 = HtmlTextKt.errorMessage(str4);
                        ((BaseBookLinkActivity) listener3).showToast(str5);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
