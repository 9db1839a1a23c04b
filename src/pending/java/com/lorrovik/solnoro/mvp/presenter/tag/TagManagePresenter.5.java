package com.lorrovik.solnoro.mvp.presenter.tag;

import app.mvp.contract.tag.TagManageContract;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TagManagePresenter extends RxPresenter<TagManageContract.View>
        implements TagManageContract.Presenter {

    /**
     * Replaces the cached tags with the given list.
     */
    public static final void replaceTags(TagManagePresenter presenter, List tagList) {
        // Null arguments throw here, before the loading indicator or the cached tags change.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(tagList, "$tagList");
        presenter.view.hideLoading();
        List tags = presenter.fragmentViewModel.tags;
        // Cleared and refilled in place, so the list object stays the same and anything holding it
        // sees the new tags.
        tags.clear();
        tags.addAll(tagList);
    }

    /**
     * Shows the error message of the given throwable.
     */
    public static final void reportError(TagManagePresenter presenter, Throwable e) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("\u51fa\u9519\u4e86\uff1a");
        String errorShowText = e.getMessage();
        // An error without a message is not reported
        if (errorShowText == null) {
            return;
        }
        // Cannot fail, because a null message has already returned above.
        Intrinsics.checkNotNullParameter(errorShowText, "<this>");
        errorMsg.append(errorShowText);
        TagManageContract.View view = (TagManageContract.View) presenter.view;
        view.onReportError(errorMsg.toString());
    }
}
