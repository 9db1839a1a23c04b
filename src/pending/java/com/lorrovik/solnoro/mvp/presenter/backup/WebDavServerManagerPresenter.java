/*
 * Keeps a screen's list of WebDAV backup servers current and starts servers on request.
 * loadBackupServers reads all rows through the repository's DAO, maps them to server entities and
 * passes results to ServerListSubscriber or ErrorSubscriber. The static methods take the presenter
 * as an explicit first argument and serve as callbacks into its shared state: the view model's
 * list and LiveData, the loading dialog and the view. Several of them (the timer tick, the change
 * notification and the state dispatcher) end by calling loadBackupServers again, so the list is
 * re-read after each of these events.
 */
package com.lorrovik.solnoro.mvp.presenter.backup;

import app.feature.note.view.Logger2;
import app.viewmodel.date.factory.note.BackupServerViewModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;
import app.model3.base.mvp.view.Logger3;
import com.jeremyliao.liveeventbus.LiveEventBus;
import common.rx.RxUtil;
import common.ui.activity.BaseActivity;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import com.lorrovik.data.repository.BackupServerRepository;
import lib.backup.webdav.client.server.task.Creator;
import lib.backup.webdav.model.entity.BackupServer;

public final class WebDavServerManagerPresenter extends RxPresenter<Logger2>
        implements database {

    // Replaces the view model's server list with the loaded one and publishes it to observers.
    public static final void updateBackupServerList(WebDavServerManagerPresenter presenter, List list) {
        // Fails fast with a NullPointerException naming the captured presenter, before any of its
        // fields are touched.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BackupServerViewModel viewModel = presenter.viewModel;
        // With no view model there is nowhere to store the list, so the callback ends with a
        // NullPointerException instead of returning quietly.
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Intrinsics.checkNotNullParameter(list, "backupServerList");
        // Clearing before adding makes each load a full replacement: holding three servers and
        // then loading two leaves two, not five, and the same list instance is kept.
        viewModel.backupServerList.clear();
        viewModel.backupServerList.addAll(list);
        ((MutableLiveData) viewModel.backupServerListLiveData.getValue())
                .setValue(viewModel.backupServerList);
    }

    // 状态由字符串哈希驱动，依次刷新服务并重新加载服务列表
    public static final void dispatchUpdate(WebDavServerManagerPresenter p, Integer json) {
        // The hash of the current state string, XORed with fixed constants, picks a case. Each
        // case either sets a new state and loops again or returns. The default case leaves the
        // state unchanged and loops.
        String state = "\u06e8\u06d9\u06db\u06dc\u06e2\u06e4\u06ec\u06d9\u06e7\u06e1\u06eb\u06e0\u06e7\u06e6\u06dc\u06d7\u06e6\u06d8\u06d8\u06dc\u06d6\u06db\u06e6\u06e0\u06eb\u06e2\u06dc\u06e4\u06dc\u06e5\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0x47 ^ 875 ^ 303 ^ 664383986) {
                case 199945296:
                    state = "\u06d8\u06dc\u06d7\u06e5\u06d8\u06e0\u06e0\u06e7\u06e1\u06df\u06e5\u06d8\u06d9\u06e7\u06e7\u06ec\u06d7\u06e1\u06d8\u06d8\u06df\u06e6\u06d8\u06e8\u06e5\u06dc\u06db\u06d8\u06e7\u06d8\u06d6\u06e1\u06df\u06e2\u06e2\u06e6\u06da\u06e0\u06dc\u06eb\u06d7\u06e2\u06e8\u06e7\u06d6\u06e5\u06da\u06d9\u06e2\u06e6";
                    break;
                case 389186910:
                    return;
                case 947275039:
                    state = "\u06db\u06e5\u06df\u06e5\u06ec\u06e7\u06dc\u06e4\u06e0\u06e8\u06d7\u06e6\u06e5\u06d9\u06e8\u06d8\u06dc\u06d8\u06e4\u06ec\u06e6\u06e6\u06d8\u06ec\u06e7\u06e5\u06eb\u06d8\u06e1";
                    break;
                case 1663962785:
                    // This case starts a new asynchronous read of every stored server.
                    p.loadBackupServers();
                    state = "\u06e8\u06dc\u06dc\u06db\u06e1\u06d7\u06e2\u06e5\u06e1\u06d8\u06e7\u06e8\u06d6\u06d6\u06d7\u06d6\u06e1\u06e5\u06d8\u06e1\u06d9\u06d8\u06e8\u06e8\u06da\u06dc\u06e0\u06d7\u06e0\u06da\u06e2\u06ec\u06e2\u06e5\u06e0\u06d9\u06d7";
                    break;
                case -549278844:
                    // This case refreshes the server model. It runs separately from the list
                    // reload in the other case.
                    p.serverModel.refresh();
                    state = "\u06ec\u06d7\u06d9\u06d7\u06da\u06e7\u06e4\u06da\u06e0\u06e6\u06e2\u06e5\u06d8\u06e2\u06e1\u06db\u06d8\u06d6\u06e1\u06d8\u06e5\u06e7\u06e5\u06d8\u06df\u06e0\u06dc\u06d8\u06e1\u06da\u06ec\u06da\u06d9\u06e1\u06e5\u06ec\u06dc\u06d8\u06e6\u06df\u06db";
                    break;
                case -138262143:
                    state = "\u06db\u06d6\u06d9\u06d6\u06d7\u06e6\u06d8\u06eb\u06e2\u06d7\u06d9\u06d8\u06e4\u06e7\u06e8\u06e1\u06d8\u06e1\u06e6\u06e8\u06e8\u06e1\u06dc\u06df\u06db\u06d6\u06d8\u06eb\u06e0\u06eb\u06da\u06e7\u06ec";
                    break;
                default:
                    break;
            }
        }
    }

    // Error callback: shows the error message on the view, or the error itself if it has none.
    public static final void showError(WebDavServerManagerPresenter presenter, Throwable e) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        String message = e.getMessage();
        // An error with no message is shown by its type name instead.
        if (message == null) {
            message = e.toString();
        }
        // Only a null check on the text about to be shown; the text itself is not changed.
        Intrinsics.checkNotNullParameter(message, "<this>");
        Logger3 view = (Logger2) presenter.view;
        StringBuilder builder = new StringBuilder();
        // The error text is shown after a fixed prefix. Example: an error with message "timeout"
        // is shown as that prefix followed by "timeout".
        builder.append("\u51fa\u9519\u4e86\uff1a");
        builder.append(message);
        view.showMessage(builder.toString());
    }

    // Success callback: tells the view that the server was stopped.
    public static final void stopServer(WebDavServerManagerPresenter presenter, backup.BackupParams.Server.Result result) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The result value is ignored; only the stop event is passed to the view.
        presenter.view.onServerStopped();
    }

    /**
     * Reloads the backup servers and broadcasts that the backup server has changed.
     */
    public static final void notifyServerChanged(WebDavServerManagerPresenter presenter, Integer id) {
        // Uses the same hash-driven state loop as dispatchUpdate. Its cases cover the presenter
        // null check, the list reload, the change broadcast and the return.
        String s = "\u06da\u06e0\u06d6\u06d8\u06e4\u06d7\u06e8\u06d8\u06e1\u06ec\u06df\u06e0\u06e7\u06e1\u06d6\u06e1\u06e1\u06d9\u06eb\u06db\u06e8\u06db\u06eb\u06e7\u06d7\u06e7\u06e2\u06df\u06df\u06eb\u06dc";
loop:       while(true) {
            switch(s.hashCode()^0x1dc^0x247^0x1ac^0xb3dc8cbc) {
                case -1961518661: {
                    s = "\u06db\u06e5\u06d8\u06e5\u06e2\u06e0\u06e5\u06e2\u06e5\u06d8\u06e2\u06d7\u06d6\u06d8\u06e5\u06d7\u06e2\u06e8\u06e1\u06e8\u06ec\u06db\u06e0\u06d6\u06e8\u06e7\u06e5\u06d8\u06eb\u06dc\u06da\u06e1\u06d6\u06e5\u06e0\u06df\u06d8\u06d8\u06e4\u06e7\u06d9\u06e1\u06e7\u06e1\u06d8";
                    continue loop;
                }
                case -1336364304: {
                    s = "\u06d9\u06d8\u06e5\u06d8\u06d6\u06db\u06e8\u06d8\u06e1\u06d7\u06e6\u06dc\u06db\u06e8\u06d8\u06d6\u06e8\u06e8\u06e7\u06e4\u06d6\u06d8\u06d8\u06df\u06e1\u06df\u06da\u06e5\u06d8\u06da\u06eb\u06db\u06e2\u06e4\u06e8\u06e5\u06eb\u06e1\u06e0\u06d7\u06e4\u06e0\u06df\u06d7\u06db\u06e5\u06e1\u06ec\u06e5\u06d6\u06da\u06e4";
                    continue loop;
                }
                case 219740550: {
                    // The empty string is only a placeholder payload. Observers of this channel
                    // react to the event itself, not to what it carries.
                    LiveEventBus.get()
                            .with("action_backup_server_changed")
                            .post("");
                    s = "\u06e6\u06dc\u06e1\u06d7\u06e7\u06d6\u06e5\u06df\u06d6\u06d8\u06d7\u06e5\u06e7\u06dc\u06df\u06db\u06df\u06e6\u06dc\u06d9\u06d6\u06d8\u06db\u06e8\u06e2\u06e1\u06eb\u06dc\u06d8\u06e8\u06d9\u06e2\u06e5\u06d7\u06e0\u06e0\u06db\u06e1\u06e7\u06e8\u06da\u06e8\u06df\u06db";
                    continue loop;
                }
                case -997126332: {
                    // Same presenter null check as the other callbacks, done inside one of the
                    // loop's states.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    s = "\u06d7\u06da\u06d6\u06d8\u06e5\u06d6\u06dc\u06ec\u06e6\u06dc\u06d8\u06e2\u06d8\u06d8\u06e0\u06e4\u06dc\u06d7\u06d6\u06e8\u06e2\u06e0\u06dc\u06d8\u06e6\u06df\u06e1\u06d8\u06dc\u06db\u06d7\u06d6\u06da\u06e5\u06d8\u06df\u06e2\u06e6\u06ec\u06dc\u06e7\u06d8";
                    continue loop;
                }
                case 481956445: {
                    presenter.loadBackupServers();
                    s = "\u06e0\u06e8\u06eb\u06e5\u06e6\u06e7\u06d8\u06e4\u06d9\u06e7\u06e7\u06eb\u06df\u06d7\u06eb\u06e7\u06df\u06e8\u06ec\u06eb\u06e8\u06e8\u06d8\u06e4\u06d6\u06db\u06e1\u06e5\u06d8\u06e0\u06df\u06da\u06df\u06e6\u06e6\u06d8\u06d6\u06eb\u06d6\u06d8\u06d7\u06e5\u06e7\u06ec\u06db\u06e8\u06db\u06e4\u06e8\u06e8\u06db";
                    continue loop;
                }
                case 1929399422: {
                    return;
                }
                default: {
                    continue loop;
                }
            }
        }
    }

  // Timer callback: notifies the view, then reloads the backup server list.
  public static final void onReloadTimerTick(WebDavServerManagerPresenter presenter, Long tick) {
    // The view is told to refresh first, then a new read of the server list is started.
    presenter.mView.refreshView();
    presenter.loadBackupServers();
  }

    /**
     * Context handed to Creator whenever a server is started.
     */
    public final BaseActivity activity;

    /**
     * Source of the DAO that loadBackupServers queries.
     */
    public final BackupServerRepository backupServerRepository;

    /**
     * Runs when a subscription begins, so the dialog appears before any work starts.
     */
    public static final void showLoading(WebDavServerManagerPresenter presenter, Disposable disposable) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.loadingDialog.show();
    }

    public void startServer(BackupServer backupServer, int type, int id) {
        Intrinsics.checkNotNullParameter(backupServer, "backupServer");
        // Creator is built from the activity and the chosen server. ObserverOnNext gets the type
        // and server, doOnError gets the presenter, and the terminal Subscriber gets server, type
        // and id, with SubscriberException as the error handler. The value returned by subscribe
        // is passed to dispatchUpdate.
        dispatchUpdate(new Creator(activity, backupServer).subscribeOn()
                .observeOn(new ObserverOnNext(type, this, backupServer))
                .doOnError(new Observer(this))
                .subscribe(new Subscriber(this, backupServer, type, id),
                        new SubscriberException(this)));
    }

    public void loadBackupServers() {
        // Reads every stored row, converts the rows to BackupServer entities with toBackupServers,
        // then applies the thread scheduling from RxUtil.maybeThreadScheduler.
        Maybe backupServerMaybe = backupServerRepository.backupServerDao.queryAll()
                .map(BackupServerRepository::toBackupServers)
                .compose(RxUtil::maybeThreadScheduler);
        // The message quotes the source expression, so a failure points to this query chain.
        Intrinsics.checkNotNullExpressionValue(backupServerMaybe,
                "backupServerDao.queryAll\u2026l.maybeThreadScheduler())");
        // On success ServerListSubscriber receives the list; on failure ErrorSubscriber receives
        // the error. The value returned by subscribe is passed on to dispatchUpdate.
        dispatchUpdate(backupServerMaybe.subscribe(new ServerListSubscriber(this),
                new ErrorSubscriber(this)));
    }
}
