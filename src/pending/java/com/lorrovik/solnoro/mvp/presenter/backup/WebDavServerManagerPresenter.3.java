package com.lorrovik.solnoro.mvp.presenter.backup;

import kotlin.jvm.internal.Intrinsics;
import app.model2.contract.backup.Logger2;
import app.model3.base.mvp.view.Logger3;
import com.lorrovik.common.base.RxPresenter;

public final class WebDavServerManagerPresenter extends RxPresenter<Logger2> implements BackupPresenterContract {

    // Error callback: shows the error message on the view, if the error carries one.
    public static final void showError(WebDavServerManagerPresenter presenter, Throwable e) {
        // Throws NullPointerException when presenter is null, before the view is touched.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        String message = e.getMessage();
        // An error with no message is dropped silently, so the view shows nothing for it.
        if (message == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(message, "<this>");
        Logger3 view = (Logger2) presenter.view;
        StringBuilder builder = new StringBuilder();
        // The fixed prefix always comes before the error text.
        builder.append("\u51fa\u9519\u4e86\uff1a");
        builder.append(message);
        view.showMessage(builder.toString());
    }

    // Success callback: tells the view that the server was stopped.
    public static final void stopServer(WebDavServerManagerPresenter presenter, backup.BackupParams.Server.Result result) {
        // Only the presenter is null-checked; the result is never read.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.view.onServerStopped();
    }
}
