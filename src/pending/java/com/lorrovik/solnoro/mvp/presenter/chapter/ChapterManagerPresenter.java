/*
 * Presents the chapter-management screen on top of RxPresenter and keeps its view in step with
 * chapter loading. The constructor gathers a book repository, a shared service and an
 * activity-scoped view model; loadChapters then runs the chapter-tree load as a Completable and
 * reports success or failure back to the view. The static helpers take the presenter as an
 * explicit first argument and act on its view field: they toggle the loading state, show prefixed
 * error text and post an "action_chapter_changed" event on LiveEventBus. Three of them (logError,
 * notifyChapterChanged2, showErrorMessage) run their steps through string-keyed switch loops
 * instead of straight-line code.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter;

import androidx.fragment.app.FragmentActivity;
import lib.core.data.repository.BookRepository;
import lib.core.domain.client.provider.ServiceProvider;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import lib.core.ui.viewmodel.chapter.ChapterManagerViewModel;
import lib.core.ui.mvp.view.chapter.IChapterManagerView;
import lib.core.domain.api.service.WenQuService;
import lib.core.domain.contract.chapter.IChapterManagerPresenter;
import rx.core.flow.SubscribeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import common.base.mvp.view.contract.BaseView;
import kotlin.jvm.internal.Intrinsics;
import app.rx.RxSchedulers;
import com.lorrovik.web.repository.ChapterRepository;
import io.reactivex.Completable;
import timber.log.Timber;

/**
 * @desc 书籍目录管理的 Presenter
 */
public final class ChapterManagerPresenter
        extends RxPresenter<IChapterManagerView>
        implements IChapterManagerPresenter {
    /**
     * Host activity passed to the constructor; the chapter view model is fetched against it, so
     * the model is tied to this activity.
     */
    public final FragmentActivity activity;
    /**
     * Book repository built from the application component held by App.AppComponentHolder.
     */
    public final BookRepository book;
    /**
     * Service instance obtained from ServiceProvider's singleton accessor, so presenters built in
     * the same process get whatever single instance that accessor hands out.
     */
    public final WenQuService repository;
    /**
     * Chapter view model fetched in the constructor for the given activity and the
     * ChapterManagerViewModel class.
     */
    public final ChapterManagerViewModel chapterHolder;
    /**
     * Copied from the constructor's editable argument and fixed for the life of the presenter.
     */
    public final boolean isEditable;
    /**
     * Repository that loadChapters passes to ChapterRepository.loadChapterTree; it is read at the
     * moment loadChapters runs.
     */
    public final ChapterRepository chapterRepository;

    /**
     * Builds every dependency eagerly, so the App component, the service provider and the activity
     * must all be ready when the presenter is created.
     */
    public ChapterManagerPresenter(FragmentActivity activity, boolean editable) {
        this.activity = activity;
        this.isEditable = editable;
        book = new BookRepository(App.AppComponentHolder.getAppComponent());
        repository = ServiceProvider.getWenQuServiceSingleton();
        // The third argument is a string that spells out the equivalent lookup expression; only
        // the activity and the class argument select which view model comes back.
        chapterHolder = lib.
                ui.
                    helper.
                        viewmodel.
                            ViewModelHelper.
                                get(activity, ChapterManagerViewModel.class,
                                        "of(activity).get(Chapter\u2026gerViewModel::class.java)");

    }

  /** Shows the loading state once the load is subscribed. */
  public static final void showLoadingOnSubscribe(ChapterManagerPresenter presenter,
      SubscribeToken subscription) {
    // Dereferences the view field directly, so the view must already be attached when the
    // subscription starts, or this throws NullPointerException.
    presenter.view.showLoading();
  }

  /** Hides the loading state and reports the error message, if there is one. */
  public static final void handleLoadError(ChapterManagerPresenter presenter, Throwable e) {
    // Loading is hidden before the null check, so a failure with no message still clears the
    // spinner even though no error text is shown.
    presenter.view.hideLoading();
    String message = e.getMessage();
    // A null message ends the method here, and the view gets no showError call at all.
    if (message == null) {
      return;
    }
    // Builds the text as prefix plus message; for example, a throwable whose message is "timeout"
    // produces "出错了：timeout".
    StringBuilder builder = new StringBuilder();
    builder.append("出错了：");
    builder.append(message);
    presenter.view.showError(builder.toString());
  }

    /**
     * Notifies other pages that the chapter list has changed.
     */
    public static final void postChapterChangedEvent(ChapterManagerPresenter this$0, Long result) {
        // The posted payload is the fixed simple name "ChapterManagerPresenter", not anything from
        // the result, so listeners can only learn that chapters changed and which class sent the
        // event.
        String simpleName = ChapterManagerPresenter.class.getSimpleName();
        // Any page observing the "action_chapter_changed" channel with String type receives this
        // post.
        LiveEventBus.get().with("action_chapter_changed", String.class).post(simpleName);
        // Loading is hidden only after the event is posted, so the spinner stays up until
        // listeners have been notified.
        this$0.view.hideLoading();
    }

    // Passes the throwable's message, prefixed with "出错了：", to the presenter's view.
    public static final void logError(ChapterManagerPresenter presenter, Throwable e) {
        // The string held in state selects the next step: each pass hashes it, XORs the hash with
        // fixed constants and switches on the result. Each case does one step and then assigns the
        // state for the next one.
        String state = "\u06e5\u06eb\u06d6\u06d8\u06d7\u06db\u06ec\u06e1\u06e2\u06df\u06d7\u06e7\u06eb\u06df\u06e0\u06d7\u06e1\u06dc\u06d9\u06ec\u06df\u06e7\u06d8\u06e6\u06e5\u06da\u06e8\u06ec\u06df\u06e2\u06d6\u06e7\u06e8\u06db\u06eb\u06da\u06d8\u06e1\u06d8\u06df\u06e7\u06da\u06ec\u06d6\u06d6\u06ec\u06e8\u06e4";
        StringBuilder builder = null;
        BaseView baseView = null;
        String errorMessage = null;
        // The outer loop is left only by the return case; every other case continues it with a new
        // or unchanged state.
        l1: while (true) {
            switch (state.hashCode() ^ 0x60 ^ 0x16b ^ 0x2d9 ^ 0xf4b3c59f) {
                case -1877266934:
                    // Kotlin's Intrinsics.checkNotNullParameter throws NullPointerException if
                    // errorMessage is null when this step is reached.
                    Intrinsics.checkNotNullParameter(errorMessage, "<this>");
                    state = "\u06eb\u06db\u06e8\u06d8\u06e4\u06db\u06e8\u06df\u06e6\u06d8\u06e4\u06db\u06da\u06eb\u06e4\u06df\u06d7\u06d6\u06e0\u06db\u06dc\u06eb\u06e0\u06da\u06d9\u06e4\u06e5\u06df\u06d8\u06dc\u06e8\u06d8";
                    continue;
                case -745985460:
                    {
                        // This block has its own state string and dispatch loop. It gives control
                        // back to the outer loop only through continue l1, so it never falls
                        // through into the case below.
                        String state2 = "\u06e8\u06e5\u06e5\u06e8\u06d9\u06eb\u06dc\u06e4\u06df\u06e2\u06e1\u06da\u06e7\u06e4\u06e6\u06e8\u06da\u06df\u06e8\u06d7\u06e5\u06e0\u06d8\u06e7\u06d8\u06e6\u06e4\u06d9\u06e0\u06e7\u06e5";
                        l2: while (true) {
                            switch (state2.hashCode() ^ 0x110fd114) {
                                case -1999750649:
                                    state2 = "\u06db\u06db\u06d8\u06e4\u06eb\u06ec\u06e8\u06e5\u06e2\u06e5\u06e6\u06d8\u06d7\u06eb\u06e8\u06d8\u06d7\u06e7\u06e5\u06db\u06dc\u06d6\u06e4\u06e0\u06ec\u06db\u06e5\u06d6\u06d8\u06e8\u06d7\u06df\u06e2\u06e6\u06d6\u06d8\u06e0\u06ec\u06df\u06db\u06d7\u06d8\u06d8\u06db\u06d7\u06d6";
                                    continue;
                                case -1293275268:
                                    {
                                        // A third nested loop whose steps either advance state3 or
                                        // jump back into the l2 loop with a new state2.
                                        String state3 = "\u06d6\u06e7\u06df\u06e0\u06e2\u06d6\u06d8\u06db\u06db\u06d6\u06db\u06e2\u06e4\u06d6\u06db\u06e8\u06e1\u06e1\u06e1\u06d8\u06da\u06e8\u06e6\u06d8\u06da\u06d6\u06e8\u06ec\u06e7\u06d6\u06d8\u06e2\u06e6\u06da\u06da\u06e1\u06da\u06e0\u06d9\u06e2\u06e4\u06ec\u06e6\u06eb\u06e1\u06d8\u06d8\u06e8\u06e8\u06e8\u06d8\u06d8\u06e5\u06e2\u06e2\u06e0\u06d9\u06d6\u06db\u06e6\u06d8";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0xcd0ae8d8) {
                                                case -1090290139:
                                                    state2 = "\u06e6\u06d7\u06e7\u06d6\u06eb\u06dc\u06df\u06eb\u06e2\u06e0\u06dc\u06e7\u06d8\u06e8\u06e0\u06eb\u06d9\u06e7\u06e8\u06d8\u06ec\u06ec\u06e1\u06d9\u06d8\u06df\u06e2\u06e1\u06d9\u06dc\u06eb";
                                                    continue l2;
                                                case -692384955:
                                                    // This is the null test on the throwable's message:
                                                    // the next state3 depends on whether errorMessage is
                                                    // null.
                                                    state3 = errorMessage != null
                                                            ? "\u06d8\u06e1\u06d8\u06eb\u06e7\u06eb\u06e1\u06e0\u06db\u06e2\u06e5\u06db\u06e4\u06d8\u06db\u06d7\u06da\u06e5\u06d8\u06e8\u06da\u06dc\u06e8\u06d9\u06e6\u06d8\u06df\u06e5\u06e1\u06e4\u06d8\u06e5\u06d8\u06db\u06e7\u06d6\u06d8\u06d8\u06e2\u06d9"
                                                            : "\u06e5\u06ec\u06dc\u06d8\u06d6\u06d9\u06e8\u06d8\u06e8\u06d6\u06d8\u06ec\u06d7\u06d7\u06d6\u06df\u06e5\u06d9\u06eb\u06db\u06e2\u06d6\u06d8\u06d7\u06e2\u06d6\u06d8\u06df\u06e2\u06e6\u06d8\u06e2\u06eb\u06e5\u06d8";
                                                    continue;
                                                case 339146837:
                                                    state2 = "\u06d9\u06df\u06dc\u06d8\u06e0\u06db\u06e6\u06d6\u06e7\u06eb\u06dc\u06da\u06e8\u06d7\u06d8\u06d8\u06d8\u06e5\u06e6\u06db\u06e7\u06e2\u06ec\u06ec\u06d6\u06d9\u06e0\u06e1\u06e6\u06d8\u06e6\u06e2\u06e5\u06d8\u06e0\u06eb\u06e4\u06e2\u06dc\u06e6";
                                                    continue l2;
                                                case 538400723:
                                                    state3 = "\u06d8\u06d6\u06e7\u06d9\u06e6\u06e8\u06e1\u06e8\u06e4\u06e4\u06e1\u06eb\u06da\u06e6\u06e5\u06e1\u06e6\u06d9\u06e5\u06eb\u06eb\u06d8\u06d7\u06dc\u06d8\u06e2\u06e1\u06e2\u06d6\u06d8\u06e5\u06da\u06e7\u06db\u06e5\u06d9\u06eb\u06df\u06e0\u06e1\u06e4\u06d7\u06e1\u06d8\u06dc\u06e8\u06e0\u06e5\u06d9\u06d6";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Control returns to the outer dispatch from here, after state has
                                // been set to the outer loop's next key.
                                case 444495807:
                                    state = "\u06e4\u06d8\u06d9\u06d7\u06ec\u06df\u06d7\u06e1\u06d7\u06e7\u06ec\u06ec\u06e0\u06e5\u06e7\u06d8\u06dc\u06e6\u06e2\u06e0\u06ec\u06e4\u06e5\u06dc\u06df\u06dc\u06da\u06df\u06df\u06db";
                                    continue l1;
                                case 1615168284:
                                    state = "\u06e0\u06d8\u06e6\u06d8\u06e4\u06d9\u06e7\u06eb\u06e6\u06e7\u06d8\u06dc\u06da\u06dc\u06d8\u06e0\u06d9\u06e1\u06d8\u06db\u06eb\u06e5\u06ec\u06e0\u06e7\u06e8\u06e8\u06e6\u06df\u06e8\u06e6\u06d8\u06d6\u06dc\u06d6\u06dc\u06e5\u06d8\u06ec\u06e0\u06e5\u06d8\u06eb\u06d9\u06e6\u06db\u06dc\u06d6\u06e5\u06dc\u06e6\u06da\u06db\u06e4\u06e6\u06dc\u06da\u06d9\u06d7";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case -611816917:
                    // The view is cast to NoteManagerView before use; a view of any other type
                    // makes this cast throw ClassCastException.
                    baseView = (NoteManagerView) presenter.view;
                    state = "\u06e2\u06e5\u06d7\u06eb\u06db\u06e2\u06db\u06e4\u06e1\u06d8\u06e5\u06df\u06e0\u06e4\u06e5\u06e7\u06e0\u06d9\u06d8\u06d8\u06e2\u06e1\u06d6\u06d8\u06e1\u06e2\u06e8\u06d8\u06e1\u06e5\u06e8\u06d8\u06e0\u06ec\u06e5\u06e1\u06d7\u06e6\u06ec\u06e6\u06dc\u06d8\u06e2\u06df\u06d6\u06d8\u06db\u06eb\u06e1\u06d8\u06e2\u06da\u06df\u06df\u06e1\u06e0";
                    continue;
                case -2046329:
                    // The only exit from the method.
                    return;
                case 92886446:
                    state = "\u06e0\u06eb\u06dc\u06db\u06d6\u06e5\u06d8\u06e1\u06df\u06e7\u06da\u06da\u06ec\u06d8\u06d8\u06e8\u06d8\u06ec\u06dc\u06e1\u06e6\u06e5\u06e1\u06e2\u06e8\u06e8\u06e7\u06e2\u06e5\u06d6\u06e7\u06e2\u06dc\u06e5\u06d8\u06d6\u06e1\u06da";
                    continue;
                case 647826333:
                    {
                        // Appends the throwable's message after the prefix; it relies on the
                        // builder-creation and prefix steps having run earlier in the state
                        // sequence.
                        builder.append(errorMessage);
                        state = "\u06e1\u06e4\u06e0\u06d6\u06e7\u06e1\u06e6\u06e6\u06d9\u06e1\u06d6\u06e5\u06d8\u06eb\u06d8\u06dc\u06d8\u06e6\u06d8\u06dc\u06d8\u06e1\u06d8\u06e1\u06d8\u06e2\u06e4\u06e0\u06dc\u06e1\u06e8\u06d8\u06e7\u06db\u06d7";
                        continue;
                    }
                case 863562031:
                    {
                        // Appends the fixed prefix literal to the builder before the message is
                        // added.
                        builder.append("\u51fa\u9519\u4e86\uff1a");
                        state = "\u06e4\u06d8\u06e8\u06e5\u06e7\u06dc\u06e0\u06d9\u06e6\u06e6\u06e4\u06dc\u06e4\u06d6\u06da\u06e5\u06d6\u06e6\u06d9\u06e7\u06db\u06da\u06e7\u06e0\u06e2\u06e1\u06e1\u06e2\u06e6\u06e1\u06ec\u06e6\u06ec\u06e8\u06e8\u06d7\u06e5\u06d6\u06e2\u06e5\u06d8\u06e8\u06e8\u06e7\u06d8\u06d7\u06e0\u06eb\u06d6\u06db\u06eb\u06d6\u06e5\u06e6\u06d8";
                        continue;
                    }
                case 1028890044:
                    // Reads the message once and keeps it in errorMessage, so the null check and
                    // the append both see the same value.
                    errorMessage = e.getMessage();
                    state = "\u06eb\u06d6\u06e1\u06d8\u06e4\u06e5\u06d8\u06d8\u06d6\u06d8\u06e4\u06ec\u06da\u06d8\u06e7\u06d6\u06eb\u06e4\u06e5\u06df\u06d9\u06df\u06e1\u06e5\u06d7\u06e8\u06d7\u06d6\u06e7\u06e4\u06e5";
                    continue;
                case 1126329710:
                    // Sends the built text to the cast view; both baseView and builder must
                    // already have been set by earlier states.
                    baseView.showError(builder.toString());
                    state = "\u06e4\u06d8\u06d9\u06d7\u06ec\u06df\u06d7\u06e1\u06d7\u06e7\u06ec\u06ec\u06e0\u06e5\u06e7\u06d8\u06dc\u06e6\u06e2\u06e0\u06ec\u06e4\u06e5\u06dc\u06df\u06dc\u06da\u06df\u06df\u06db";
                    continue;
                case 1773108523:
                    // Throws NullPointerException if the presenter argument is null.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06d6\u06dc\u06ec\u06e0\u06e6\u06d6\u06d8\u06e1\u06e0\u06e7\u06db\u06ec\u06db\u06e8\u06dc\u06e6\u06d8\u06d6\u06d6\u06d6\u06eb\u06d7\u06dc\u06e2\u06db\u06ec\u06d6\u06e4\u06d6\u06da\u06e4\u06e8\u06da\u06e2\u06d8\u06ec\u06e6";
                    continue;
                case 1792097702:
                    state = "\u06e6\u06e2\u06e6\u06e7\u06ec\u06df\u06e4\u06df\u06e7\u06df\u06db\u06e1\u06e0\u06e7\u06e2\u06eb\u06d7\u06e7\u06da\u06d7\u06d8\u06e4\u06e5\u06d8\u06d8\u06d6\u06e1\u06e4\u06e4\u06dc\u06e7\u06ec\u06e7\u06d8\u06e1\u06eb\u06e6\u06d8\u06ec\u06dc\u06d8\u06db\u06e8\u06d8\u06d8\u06d6\u06eb\u06d9\u06e2\u06d8\u06d8";
                    continue;
                case 1945976754:
                    // A fresh builder is created on each call, so no text carries over between
                    // errors.
                    builder = new StringBuilder();
                    state = "\u06e4\u06d7\u06eb\u06e6\u06ec\u06e2\u06df\u06e4\u06d6\u06e6\u06db\u06e5\u06d8\u06dc\u06e8\u06df\u06d6\u06db\u06e1\u06d8\u06e7\u06db\u06dc\u06d8\u06d7\u06d7\u06eb\u06d6\u06e4\u06e8\u06e7\u06eb\u06df";
                    continue;
                // A key that matches no case leaves state unchanged and the loop simply runs
                // again.
                default:
                    continue;
            }
        }
    }

    // Posts this presenter's simple class name on the "action_chapter_changed" event channel.
    public static final void notifyChapterChanged2(ChapterManagerPresenter presenter) {
        String simpleName = null;
        // Uses the same hash-and-switch stepping as logError, with its own starting string and XOR
        // constants.
        String state = "\u06e6\u06e2\u06e1\u06e5\u06e2\u06dc\u06d6\u06e5\u06e1\u06df\u06e4\u06e8\u06e6\u06e5\u06e7\u06d7\u06e5\u06d8\u06dc\u06d6\u06e2\u06d9\u06e0\u06e0\u06df\u06db\u06e5\u06e7\u06e6\u06dc\u06d8\u06df\u06e5\u06e1\u06d8\u06d7\u06d6\u06ec";
        while (true) {
            // Each case does one step and sets the next state: check the presenter, read the
            // simple name, check the name and the parameter, post the event, then return.
            switch (state.hashCode() ^ 0x1b ^ 0x17 ^ 0xe6 ^ 0xb9b09292) {
                case -1994693864:
                    // Posts on the same channel and with the same payload type as
                    // postChapterChangedEvent, but this path does not touch the view's loading
                    // state.
                    LiveEventBus.get().with("action_chapter_changed", String.class).post(simpleName);
                    state = "\u06eb\u06dc\u06e5\u06e2\u06d6\u06e5\u06d8\u06ec\u06e0\u06e5\u06d8\u06e0\u06e4\u06e4\u06ec\u06d7\u06d6\u06e6\u06e5\u06e8\u06d8\u06df\u06e0\u06e8\u06d8\u06da\u06d6\u06e7\u06df\u06eb\u06d6\u06d8\u06d8\u06e1\u06e6\u06eb\u06e1\u06d6\u06ec\u06e2\u06e4\u06eb\u06d9\u06df\u06e0\u06da\u06e7\u06e0\u06e4\u06d6\u06e7\u06e7\u06e6";
                    continue;
                case -1513021646:
                    state = "\u06da\u06e1\u06e6\u06e8\u06e0\u06e7\u06e5\u06e0\u06df\u06dc\u06e5\u06d9\u06d7\u06df\u06e8\u06d8\u06e4\u06d8\u06db\u06e0\u06da\u06da\u06d9\u06e2\u06e8\u06eb\u06e5\u06e7\u06da\u06e0\u06e7\u06e7\u06df\u06d8\u06d8\u06dc\u06d8\u06d8\u06d8\u06e4\u06da\u06e2\u06d9\u06eb\u06d9\u06d7\u06ec\u06e8\u06d8\u06d9\u06ec\u06e2\u06e4\u06e7\u06e5\u06d9\u06ec\u06d8\u06d8";
                    continue;
                case -1461986697:
                    return;
                case -1020842319:
                    // Throws NullPointerException if simpleName has not been filled in by the time
                    // this step runs.
                    Intrinsics.checkNotNullParameter(simpleName, "simpleClassName");
                    state = "\u06d8\u06e6\u06e8\u06d8\u06e4\u06e8\u06dc\u06d8\u06d9\u06d9\u06e1\u06d8\u06d8\u06eb\u06d8\u06d6\u06db\u06e1\u06d8\u06e2\u06e5\u06d8\u06d8\u06e1\u06e2\u06e0\u06ec\u06e2\u06e6\u06e6\u06d9\u06da\u06d6\u06db\u06e6\u06e0\u06e1\u06d8\u06eb\u06ec\u06dc\u06d8\u06e0\u06ec\u06d8\u06d8\u06d7\u06da\u06e1\u06d8\u06e7\u06da\u06d8\u06d8\u06e5\u06eb\u06ec\u06e6\u06ec\u06e6\u06e5\u06d8";
                    continue;
                case -229561128:
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06d9\u06e8\u06e7\u06d8\u06d8\u06e6\u06d6\u06ec\u06e5\u06da\u06e7\u06ec\u06dc\u06d8\u06dc\u06db\u06db\u06e6\u06d6\u06e2\u06dc\u06eb\u06db\u06eb\u06e2\u06dc\u06ec\u06d8\u06e8\u06d8\u06e8\u06d6\u06e8\u06da\u06db\u06e5\u06e2\u06e2\u06e8\u06e2\u06e1\u06e4\u06e7\u06eb\u06d8\u06d8";
                    continue;
                case 630605446:
                    // Checks the value returned by getSimpleName; for this named class it is
                    // "ChapterManagerPresenter".
                    Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                    state = "\u06e5\u06eb\u06d8\u06d8\u06df\u06ec\u06dc\u06df\u06ec\u06d6\u06d8\u06e6\u06e8\u06ec\u06d9\u06e4\u06e6\u06d8\u06d8\u06d6\u06d7\u06e2\u06d8\u06e8\u06e5\u06ec\u06e7\u06d8\u06db\u06e4\u06e0\u06d9\u06e0\u06e7\u06d6\u06dc\u06d8\u06e7\u06e1\u06ec";
                    continue;
                case 1464461192:
                    // The name is always taken from ChapterManagerPresenter.class, not from the
                    // runtime class of the presenter argument.
                    simpleName = ChapterManagerPresenter.class.getSimpleName();
                    state = "\u06d8\u06d6\u06e7\u06d8\u06e7\u06ec\u06d9\u06dc\u06dc\u06d9\u06dc\u06e2\u06dc\u06e6\u06db\u06e2\u06df\u06d7\u06da\u06e6\u06e0\u06d8\u06d8\u06d7\u06df\u06d8\u06d8\u06e0\u06da\u06da\u06e8\u06d7\u06d6\u06d8\u06d6\u06e1\u06e5\u06e2\u06e7\u06db\u06da\u06da\u06e2\u06eb\u06eb\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * 展示错误消息
     *
     * @param error 错误
     */
    public static final void showErrorMessage(ChapterManagerPresenter $this, Throwable error) {
        // Follows the same state-string stepping as logError: read the message, test it for null,
        // build the prefixed text and show it on the view cast to NoteManagerView.
        String state = "\u06ec\u06d7\u06e7\u06e7\u06e6\u06db\u06ec\u06e5\u06d8\u06d8\u06da\u06eb\u06d6\u06d8\u06e2\u06da\u06e5\u06eb\u06db\u06d8\u06d8\u06e8\u06e4\u06e8\u06e6\u06e6\u06db\u06e2\u06e8\u06e5\u06d8\u06e0\u06e5\u06e6\u06d8\u06e5\u06eb\u06ec\u06e7\u06e8\u06e5\u06ec\u06eb\u06e6\u06e4\u06e7\u06e1\u06d8";
        StringBuilder builder = null;
        NoteManagerView noteView = null;
        String errorMsg = null;
        stateLoop: while (true) {
            // The key is the state string's hash XORed with four constants; each case sets the
            // next state and continues stateLoop.
            switch (state.hashCode() ^ 0x326 ^ 0x2d ^ 0xe2 ^ 0x35dda248) {
                case -2020145836:
                    noteView.showError(builder.toString());
                    state = "\u06ec\u06dc\u06e7\u06e1\u06e1\u06e7\u06d8\u06d9\u06e6\u06dc\u06d8\u06e6\u06e5\u06e0\u06d7\u06da\u06ec\u06e1\u06db\u06e4\u06e0\u06e1\u06e8\u06d9\u06d6\u06e6\u06d8\u06db\u06d7\u06eb\u06dc\u06dc\u06e5\u06d8\u06e6\u06dc\u06da\u06db\u06da\u06d8\u06d8";
                    continue;
                case -2013253862:
                    {
                        String messageState = "\u06d9\u06e5\u06e1\u06eb\u06d6\u06d7\u06e1\u06e8\u06d9\u06e8\u06e7\u06dc\u06e4\u06e5\u06d8\u06e7\u06eb\u06dc\u06e2\u06e4\u06d8\u06d8\u06d9\u06d7\u06ec\u06ec\u06db\u06eb\u06db\u06e4\u06dc\u06e4\u06eb\u06e4\u06db\u06e0\u06df\u06ec\u06e6\u06e1\u06d8\u06e0\u06d6\u06e5\u06d8";
                        messageLoop: while (true) {
                            // This nested loop goes back to stateLoop only through continue
                            // stateLoop, so control never falls through into the case below.
                            switch (messageState.hashCode() ^ 0xdb401015) {
                                case -1354108533:
                                    state = "\u06e8\u06d8\u06e5\u06d8\u06db\u06e2\u06e6\u06d6\u06e6\u06d7\u06eb\u06e8\u06e5\u06ec\u06d8\u06dc\u06e1\u06d8\u06e7\u06e6\u06e2\u06e5\u06dc\u06da\u06e0\u06eb\u06d7\u06e0\u06d9\u06db\u06e5\u06d6\u06e2\u06e1\u06eb\u06e0\u06da\u06e0\u06d6\u06d6\u06db\u06dc\u06da\u06e0\u06e6\u06d8\u06dc\u06e5\u06d7\u06e8\u06d6\u06d8\u06d8\u06d9\u06d8\u06dc\u06d8";
                                    continue stateLoop;
                                case -318052106:
                                    state = "\u06ec\u06dc\u06e7\u06e1\u06e1\u06e7\u06d8\u06d9\u06e6\u06dc\u06d8\u06e6\u06e5\u06e0\u06d7\u06da\u06ec\u06e1\u06db\u06e4\u06e0\u06e1\u06e8\u06d9\u06d6\u06e6\u06d8\u06db\u06d7\u06eb\u06dc\u06dc\u06e5\u06d8\u06e6\u06dc\u06da\u06db\u06da\u06d8\u06d8";
                                    continue stateLoop;
                                case -170728190:
                                    {
                                        String nullCheckState = "\u06dc\u06d7\u06e2\u06d7\u06e5\u06e4\u06e0\u06da\u06df\u06da\u06d6\u06d8\u06d8\u06e6\u06e7\u06db\u06d7\u06d8\u06dc\u06d6\u06d8\u06d8\u06d8\u06db\u06d6\u06dc\u06d8\u06e1\u06da\u06e1\u06e1\u06e7\u06eb\u06e2\u06e4\u06d6\u06e7\u06d8\u06e8\u06eb\u06dc\u06d9\u06e6\u06d8\u06eb\u06e2\u06d6\u06eb\u06e2\u06df";
                                        while (true) {
                                            switch (nullCheckState.hashCode() ^ 0x70f33739) {
                                                case -1978451648:
                                                    messageState = "\u06e4\u06e7\u06e8\u06e2\u06d6\u06d8\u06dc\u06e1\u06e5\u06df\u06da\u06e6\u06d8\u06e0\u06df\u06e1\u06d8\u06e1\u06da\u06e6\u06d8\u06e5\u06da\u06e1\u06e1\u06df\u06d7\u06e0\u06e2\u06e8\u06d8\u06e4\u06d8\u06dc\u06d8\u06d7\u06e5\u06e7\u06dc\u06da\u06ec\u06d8\u06da\u06e8\u06d8\u06e4\u06e1\u06d9\u06d6\u06db\u06e5\u06d8\u06d9\u06e6\u06db\u06db\u06e2\u06e5\u06d8\u06d6\u06db";
                                                    continue messageLoop;
                                                case -1225745298:
                                                    // Picks the next nested state by whether errorMsg is
                                                    // null, so the null and non-null messages go down
                                                    // different paths.
                                                    nullCheckState = errorMsg != null
                                                            ? "\u06e8\u06e7\u06d7\u06da\u06eb\u06eb\u06db\u06e7\u06e1\u06d8\u06d6\u06da\u06e5\u06d8\u06e8\u06e2\u06e7\u06da\u06d9\u06eb\u06e8\u06d7\u06e8\u06df\u06e1\u06e5\u06e6\u06e1\u06e7\u06d8\u06eb\u06e4\u06d9\u06e4\u06d9\u06dc\u06e6\u06e8\u06e5\u06e4\u06e7\u06e7\u06d6\u06d8\u06e7\u06e8\u06db\u06e5\u06e2\u06e4\u06e5"
                                                            : "\u06df\u06d8\u06e7\u06d8\u06d8\u06e2\u06d9\u06d8\u06e2\u06e8\u06da\u06dc\u06e8\u06eb\u06d7\u06d6\u06d8\u06db\u06e5\u06e1\u06d8\u06d8\u06eb\u06e7\u06dc\u06d6\u06dc\u06e5\u06e8\u06da\u06e5\u06e5\u06e1\u06d8\u06da\u06db\u06df\u06ec\u06e7\u06df\u06e6\u06e8\u06e5\u06d8\u06df\u06df\u06e4\u06eb\u06da\u06dc\u06dc\u06e1\u06dc";
                                                    continue;
                                                case -719907978:
                                                    messageState = "\u06e7\u06e7\u06e0\u06e0\u06dc\u06da\u06e2\u06e0\u06d8\u06e8\u06dc\u06e7\u06d8\u06e4\u06e7\u06e6\u06e8\u06e5\u06e5\u06db\u06d6\u06df\u06d8\u06e8\u06d8\u06d8\u06d9\u06d8\u06d8\u06d8\u06e5\u06e8\u06e1\u06e4\u06dc\u06d7\u06e4\u06d6\u06d8\u06d8\u06eb\u06e4\u06d8\u06d8\u06d6\u06e2\u06e5\u06d8\u06e1\u06db\u06e1\u06d8\u06d8\u06e8\u06dc";
                                                    continue messageLoop;
                                                case 330598468:
                                                    nullCheckState = "\u06e4\u06e4\u06ec\u06e8\u06e7\u06dc\u06d8\u06d9\u06e2\u06d8\u06d8\u06d8\u06d6\u06d7\u06d8\u06df\u06e0\u06d8\u06eb\u06da\u06e1\u06e1\u06e4\u06d6\u06e4\u06e5\u06d8\u06df\u06ec\u06e2\u06dc\u06e2\u06e2\u06e4\u06e5\u06d6\u06d7\u06df\u06e6\u06d8\u06e2\u06e7\u06d8\u06d8\u06e1\u06eb\u06e8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 412156331:
                                    messageState = "\u06d7\u06d8\u06df\u06e0\u06e8\u06e5\u06e1\u06e5\u06e1\u06d8\u06e5\u06e8\u06e5\u06d8\u06e1\u06e8\u06e1\u06d8\u06d8\u06dc\u06d8\u06e1\u06e1\u06d6\u06d7\u06da\u06d9\u06ec\u06e6\u06eb\u06e0\u06e1\u06e7\u06d8\u06eb\u06e2\u06e5\u06da\u06eb\u06dc\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1813789636:
                    Intrinsics.checkNotNullParameter($this, "this$0");
                    state = "\u06e7\u06db\u06d7\u06da\u06df\u06d6\u06d8\u06da\u06dc\u06e4\u06d6\u06e5\u06e5\u06d8\u06dc\u06e6\u06e0\u06d9\u06e7\u06e8\u06d8\u06e8\u06d7\u06e5\u06e8\u06dc\u06e8\u06d6\u06da\u06e0\u06df\u06e0\u06dc\u06d8";
                    continue;
                case -901117836:
                    state = "\u06ec\u06db\u06e6\u06eb\u06e8\u06e7\u06d8\u06d7\u06e5\u06e6\u06d8\u06ec\u06e8\u06d6\u06d8\u06e2\u06e1\u06e2\u06e2\u06ec\u06eb\u06e7\u06dc\u06e6\u06d8\u06ec\u06df\u06e7\u06e6\u06da\u06e0\u06dc\u06e7\u06d8\u06df\u06e2\u06e1\u06e8\u06df\u06e0\u06d6\u06e1\u06dc\u06df\u06e7\u06e1\u06d6\u06e5\u06d8\u06da\u06df\u06e7\u06ec\u06e1\u06d8\u06d7\u06db\u06eb";
                    continue;
                case -11188077:
                    {
                        builder.append("\u51fa\u9519\u4e86\uff1a");
                        state = "\u06eb\u06ec\u06df\u06d6\u06d9\u06d6\u06d8\u06d8\u06d8\u06d8\u06e8\u06e1\u06e8\u06d8\u06db\u06da\u06e8\u06e7\u06e5\u06ec\u06db\u06ec\u06e8\u06d8\u06db\u06db\u06d7\u06e0\u06e2\u06e6\u06d8\u06ec\u06d8\u06d7\u06e7\u06e7\u06d8\u06d6\u06e6\u06df\u06d6\u06d8\u06d6\u06d8\u06dc\u06d9\u06eb\u06e6\u06dc\u06e8\u06d8\u06ec\u06e7\u06e2\u06e6\u06da\u06e1\u06d8\u06e7\u06e6\u06e8";
                        continue;
                    }
                case 130126514:
                    // Casts the presenter's view; this throws ClassCastException if the view is
                    // not a NoteManagerView.
                    noteView = (NoteManagerView) $this.view;
                    state = "\u06e2\u06e8\u06e6\u06e2\u06ec\u06e4\u06d8\u06ec\u06d8\u06e6\u06e8\u06df\u06d7\u06e5\u06e8\u06d8\u06e2\u06d8\u06db\u06da\u06df\u06eb\u06e0\u06df\u06e1\u06d8\u06db\u06df\u06d8\u06e7\u06eb\u06d6\u06e1\u06e6\u06d8\u06d6\u06d9\u06e5\u06d8";
                    continue;
                case 301887847:
                    return;
                case 454273394:
                    state = "\u06e2\u06dc\u06df\u06db\u06e8\u06e4\u06ec\u06d8\u06e8\u06e2\u06e8\u06dc\u06e6\u06e0\u06e5\u06e7\u06eb\u06d6\u06e1\u06d8\u06e1\u06d6\u06db\u06d9\u06df\u06dc\u06d8\u06d7\u06e1\u06e6\u06d8\u06e6\u06e7\u06d8\u06d8\u06e4\u06d6\u06e1\u06d8\u06e5\u06dc\u06dc\u06d8\u06e8\u06d6\u06e2\u06eb\u06e6\u06d6\u06e6\u06d6\u06eb\u06e5\u06df\u06da\u06e5\u06e6\u06e7\u06d8";
                    continue;
                case 482286554:
                    builder = new StringBuilder();
                    state = "\u06e1\u06df\u06d9\u06e2\u06d7\u06e0\u06e1\u06e4\u06e6\u06d8\u06d8\u06e8\u06e6\u06d8\u06e8\u06eb\u06eb\u06e4\u06dc\u06d8\u06e0\u06db\u06e5\u06da\u06eb\u06d8\u06e2\u06e5\u06e6\u06e2\u06e2\u06d6\u06d9\u06df\u06e4\u06e2\u06e5\u06e4";
                    continue;
                case 607446317:
                    {
                        // Appends the message read earlier into errorMsg to the builder, which
                        // already holds the prefix when the states run in order.
                        builder.append(errorMsg);
                        state = "\u06ec\u06e2\u06db\u06d8\u06e0\u06df\u06df\u06e2\u06d8\u06d8\u06e8\u06e0\u06e0\u06e6\u06e7\u06d6\u06d8\u06eb\u06e2\u06d6\u06d8\u06e4\u06dc\u06dc\u06d8\u06e2\u06e4\u06db\u06db\u06da\u06db\u06d9\u06dc\u06e8\u06d6\u06d8\u06e8\u06d8\u06eb\u06ec\u06e7\u06e2\u06e7\u06da\u06d6\u06e0\u06dc\u06d8\u06e6\u06e4\u06d9\u06d6\u06d6";
                        continue;
                    }
                case 806829632:
                    // Reads the message once into errorMsg, and every later step works from that
                    // copy.
                    errorMsg = error.getMessage();
                    state = "\u06db\u06e1\u06d7\u06e8\u06eb\u06e4\u06d7\u06e8\u06e7\u06d8\u06db\u06ec\u06eb\u06e1\u06e8\u06e1\u06d8\u06da\u06d9\u06d9\u06e4\u06d7\u06e0\u06e5\u06e0\u06ec\u06db\u06db\u06db\u06dc\u06d8\u06e4\u06e5\u06e8\u06d9\u06e2\u06da\u06eb\u06d9\u06dc\u06e4\u06e8\u06df\u06d6\u06d9\u06e8\u06df\u06ec\u06d7";
                    continue;
                case 1325719874:
                    // Kotlin's Intrinsics.checkNotNullParameter throws NullPointerException here
                    // if errorMsg is null when this state is reached.
                    Intrinsics.checkNotNullParameter(errorMsg, "<this>");
                    state = "\u06e0\u06e0\u06d7\u06e2\u06df\u06d7\u06da\u06e6\u06d8\u06d8\u06d9\u06e6\u06d8\u06d6\u06e0\u06df\u06d6\u06e4\u06e6\u06d8\u06e1\u06ec\u06e5\u06e8\u06da\u06ec\u06d9\u06e4\u06d8\u06d8\u06e6\u06e1\u06e0\u06e8\u06df\u06dc\u06df\u06e2\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Loads the chapter tree for bookId. The view's onLoadChapterSuccess runs on completion, and a
     * failure goes first to Timber and then to handleLoadError.
     */
    public void loadChapters(long bookId) {
        ChapterRepository repository = chapterRepository;
        // Completable.create is lazy, so loadChapterTree receives the emitter only once subscribe
        // runs below; the compose step applies RxSchedulers.completableThreadScheduler to the
        // whole chain.
        Completable completable = Completable.create(emitter -> ChapterRepository.loadChapterTree(repository, bookId, emitter))
                .compose(RxSchedulers::completableThreadScheduler);
        // Errors are logged and then reported to the view.
        addDisposable(completable.subscribe(() -> getView().onLoadChapterSuccess(),
                throwable -> {
                    // Logs the throwable with its message; a null message is passed to Timber as
                    // it is.
                    Timber.e(throwable, throwable.getMessage());
                    // Hides loading and shows "出错了：" plus the message; if the message is null,
                    // only the loading state is cleared.
                    handleLoadError(this, throwable);
                }));
    }
}
