package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import com.lorrovik.common.base.RxPresenter;

public final class NoteEditPresenter extends RxPresenter<TimelineView> implements NoteManagerContract {

    // Error callback: shows the failure message in the view.
    public static final void showError(NoteEditPresenter this$0, Throwable it) {
        // Throws NullPointerException when the presenter is null, before anything reaches the
        // view.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("出错了：");
        String it_1 = it.getMessage();
        if (it_1 != null) {
            Intrinsics.checkNotNullParameter(it_1, "<this>");
        }

        // A null message is appended as the text "null", so the view always gets the prefix plus
        // something.
        stringBuilder.append(it_1);
        TimelineView view = this$0.view;
        view.showErrorMessage(stringBuilder.toString());
    }
}
