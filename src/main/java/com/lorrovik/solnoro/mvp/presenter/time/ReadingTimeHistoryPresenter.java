/*
 * Runs a reading-time history screen for its activity. The view model and three repositories are
 * held as lazy values: the view model comes from DataBindingDispatcher and the repositories from
 * RepositoryProvider codes 21 to 23, and none is created before first use. launchHistoryLoad
 * starts ReadingTimeRecordLoadContinuation in the activity's lifecycle scope.
 */
package com.lorrovik.solnoro.mvp.presenter.time;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher;
import com.lorrovik.solnoro.mvp.presenter.note.RepositoryProvider;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;
import fragment.ListeningFragmentPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

public final class ReadingTimeHistoryPresenter extends ListeningFragmentPresenter implements app.ui.presenter.DetachOnDestroyPresenter {
  public final ReadingTimeRecordHistoryActivity activity;
  public final Lazy recordViewModel$delegate;
  public final Lazy recordDataSource$delegate;
  public final Lazy recordRepository$delegate;
  public final Lazy historyRepository$delegate;

  public ReadingTimeHistoryPresenter(ReadingTimeRecordHistoryActivity view) {
    this.activity = view;
    this.recordViewModel$delegate = LazyKt.lazy(new DataBindingDispatcher(4, this));
    this.recordDataSource$delegate = LazyKt.lazy(new RepositoryProvider(21));
    this.recordRepository$delegate = LazyKt.lazy(new RepositoryProvider(22));
    this.historyRepository$delegate = LazyKt.lazy(new RepositoryProvider(23));
  }

  /**
   * The first call builds the view model through the dispatcher, and later calls return that same
   * instance.
   */
  public final com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel getRecordViewModel() {
    return (com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel) this.recordViewModel$delegate.getValue();
  }

  /**
   * The load is cancelled if the activity's lifecycle is destroyed before it completes.
   */
  public final void launchHistoryLoad() {
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this.activity),
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        kotlinx.coroutines.CoroutineStart.DEFAULT,
        new ReadingTimeRecordLoadContinuation(this, null));
  }
}
