package com.lorrovik.solnoro.mvp.presenter.reminder;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.mvp.presenter.note.RepositoryProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;
import com.lorrovik.solnoro.ui.reminder.ReadPlanMenuHandler;
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity;
import app.model.ReadReminder;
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
    this.planCountState$delegate = LazyKt.lazy(new RepositoryProvider(0));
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
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this.activity),
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        kotlinx.coroutines.CoroutineStart.DEFAULT,
        new ReadPlanLoadTask(this, null));
  }

  /** The plans' store (read by ReadPlanLoadTask). */
  public final Lazy getPlanCountState() {
    return this.planCountState$delegate;
  }

  /** The poller the plan list loads through. */
  public final Lazy getPlanListState() {
    return this.planListState$delegate;
  }

  /** The poller a plan's status change runs through. */
  public final Lazy getPlanStatusState() {
    return this.planStatusState$delegate;
  }

  /** A plan's row: the plan on its edit screen. */
  public final void browseFileReminder(BaseQuickAdapter adapter, View view, int position) {
    ReadReminder plan = (ReadReminder) adapter.getItem(position);
    activity.startActivity(new Intent(activity, ReadPlanEditActivity.class).putExtra("reminderId", plan.getId()));
  }

  /** The row's missed-reminder mark: the plan's reminder events. */
  public final void checkFileReminder(BaseQuickAdapter adapter, View view, int position) {
    ReadReminder plan = (ReadReminder) adapter.getItem(position);
    activity.startActivity(new Intent(activity, ReminderEventActivity.class).putExtra("reminderId", plan.getId()));
  }

  /**
   * A long press on a plan: its menu (ReadPlanMenuHandler, by type): its book's reading detail, its
   * edit screen, finish, delete and its book's notes.
   */
  public final void showLongClickPopupMenu(BaseQuickAdapter adapter, View view, int position) {
    ReadReminder plan = (ReadReminder) adapter.getItem(position);
    PopupMenu menu = new PopupMenu(activity, view);
    int[] labels = {R.string.title_book_reading_detail, R.string.title_edit, R.string.finish, R.string.delete, R.string.title_read_plan_notes};
    for (int type = 0; type < labels.length; type++) {
      ReadPlanMenuHandler handler = new ReadPlanMenuHandler(activity, plan, type);
      menu.getMenu().add(0, type, type, labels[type]).setOnMenuItemClickListener(item -> {
        handler.invoke(item);
        return true;
      });
    }
    menu.show();
  }

  /** Finishes the plan today: its reminders still to come are dropped, then the plans reload. */
  public final void finishReadPlan(ReadReminder plan) {
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadPlanChangeCoroutine(this, plan, 0));
  }

  /** Deletes the plan with its reminders, then the plans reload. */
  public final void deleteReadPlan(ReadReminder plan) {
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadPlanChangeCoroutine(this, plan, 1));
  }
}
