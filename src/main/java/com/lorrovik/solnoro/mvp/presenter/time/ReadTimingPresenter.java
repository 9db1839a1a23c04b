/*
 * Runs a reading-timer screen. It opens its repositories over the app database, loads the chosen
 * book through an Rx stream and copies timer state onto the view model's current ReadTimeRecord.
 * initComponent takes the book id and starts the book load. The loaded book goes to
 * ReadTimingAction type 8 and errors go to type 3. saveTimingRecord and startTiming launch
 * StartTimingCoroutine only once a book is loaded. The view is reached through listener, cast to
 * ListContract and then to the fragment, and each such use allows for a null listener.
 */
package com.lorrovik.solnoro.mvp.presenter.time;

import app.book.edit.MultiplexCallback;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.foundation.gestures.IndexedCallback;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;
import com.lorrovik.common.base.fragment.BaseFragment;
import com.lorrovik.common.helper.TimerState;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.data.repository.ReadStatisticsRepository;
import com.lorrovik.data.repository.ReadTimeRecordRepository;
import com.lorrovik.data.repository.ReadingRepository;
import com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter;
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;
import com.lorrovik.solnoro.viewmodel.time.TimerViewModel;
import com.lorrovik.AppContextProvider;
import fragment.ListeningFragmentPresenter;
import com.lorrovik.common.helper.setting.SpSettingHelper;
import io.reactivex.Maybe;
import app.ui.presenter.ListContract;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;

/**
 * Presenter for the read timing screen.
 */
public final class ReadTimingPresenter extends ListeningFragmentPresenter {

  /**
   * Obtained from the SpSettingHelper singleton for the app database and cast to the concrete
   * type.
   */
  public final SpSettingHelper timingService;
  public final TimerViewModel viewModel;
  public final ReadStatisticsRepository recordRepository;
  public final BookRepository2 bookRepository;
  /**
   * timeRecordRepository and timerRepository are two separate instances built over the same
   * database.
   */
  public final ReadTimeRecordRepository timeRecordRepository;
  public final ReadTimeRecordRepository timerRepository;
  public final ReadTimingFragment fragment;
  /** The book's related-content categories, which the book card's long press offers (TimingLongClickListener). */
  public final ReadingRepository repository = new ReadingRepository();
  public long lastElapsedBase;

  public ReadTimingPresenter(ReadTimingFragment fragment) {
    this.fragment = fragment;
    // The view model is scoped to the fragment, so it outlives fragment recreation. This is why
    // initComponent lets a restored screen keep its book id.
    this.viewModel = ViewModelProviders.of(fragment).get(TimerViewModel.class);

    AppContextProvider dependencyContainer = App.INSTANCE;
    this.bookRepository = new BookRepository2(dependencyContainer.getDatabase());
    this.timeRecordRepository = new ReadTimeRecordRepository(dependencyContainer.getDatabase());
    this.recordRepository = new ReadStatisticsRepository(dependencyContainer.getDatabase());
    this.timerRepository = new ReadTimeRecordRepository(dependencyContainer.getDatabase());
    this.timingService = (SpSettingHelper) SpSettingHelper.Companion.getInstance(dependencyContainer.getDatabase());
  }

  public final void observeTimingState() {
    // observeStats emissions go to ReadTimingAction type 4 and its errors to type 5. The
    // subscription is registered through addDisposable.
    addDisposable(recordRepository.observeStats().subscribe(new RxCallbackAdapter(25, new ReadTimingAction(this, 4)), new RxCallbackAdapter(26, new ReadTimingAction(this, 5))));
  }

  public final void startTimingRecord(long bookId) {
    // A non-positive id means no usable book; for example, 0 is the default when the "bookId"
    // argument is absent.
    if (bookId <= 0) {
      finishWithError();
    } else {
      Maybe bookStream = bookRepository.getBookById(bookId);
      // A success goes to ReadTimingAction type 8 and a failure to handleError, which is type 3.
      addDisposable(bookStream.subscribe(new RxCallbackAdapter(29, new ReadTimingAction(this, 8)), (io.reactivex.functions.Consumer<Throwable>) error -> handleError(this, error)));
    }
  }

  /**
   * Shows the invalid-book message, then finishes the host activity, closing the screen.
   */
  public final void finishWithError() {
    ListContract iView = (ListContract) listener;
    if (iView != null) {
      ((BaseFragment) iView).showMessage("书籍信息异常，请重新选择书籍");
    }
    ListContract iView2 = (ListContract) listener;
    if (iView2 != null) {
      Activity activity = ((ReadTimingFragment) iView2).requireActivity();
      if (activity != null) {
        activity.finish();
      }
    }
  }

  /**
   * Only a record with a non-zero id is updated; while the id is 0, calls change nothing.
   */
  public final void updateTimingRecord(TimerState state, long timerElapsedSeconds, long timerPauseTotalDuration) {
    ReadTimeRecord readTimeRecord = viewModel.record;
    if (readTimeRecord.getId() != 0) {
      readTimeRecord.setElapsedSeconds(timerElapsedSeconds);
      readTimeRecord.setPausedDurationMillis(timerPauseTotalDuration);
      // Map the timer state to the status stored on the record.
      int status = 1;
      // RUNNING gives 0, PAUSE keeps the default 1, STOP gives 2 and PREPARE keeps the record's
      // current status. For example, PAUSE leaves status at 1.
      switch (state) {
        case RUNNING:
          status = 0;
          break;
        case PAUSE:
          break;
        case STOP:
          status = 2;
          break;
        case PREPARE:
          status = readTimeRecord.getStatus();
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      readTimeRecord.setStatus(status);
      // Only a stop opens the record detail, after the status has already become 2.
      if (state == TimerState.STOP) {
        ListContract iView = (ListContract) listener;
        if (iView != null) {
          ((ReadTimingFragment) iView).showRecordDetail();
        }
      }
    }
  }

  public final void saveTimingRecord() {
    MutableState mutableState = (MutableState) viewModel.uiState.isRecording;
    // Saving is ignored while a recording is in progress.
    if (((Boolean) mutableState.getValue()).booleanValue()) {
      return;
    }

    Book book = viewModel.book;
    if (book == null) {
      // With a positive id but no book yet, the load is started again and the user is asked to
      // wait, so a second tap can succeed once the book arrives.
      if (viewModel.getBookId() > 0) {
        startTimingRecord(viewModel.getBookId());
        ListContract iView = (ListContract) listener;
        if (iView != null) {
          ((BaseFragment) iView).showMessage("书籍信息尚未加载完成，请稍等片刻再试");
          return;
        }
        return;
      }
      
      ListContract iView2 = (ListContract) listener;
      if (iView2 != null) {
        ((BaseFragment) iView2).showMessage("书籍信息异常，请重新选择书籍");
        return;
      }
      return;
    }
    
    // Both the view model's id and the loaded book's id must be positive before timing starts.
    if (viewModel.getBookId() <= 0 || book.getId() <= 0) {
      ListContract iView3 = (ListContract) listener;
      if (iView3 != null) {
        ((BaseFragment) iView3).showMessage("书籍信息异常，请重新选择书籍");
        return;
      }
      return;
    }
    
    // Aligns the stored id with the book actually loaded, so later reloads fetch that same book.
    viewModel.setBookId(book.getId());

    // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the fragment's
    // lifecycle is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartTimingCoroutine(this, book, null));
  }

  /**
   * Sets the screen up from its arguments: a fresh view model takes the book id the screen was
   * opened with ("bookId"), a restored one keeps its own; a known book is then loaded.
   */
  public final void initComponent(Bundle arguments, boolean stateRestored) {
    if (!stateRestored && arguments != null) {
      viewModel.setBookId(arguments.getLong("bookId", 0L));
    }
    if (viewModel.getBookId() > 0) {
      startTimingRecord(viewModel.getBookId());
    }
  }

  /**
   * Starts timing a new record of the loaded book; nothing happens while no book is loaded. Runs
   * in the fragment's lifecycle scope, as saveTimingRecord does.
   */
  public final void startTiming() {
    Book book = viewModel.book;
    if (book != null) {
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartTimingCoroutine(this, book, null));
    }
  }

  /**
   * Stops the timing service of the record on screen (the service the fragment is bound to); nothing
   * happens while no service is bound.
   */
  public final void stopCountDownTimer() {
    com.lorrovik.solnoro.service.ReadTimingBinder binder = fragment.getTimingService();
    if (binder != null) {
      // The service is told which record to stop by the id of the view model's record.
      binder.service.stop(viewModel.record.getId());
    }
  }

  /** The white noise list loaded (the compiled ListLoadedConsumer), as observeTimingState hands it on. */
  public static void onListLoaded(ReadTimingPresenter presenter, java.util.List list) {
    new ReadTimingAction(presenter, 4).invoke(list);
  }

  /** A picked book loaded (the compiled BookLoadedConsumer): the book's action. */
  public static void onBookLoaded(ReadTimingPresenter presenter, Book book) {
    new ReadTimingAction(presenter, 8).invoke(book);
  }

  /** A failed step (the compiled error consumers): its message is shown, as the save's errors are. */
  public static void handleError(ReadTimingPresenter presenter, Throwable error) {
    new ReadTimingAction(presenter, 3).invoke(error);
  }

  /**
   * onTaskFailed and onLoadFailed both delegate to handleError, so every failure path ends in
   * ReadTimingAction type 3.
   */
  public static void onTaskFailed(ReadTimingPresenter presenter, Throwable error) {
    handleError(presenter, error);
  }

  public static void onLoadFailed(ReadTimingPresenter presenter, Throwable error) {
    handleError(presenter, error);
  }
}
