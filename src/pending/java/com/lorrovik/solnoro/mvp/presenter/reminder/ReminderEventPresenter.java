package com.lorrovik.solnoro.mvp.presenter.reminder;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.mvp.presenter.note.RepositoryProvider;
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity;
import fragment.ListeningFragmentPresenter;
import vm.ReminderEventViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

public final class ReminderEventPresenter extends ListeningFragmentPresenter implements kf.DetachablePresenter {
  public final ReminderEventActivity activity;
  public final ReminderEventViewModel viewModel;
  public final Lazy reminderState$delegate;

  public ReminderEventPresenter(ReminderEventActivity view) {
    this.activity = view;
    // Scoped to the activity, so the view model outlives configuration changes and is shared with
    // anything else asking the same activity.
    this.viewModel = ViewModelProviders.of(view).get(ReminderEventViewModel.class);
    this.reminderState$delegate = LazyKt.lazy(new RepositoryProvider(15));
  }

  public final void launchReminderEvents() {
    // Mask 3 leaves context and start at their defaults; the lifecycle scope cancels the load when
    // the activity is destroyed.
    BuildersKt.launch$default(
        LifecycleOwnerKt.getLifecycleScope(this.activity),
        null,
        null,
        new ReminderListLoadContinuation(this, null),
        3);
  }
}
