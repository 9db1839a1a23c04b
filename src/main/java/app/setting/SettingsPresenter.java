/*
 * Presents a settings page that lists stored COS configs. launchInScope loads the list from the
 * lazily built, Room-backed repository, selectCosConfig changes which config is marked in use, and
 * removeCosConfig deletes one. launchInScope and removeCosConfig subscribe on the IO scheduler and
 * deliver results on the Android main thread. Each operation reports through callback objects that
 * hold this presenter, and every subscription goes to addDisposable, so its lifetime follows the
 * presenter's.
 */
package app.setting;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.PerformSuspendingBlock;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.lorrovik.common.model.config.CosConfig;
import com.lorrovik.data.dao.BookCollectionDao;
import com.lorrovik.data.dao.BookQueryDispatcher;
import com.lorrovik.data.repository.ReadCalendarRepository;
import com.lorrovik.data.repository.DispatchingTask;
import com.lorrovik.data.repository.ModelConverter;
import com.lorrovik.data.repository.TaskMaybeSubscriber;
import com.lorrovik.solnoro.viewmodel.setting.CloudSyncViewModel;

import fragment.ListeningFragmentPresenter;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Lazy;

import kotlinx.coroutines.Job;

import app.presenter.lifecycle.ShelfLifecycleHandler;
import app.paging.ProviderFactory;
import app.ui.lambda.SourceSelectorCallback;

import data.repository.CosConfigViewModel;

import kotlin.coroutines.CoroutineContext;


public final class SettingsPresenter extends ListeningFragmentPresenter implements ShelfLifecycleHandler {

    public final FragmentActivity activity;
    public final CloudSyncViewModel settingViewModel;
    /**
     * Holds the repository untyped, and getRepository casts it, so the factory must yield a
     * ReadCalendarRepository or the cast fails on first use.
     */
    public final Lazy repositoryLazy;

    public SettingsPresenter( FragmentActivity activity) {
        this.activity = activity;
        // ViewModelProviders scopes the view model to the activity, so other users of the same
        // activity get this same instance.
        this.settingViewModel = ViewModelProviders.of(activity).get(CloudSyncViewModel.class);
        // Creation is deferred until getRepository is first called, and kotlin's default lazy is
        // synchronized, so only one repository is made.
        this.repositoryLazy = kotlin.LazyKt.lazy(new ProviderFactory(21));

    }

    public final ReadCalendarRepository getRepository() {
        return (ReadCalendarRepository) repositoryLazy.getValue();
    }

    /**
     * Runs task 23 (the COS configs query) as a Maybe on the repository's IO context, maps the result, and subscribes
     * callbacks bound to this presenter.
     */
    public final void launchInScope() {
        RoomDatabase ioContext = getRepository().database;
        BookQueryDispatcher task = new BookQueryDispatcher(23);
        CoroutineContext parent = ioContext.getQueryContext();
        Job.Key key = Job.Key;
        // Removing the Job element leaves the Maybe's lifetime to its Disposable instead of a
        // parent coroutine job.
        CoroutineContext context = parent.minusKey(key);
        PerformSuspendingBlock coroutine = new PerformSuspendingBlock(ioContext, true, false, task, null);
        // After minusKey the context holds no Job, so this guard only restates the rule that a
        // Maybe context must not carry one.
        if (context.get(key) != null) {
            throw new IllegalArgumentException(new StringBuilder("Maybe context cannot contain job in it." +
                    "Its lifecycle should be managed via Disposable handle. Had ").append(context).toString());
        }
        TaskMaybeSubscriber scheduledCoroutine = new TaskMaybeSubscriber(context, coroutine, 1);
        // Nothing touches the database until subscribe below; MaybeCreate runs its source once for
        // each subscriber.
        io.reactivex.internal.operators.maybe.MaybeCreate maybe = new io.reactivex.internal.operators.maybe.MaybeCreate(scheduledCoroutine);
        DispatchingTask mapper = new DispatchingTask(13, new ModelConverter(3));
        MaybeMap mapped = new MaybeMap(maybe, mapper);
        // subscribeOn moves the start of the query onto the IO pool, and observeOn hands the
        // result to the callbacks on the UI thread, where they may touch views.
        Maybe main = mapped
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        CosConfigCallback configCallback = new CosConfigCallback(this, 3);
        SourceSelectorCallback onSuccess = new SourceSelectorCallback(20, configCallback);
        CosConfigCallback callbacks = new CosConfigCallback(this, 9);
        SourceSelectorCallback onError = new SourceSelectorCallback(25, callbacks);
        // If the Maybe completes empty, neither callback runs.
        addDisposable(main.subscribe(onSuccess, onError));
    }

    /**
     * Picks config, which stands at tempPosition of the loaded list: it is marked in use and the config at oldPosition
     * (-1: none) no longer, both marks are stored (CosConfigViewModel), then config is stored as the one uploads use
     * and the list loads again. A failure reaches the page, which loads the list again.
     */
    public final void selectCosConfig(CosConfig config, int oldPosition, int tempPosition) {
        // Both positions must be valid indices into this list, or get throws
        // IndexOutOfBoundsException.
        List<CosConfig> list = settingViewModel.getUploadQueue();
        // With oldPosition 2 and tempPosition 5, item 2 is cleared and item 5 is set. If both are
        // 5, the item still ends in use, because the clear comes first.
        if (oldPosition != -1) {
            list.get(oldPosition).setUsing(false);
        }
        list.get(tempPosition).setUsing(true);
        // A new CosConfigViewModel is built from the application on each call, and doOnSubscribe
        // fires its callback when the save starts, before any result.
        addDisposable(new CosConfigViewModel(activity.getApplication())
                .saveUsingStatesAsync(list)
                .doOnSubscribe(new SourceSelectorCallback(10, new CosConfigCallback(this, 0)))
                .subscribe(new SourceSelectorCallback(13, new CosConfigSuspendLambda(0, config, this)),
                        new SourceSelectorCallback(14, new CosConfigCallback(this, 2))));
    }

    /** Marks config's row deleted (its update time now), then loads the list again. */
    public final void removeCosConfig(CosConfig config) {
        RoomDatabase database = getRepository().database;
        BookCollectionDao delete = new BookCollectionDao(17, System.currentTimeMillis(), config.getId());
        // fromCallable defers the blocking Room call until subscription, and subscribeOn keeps it
        // off the main thread, where Room rejects blocking queries by default.
        addDisposable(Single.fromCallable(() -> DBUtil.performBlocking(database, false, true, delete))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new SourceSelectorCallback(15, new CosConfigCallback(this, 4)))
                .subscribe(new SourceSelectorCallback(12, new CosConfigCallback(this, 1)),
                        new SourceSelectorCallback(26, new CosConfigCallback(this, 10))));
    }

}
