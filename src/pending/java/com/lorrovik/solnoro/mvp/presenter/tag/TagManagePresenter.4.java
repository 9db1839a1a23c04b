package com.lorrovik.solnoro.mvp.presenter.tag;

import com.lorrovik.common.base.RxPresenter;
import kotlin.jvm.internal.Intrinsics;
import solnoro.contract.TagManageContract;

public final class TagManagePresenter extends RxPresenter<TagManageContract.View> implements TagManageContract.Presenter {

    // Shows the throwable's message on the view; nothing is shown when the message is null.
    public static final void logError(TagManagePresenter this$0, Throwable throwable) {
        // Throws at once if the presenter passed in is null, before mView is read.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TagManageContract.View view = (TagManageContract.View) this$0.mView;
        StringBuilder sb = new StringBuilder();
        // The fixed prefix goes first so every shown error starts with the same text, followed by
        // the throwable's message.
        sb.append("\u51fa\u9519\u4e86\uff1a");
        String substring = throwable.getMessage();
        if (substring == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(substring, "<this>");
        sb.append(substring);
        view.showError(sb.toString());
    }
}
