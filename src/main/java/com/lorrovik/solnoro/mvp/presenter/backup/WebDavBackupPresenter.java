/*
 * Drives the WebDAV server manager page from its activity, the activity-scoped
 * WebDavServerViewModel and a BackupServerRepository. Picking a server goes to
 * BackupResultHandlerKt.launchServerSwitch with the previous and new list positions; the
 * single-argument form finds both in the view model's list. startBackup runs a Room query through
 * RxJava on the io scheduler and maps its value. It then hands success or error to a
 * BackupResultHandler on the main thread and registers the subscription with addDisposable.
 */
package com.lorrovik.solnoro.mvp.presenter.backup;

import androidx.compose.foundation.text.selection.BackupServerQueryBlock;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.PerformSuspendingBlock;
import androidx.room.RoomDatabase;

import com.lorrovik.App;
import com.lorrovik.data.dao.DaoQueryDispatcher;
import android.content.Context;
import com.lorrovik.data.repository.ActionDispatcher;
import com.lorrovik.data.repository.BackupServerRepository;
import com.lorrovik.common.model.vo.BackupServer;
import com.lorrovik.data.repository.DispatchingTask;
import com.lorrovik.data.repository.TaskMaybeSubscriber;
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity;
import kotlin.coroutines.CoroutineContext;
import fragment.ListeningFragmentPresenter;
import kotlinx.coroutines.Job;
import app.lifecycle4.DestroyablePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.schedulers.Schedulers;
import com.lorrovik.solnoro.viewmodel.setting.WebDavServerViewModel;
import util.CommonUtils;

public final class WebDavBackupPresenter extends ListeningFragmentPresenter implements DestroyablePresenter {

    public final WebDavServerManagerActivity activity;

    public final WebDavServerViewModel viewModel;

    public final BackupServerRepository repository;

    public WebDavBackupPresenter(WebDavServerManagerActivity activity) {
        this.activity = activity;
        // ViewModelProviders scopes the model to the activity, so the page and this presenter read
        // the same server list.
        this.viewModel = ViewModelProviders.of(activity).get(WebDavServerViewModel.class);
        // The repository gets the application context rather than the activity.
        this.repository = new BackupServerRepository(App.Companion.getAppContext());
    }

    /** The page the presenter serves, as the context its continuations read strings and services from. */
    public final Context getContext() {
        return activity;
    }

    /**
     * Chooses server as the one backups go to (the list's tap): it is tested, then stored as in use in place of the one at
     * lastSelectedPos (-1: none).
     */
    public final void switchServer(BackupServer server, int lastSelectedPos, int currSelectedPos) {
        BackupResultHandlerKt.launchServerSwitch(this, server, lastSelectedPos, currSelectedPos);
    }

    /** The same for a lone server: in place of the one in use, if any. */
    public final void switchServer(BackupServer server) {
        // Scans every entry and keeps the last index marked in use, so with several marked the
        // highest wins, and with none it stays -1. For servers [A in use, B, C] and server C, the
        // call becomes switchServer(C, 0, 2). indexOf gives -1 if server is not in the list.
        int lastSelectedPos = -1;
        for (int i = 0; i < viewModel.getServers().size(); i++) {
            if (viewModel.getServers().get(i).isUsing()) lastSelectedPos = i;
        }
        switchServer(server, lastSelectedPos, viewModel.getServers().indexOf(server));
    }

    /** The page's state, as the server switch reads its list (switchBackupServerCoroutine). */
    public final WebDavServerViewModel getState() {
        return viewModel;
    }

    public final void startBackup() {
        RoomDatabase database = repository.database;
        BackupServerQueryBlock queryBlock = new BackupServerQueryBlock(27);
        CoroutineContext queryContext = database.getQueryContext();
        Job.Key jobKey = Job.Key;
        // Drops the Job from the query context so that the Maybe's lifetime rests on its
        // Disposable, as the message below requires.
        CoroutineContext context = queryContext.minusKey(jobKey);
        PerformSuspendingBlock roomBlock = new PerformSuspendingBlock(database, true, false,
                queryBlock, null);
        // 查询上下文中不能带有 Job
        if (context.get(jobKey) != null) {
            String message = CommonUtils.concat("Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had ",
                    context);
            throw new IllegalArgumentException(message.toString());
        }
        TaskMaybeSubscriber task = new TaskMaybeSubscriber(context, roomBlock, 1);
        MaybeCreate source = new MaybeCreate(task);
        DaoQueryDispatcher mapper = new DaoQueryDispatcher(16);
        DispatchingTask action = new DispatchingTask(2, mapper);
        // The query runs on the io scheduler and both handlers run on the main thread.
        Maybe maybe = new MaybeMap(source,
                action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Both handlers are built on this presenter, with 0 and 1; the first receives the value
        // and the second the error.
        BackupResultHandler successHandler = new BackupResultHandler(this, 0);
        ActionDispatcher onSuccess = new ActionDispatcher(9, successHandler);
        BackupResultHandler errorHandler = new BackupResultHandler(this, 1);
        addDisposable(maybe.subscribe(onSuccess,
                new ActionDispatcher(10, errorHandler)));
    }

}
