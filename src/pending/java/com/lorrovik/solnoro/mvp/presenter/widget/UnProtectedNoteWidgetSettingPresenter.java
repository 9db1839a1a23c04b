/*
 * Presenter for a widget settings screen that holds the activity, a view model loaded for that
 * activity, and repositories built on first use. Its static helpers take the presenter as an
 * explicit argument and work on the view model's widgetConfig. One passes the config to the
 * repository's saveWidgetConfig. Another maps it to an entity and updates it through the DAO on a
 * thread scheduler. The rest forward save completion, elapsed delays and error messages to the
 * view.
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import kotlin.Lazy;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import com.lorrovik.data.repository.WidgetRepository;
import app.core.data.model.entity.mapper.WidgetConfigMapper;
import app.core.domain.contract.widget.IUnProtectedNoteWidgetSettingPresenter;
import app.core.domain.contract.widget.IUnProtectedNoteWidgetSettingView;
import app.core.domain.entity.widget.WidgetConfig;
import app.core.ui.widget.setting.UnProtectedNoteWidgetSettingViewModel;
import app.lifecycle.viewmodel.provider.ViewModelLoader;
import kotlin.LazyKt;

import shared.rx.RxSchedulers;
import shared.ui.base.BaseActivity;

import com.lorrovik.common.base.RxPresenter;

public final class UnProtectedNoteWidgetSettingPresenter extends RxPresenter<UnProtectedNoteWidgetSettingViewModel>
        implements IUnProtectedNoteWidgetSettingPresenter {
    public final BaseActivity activity;
    public final UnProtectedNoteWidgetSettingViewModel viewModel;
    // Dependencies resolved on first use
    public final Lazy widgetRepositoryLazy;
    public final Lazy appDatabaseLazy;
    public final Lazy noteRepositoryLazy;

    public UnProtectedNoteWidgetSettingPresenter(BaseActivity activity) {
        super();
        this.activity = activity;
        // The view model is loaded for this activity, so every helper below reads the widgetConfig
        // of that one instance.
        this.viewModel = (UnProtectedNoteWidgetSettingViewModel) ViewModelLoader.load(activity,
                UnProtectedNoteWidgetSettingViewModel.class, "of(activity).get(UnProte\u2026ingViewModel::class.java)");
        // Each supplier runs only on the first getValue call, so building the presenter creates no
        // repositories.
        this.widgetRepositoryLazy = LazyKt.lazy(UnProtectedNoteWidgetSettingPresenter$WidgetRepositorySupplier.INSTANCE);
        this.appDatabaseLazy = LazyKt.lazy(UnProtectedNoteWidgetSettingPresenter$AppDatabaseSupplier.INSTANCE);
        this.noteRepositoryLazy = LazyKt.lazy(UnProtectedNoteWidgetSettingPresenter$NoteRepositorySupplier.INSTANCE);
    }

    /**
     * A throwable whose message is null is dropped, and the view shows nothing for it.
     */
    public static final void reportError(UnProtectedNoteWidgetSettingPresenter presenter, Throwable th) {
        String message = th.getMessage();
        // Only errors that carry a message are shown
        if (message != null) {
            ((IUnProtectedNoteWidgetSettingView) presenter.mView).showMessage("出错了：" + message);
        }
    }

    /**
     * The Integer result is ignored, and any completion notifies the view.
     */
    public static final void onSaveCompleted(UnProtectedNoteWidgetSettingPresenter presenter, Integer result) {
        presenter.mView.notifySaved();
    }

    /**
     * The Boolean is ignored. Each call maps the current widgetConfig to a fresh entity, and the
     * DAO update is composed with maybeThreadScheduler.
     */
    public static final MaybeSource updateConfigEntity(UnProtectedNoteWidgetSettingPresenter presenter, Boolean it) {
        WidgetConfig widgetConfig = presenter.viewModel.widgetConfig;
        WidgetRepository widgetRepository = presenter.getWidgetRepository();
        Maybe update = widgetRepository.widgetConfigDao.update(new WidgetConfigMapper().map(widgetConfig))
                .compose(RxSchedulers::maybeThreadScheduler);
        return update;
    }

    /**
     * Same handling as reportError: only throwables with a non-null message reach the view.
     */
    public static final void reportFailure(UnProtectedNoteWidgetSettingPresenter presenter, Throwable th) {
        String message = th.getMessage();
        // Only errors that carry a message are shown
        if (message != null) {
            ((IUnProtectedNoteWidgetSettingView) presenter.mView).showMessage("出错了：" + message);
        }
    }

    /**
     * The tick value is ignored, so any emission notifies the view.
     */
    public static final void onDelayFinished(UnProtectedNoteWidgetSettingPresenter presenter, Long tick) {
        presenter.mView.notifyDelayElapsed();
    }

    /**
     * Unlike updateConfigEntity, no mapping or scheduler is applied here, and the config goes
     * straight to saveWidgetConfig.
     */
    public static final MaybeSource saveConfig(UnProtectedNoteWidgetSettingPresenter presenter, Boolean it) {
        return presenter.getWidgetRepository().saveWidgetConfig(presenter.viewModel.widgetConfig);
    }

    public final WidgetRepository getWidgetRepository() {
        // Kotlin lazy builds the repository on the first call, and later calls return that same
        // instance.
        return (WidgetRepository) this.widgetRepositoryLazy.getValue();
    }
}
