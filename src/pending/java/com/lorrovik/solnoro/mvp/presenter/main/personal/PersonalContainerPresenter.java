/*
 * Presenter that reports whether personal data exists, switching its view between an empty state
 * and content. The constructor takes the PersonalContainerViewModel from the given activity
 * through ViewModelHelper and builds the repository from the app component. bindEvents subscribes
 * to the repository's personal data and passes the subscription to loadData. Each emitted item
 * goes to handlePersonalData and any error goes to handleLoadError.
 */
package com.lorrovik.solnoro.mvp.presenter.main.personal;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import lib.app.data.repository.PersonalContainerRepository;
import lib.app.domain.contract.PersonalContract;
import lib.app.domain.model.personal.PersonalData;
import lib.app.ui.viewmodel.main.personal.PersonalContainerViewModel;
import lib.arch.lifecycle.viewmodel.ViewModelHelper;
import lib.ext.util.lazy.support.LazyHelper;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

public final class PersonalContainerPresenter extends RxPresenter<PersonalView> implements PersonalContract.Presenter {
    public final PersonalContainerViewModel viewModel;
    public final PersonalContainerRepository repository;
    public final Lazy viewModelLazy;

    public PersonalContainerPresenter(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.viewModel = (PersonalContainerViewModel) ViewModelHelper.get(fragmentActivity, PersonalContainerViewModel.class,
                "of(fragmentActivity).get\u2026nerViewModel::class.java)");
        this.repository = new PersonalContainerRepository(App.AppComponentHolder.getAppComponent());
        // The supplier only builds a PersonalViewModelFactory when invoked.
        this.viewModelLazy = LazyHelper.create(PersonalContainerPresenter$ViewModelFactory.INSTANCE);
    }

    @Override
    public void bindEvents() {
        loadData(repository.getPersonalData().subscribe(
                personalData -> handlePersonalData(this, personalData),
                throwable -> handleLoadError(this, throwable)));
    }

    /**
     * The throwable is not inspected, so every load failure shows the same empty state as missing
     * data.
     */
    public static final void handleLoadError(PersonalContainerPresenter presenter, Throwable e) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.view.showEmptyState();
    }

    public static final void handlePersonalData(PersonalContainerPresenter presenter, PersonalData personalData) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // An id of 0 counts as no record: id 0L shows the empty state, while id 42L shows content.
        if (personalData.getId() == 0L) {
            presenter.view.showEmptyState();
        } else {
            presenter.view.showContent();
        }
    }
}
