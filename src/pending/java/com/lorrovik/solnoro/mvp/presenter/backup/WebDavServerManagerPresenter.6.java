package com.lorrovik.solnoro.mvp.presenter.backup;

import com.lorrovik.common.base.RxPresenter;
import common.rx.RxUtil;
import common.ui.activity.BaseActivity;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.data.repository.BackupServerRepository;
import lib.backup.webdav.client.server.task.Creator;
import lib.backup.webdav.model.entity.BackupServer;

/**
 * WebDav服务器管理界面的presenter层
 */
public final class WebDavServerManagerPresenter extends RxPresenter<WebDavServerManagerView>
        implements WebDavServerManagerContract {
    public final BaseActivity activity;
    public final BackupServerRepository backupServerRepository;

    /**
     * Static so it can run as a per-subscription callback for a given presenter; a null presenter
     * throws before the shared loading dialog is shown.
     */
    public static final void showLoading(WebDavServerManagerPresenter presenter, Disposable disposable) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.loadingDialog.show();
    }

    /**
     * A null backupServer throws at once. type and id are only passed through to the callbacks.
     * Errors reach the doOnError observer first, then SubscriberException.
     */
    public void startServer(BackupServer backupServer, int type, int id) {
        Intrinsics.checkNotNullParameter(backupServer, "backupServer");
        dispatchUpdate(new Creator(activity, backupServer).subscribeOn()
                .observeOn(new ObserverOnNext(type, this, backupServer))
                .doOnError(new Observer(this))
                .subscribe(new Subscriber(this, backupServer, type, id),
                        new SubscriberException(this)));
    }

    public void loadBackupServers() {
        Maybe backupServerMaybe = backupServerRepository.backupServerDao.queryAll()
                .map(BackupServerRepository::toBackupServers)
                .compose(RxUtil::maybeThreadScheduler);
        Intrinsics.checkNotNullExpressionValue(backupServerMaybe,
                "backupServerDao.queryAll\u2026l.maybeThreadScheduler())");
        // If queryAll completes without a value, neither callback runs.
        dispatchUpdate(backupServerMaybe.subscribe(new ServerListSubscriber(this),
                new ErrorSubscriber(this)));
    }
}
