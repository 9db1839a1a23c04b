/*
 * Presenter for the note widget settings screen, built with its host activity. It fetches the
 * activity-scoped NoteWidgetSettingViewModel and sets up three lazy holders: one for a
 * WidgetConfigRepo, one for a BookRepository and one for a BookRepository2. No repository is built
 * until its holder's value is first read. getConfigProvider is the accessor for the config
 * repository.
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.lorrovik.solnoro.mvp.contract.NoteWidgetSettingContract;
import com.lorrovik.solnoro.ui.widget.NoteWidgetSettingActivity;
import com.lorrovik.solnoro.vm.NoteWidgetSettingViewModel;
import com.lorrovik.solnoro.mvp.model.repository.WidgetConfigRepo;

import com.lorrovik.common.base.RxPresenter;

public final class NoteWidgetSettingPresenter extends RxPresenter<NoteWidgetSettingActivity> implements NoteWidgetSettingContract.Presenter {

    public final FragmentActivity activity;
    public final NoteWidgetSettingViewModel viewModel;
    public final Lazy configProvider;
    public final Lazy widgetFactory;
    public final Lazy dataProvider;

    public NoteWidgetSettingPresenter(FragmentActivity activity) {
        this.activity = activity;
        // ViewModelProviders scopes the model to the activity, so presenters made for the same
        // activity share one instance.
        viewModel = ViewModelProviders.of(activity).get(NoteWidgetSettingViewModel.class);
        configProvider = LazyKt.lazy(NoteWidgetSettingPresenter$ConfigFactory.INSTANCE);
        widgetFactory = LazyKt.lazy(NoteWidgetSettingPresenter$RepositoryFactory.INSTANCE);
        dataProvider = LazyKt.lazy(NoteWidgetSettingPresenter$ViewModelFactory.INSTANCE);
    }

    public static final WidgetConfigRepo getConfigProvider(NoteWidgetSettingPresenter presenter) {
        // The cast holds because ConfigFactory returns a WidgetConfigRepo.
        return (WidgetConfigRepo) presenter.configProvider.getValue();
    }
}
