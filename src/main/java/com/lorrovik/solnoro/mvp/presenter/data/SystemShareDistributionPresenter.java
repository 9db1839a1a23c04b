package com.lorrovik.solnoro.mvp.presenter.data;

import com.lorrovik.App;
import com.lorrovik.data.repository.AnnualReadRepository;
import com.lorrovik.solnoro.ui.data.activity.SystemShareDistributionActivity;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.callback.presenter.data.callback.CategoryContentDaoImpl;
import app.ssf.parse.ShowErrorConsumer;
import app.ssf.parse.ShowWaitingTipConsumer;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SystemShareDistributionPresenter extends fragment.ListeningFragmentPresenter implements bf.SystemShareDistributionContract {
    public final SystemShareDistributionActivity activity;
    public final AnnualReadRepository repository;

    public SystemShareDistributionPresenter(SystemShareDistributionActivity systemShareDistributionActivity) {
        this.activity = systemShareDistributionActivity;
        // The repository is built from the application context, so it holds no reference to this
        // activity.
        this.repository = new AnnualReadRepository(App.Companion.getAppContext());
    }

    /** The share screen, as the dialog callbacks name it. */
    public final Context getContext() {
        return activity;
    }

    /**
     * The shared file [uri] is copied into the cache while the waiting tip shows (ShowWaitingTipConsumer), and the
     * copy goes to the SSF parse (the SSF import screen); a failure is shown and the screen closes (ShowErrorConsumer).
     */
    public final void importSharedFile(Uri uri) {
        File file = new File(activity.getCacheDir(), "shared_ssf.pdf");
        addDisposable(Completable.fromAction(() -> {
                    try (InputStream input = activity.getContentResolver().openInputStream(uri);
                         OutputStream output = new java.io.FileOutputStream(file)) {
                        input.transferTo(output);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowWaitingTipConsumer(this))
                .doFinally(new CategoryContentDaoImpl(this))
                .subscribe(() -> activity.openSsfImport(file), new ShowErrorConsumer(this)));
    }

    /** The waiting tip (SystemShareDialogCallback 0) shows while the shared file is read. */
    public static void showWaitingTip(SystemShareDistributionPresenter presenter, Disposable disposable) {
        new SystemShareDialogCallback(presenter, 0).invoke(disposable);
        presenter.activity.loadingDialog.show();
    }

    public static void showError(SystemShareDistributionPresenter presenter, Throwable error) {
        new SystemShareDialogCallback(presenter, 1).invoke(error);
    }

    public static void dismissWaitingTip(SystemShareDistributionPresenter presenter) {
        presenter.activity.loadingDialog.dismiss();
    }
}
