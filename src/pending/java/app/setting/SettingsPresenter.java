package app.setting;

import androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.Kkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.room.Wwwwwwww_2;

import app.util3.Wwwwwwwwwwwwwwwwwwww_2;

import com.lorrovik.data.dao.BookQueryDispatcher;
import com.lorrovik.data.repository.ReadCalendarRepository;
import com.lorrovik.data.repository.DispatchingTask;
import com.lorrovik.data.repository.ModelConverter;
import com.lorrovik.data.repository.TaskMaybeSubscriber;
import com.lorrovik.solnoro.viewmodel.setting.CloudSyncViewModel;

import fragment.ListeningFragmentPresenter;

import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwww_2;

import jo.Wwwwwwwwwwwwwwww_2;

import kotlinx.coroutines.Wwwwwwwwww_2;

import app.presenter.lifecycle.ShelfLifecycleHandler;
import app.paging.ProviderFactory;
import app.ui.lambda.SourceSelectorCallback;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Presenter for a settings screen; holds the activity, its shared view model and a repository that
 * is built lazily.
 */
public final class SettingsPresenter extends ListeningFragmentPresenter implements ShelfLifecycleHandler {

    public final Kkkkkkkkkkkkkkkkkkkk_2 activity;
    public final CloudSyncViewModel settingViewModel;
    public final Wwwwwwwwwwwwwwww_2 repositoryLazy;

    public SettingsPresenter( Kkkkkkkkkkkkkkkkkkkk_2 activity) {
        this.activity = activity;
        // Scoped to the activity, so other callers using the same activity get this same view
        // model instance.
        this.settingViewModel = ViewModelProviders.of(activity).get(CloudSyncViewModel.class);
        this.repositoryLazy = x4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwww(new ProviderFactory(21));

    }

    public final ReadCalendarRepository getRepository() {
        // Unchecked cast: the lazy holder must yield a ReadCalendarRepository, or this throws
        // ClassCastException.
        return (ReadCalendarRepository) repositoryLazy.getValue();
    }

    /**
     * Runs task 23 (the COS configs query) as a Maybe on the repository's IO context, maps the result, and subscribes
     * callbacks bound to this presenter.
     */
    public final void launchInScope() {
        Wwwwwwww_2 ioContext = getRepository().dispatchers.ioContext;
        BookQueryDispatcher task = new BookQueryDispatcher(23);
        Wwwwwwwwwwwwwwwwwwwwwwwwww_2 parent = ioContext.Wwwwwwwwwwwwwwwwwwwwwwwww();
        Wwwwwwwwww_2 key = Wwwwwwwwww_2.Illllllllll;
        Wwwwwwwwwwwwwwwwwwwwwwwwww_2 context = parent.minusKey(key);
        Kkkkkkkkkkkkkkkkkkkkkk_2 coroutine = new Kkkkkkkkkkkkkkkkkkkkkk_2(ioContext, true, false, task, null);
        // Rejects a context that still holds the key element after removal; per the message, the
        // Maybe's lifecycle belongs to its Disposable handle, not a job in the context.
        if (context.get(key) != null) {
            throw new IllegalArgumentException(Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww("Maybe context cannot contain job in it." +
                    "Its lifecycle should be managed via Disposable handle. Had ", context).toString());
        }
        // Only the key-free context is passed on, so the subscriber never sees a job taken from
        // the parent.
        TaskMaybeSubscriber scheduledCoroutine = new TaskMaybeSubscriber(context, coroutine, 1);
        io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 maybe = new io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(scheduledCoroutine);
        DispatchingTask mapper = new DispatchingTask(13, new ModelConverter(3));
        Wwwwwwwwwwwwwwwwwww_2 mapped = new Wwwwwwwwwwwwwwwwwww_2(maybe, mapper, 2);
        Wwwwwwwwwwwwwwwwwwwwwwww_2 main = mapped
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(co.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
        CosConfigCallback configCallback = new CosConfigCallback(this, 3);
        SourceSelectorCallback onSuccess = new SourceSelectorCallback(20, configCallback);
        CosConfigCallback callbacks = new CosConfigCallback(this, 9);
        SourceSelectorCallback onError = new SourceSelectorCallback(25, callbacks);
        // Both callbacks wrap this presenter, so it stays reachable from the subscription until
        // that subscription is released.
        subscribeInternal(main.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(onSuccess, onError));
    }

}
