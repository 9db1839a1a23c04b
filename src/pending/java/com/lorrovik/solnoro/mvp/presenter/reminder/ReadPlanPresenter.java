package com.lorrovik.solnoro.mvp.presenter.reminder;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.mvp.presenter.note.RepositoryProvider;
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;
import fragment.ListeningFragmentPresenter;
import app.paging.ReadPlanViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

public final class ReadPlanPresenter extends ListeningFragmentPresenter implements remindercontract.ReadPlanPresenterContract {
  public final ReadPlanActivity activity;
  public final ReadPlanViewModel viewModel;
  public final Lazy planCountState$delegate;
  public final Lazy planListState$delegate;
  public final Lazy planStatusState$delegate;
  public final Lazy planProgressState$delegate;

  public ReadPlanPresenter(ReadPlanActivity view) {
    this.activity = view;
    // Activity-scoped, so the plan view model survives configuration changes.
    this.viewModel = ViewModelProviders.of(view).get(ReadPlanViewModel.class);
    this.planCountState$delegate = LazyKt.lazy(new RepositoryProvider(14));
    // These initializers receive this presenter but run only on first read, after the constructor
    // has assigned every field.
    this.planListState$delegate = LazyKt.lazy(new ReadPlanStateInitializer(this, 0));
    this.planStatusState$delegate = LazyKt.lazy(new ReadPlanStateInitializer(this, 1));
    this.planProgressState$delegate = LazyKt.lazy(new ReadPlanStateInitializer(this, 2));
  }

  /**
   * Mask 3 keeps default context and start; work is cancelled with the activity's lifecycle scope.
   */
  public final void launchReadPlanEvents() {
    BuildersKt.launch$default(
        LifecycleOwnerKt.getLifecycleScope(this.activity),
        null,
        null,
        new ReadPlanLoadTask(this, null),
        3);
  }
}
