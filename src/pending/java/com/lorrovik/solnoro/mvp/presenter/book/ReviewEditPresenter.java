/*
 * Runs the screen for writing or editing a book review. The constructor fetches the view model
 * scoped to the activity and reads the review and book ids from the launching intent. loadReview
 * supplies either a review read through the DAO or a new Review tied to the current book.
 * applyReviewData and bindReviewData fill the repository, record an original copy and push the
 * content to the view model. saveReview checks the edited text and title, then inserts or updates
 * through the repository and reports through handler objects; logError and handleError2 show
 * failures on the view. Most methods are a loop that switches on the hash of a state string, and
 * the order of cases in the source need not match the order they run.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import solnoro.core.data.repository.ReviewArgs;
import solnoro.core.data.repository.BookRepository;
import solnoro.core.data.repository.NoteHelper;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import androidx.lifecycle.ViewModelProviders;
import com.lorrovik.solnoro.viewmodel.book.ReviewEditViewModel;
import com.lorrovik.solnoro.mvp.presenter.book.BookInfoView;
import app.book.entity.ReadRecord;
import solnoro.core.ui.base.mvp.view.CategoryContentDao;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.base.BackupPresenterContract;
import app.core.common.model.vo.ChapterKeywordHandler;
import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;
import data.local.db.dao.ReviewDao;
import data.local.db.entity.review.Review;
import app.data.local.repository.ReviewRepository;
import app.ext.text.chars.CharReplacer;
import app.util.text.html.parse.HtmlConverter;
import com.lorrovik.solnoro.R;
import common.rx.RxSchedulers;
import common.ui.tip.TipView;
import kotlin.text.StringsKt;

/**
 * Presenter attached to a CategoryContentDao view through RxPresenter, which supplies the view
 * field and addSubscribe. The constructor sets the final fields. The public fields declared
 * further down (reviewRepository, editArgs, reviewDao, tipView, reviewHolder, repository) are not
 * set there, yet the static step methods and saveReview dereference them. They must be assigned
 * before those methods run, otherwise the reads fail with a NullPointerException.
 */
public final class ReviewEditPresenter extends RxPresenter<CategoryContentDao> implements ReadRecord {
    /**
     * Screen that created this presenter. It serves as the scope for ViewModelProviders and as the
     * source of the launching Intent's extras.
     */
    public final BookInfoView activity;
    /**
     * Per-activity view model holding the ids and the review state. onReviewSaved reads and writes
     * its review and original review, and bindReviewData hands it the repository content.
     */
    public final ReviewEditViewModel viewModel;
    /**
     * Built from the application component in the constructor. None of the methods below read it.
     */
    public final ReviewArgs dataSource;
    /**
     * Built from the same application component as dataSource. No other member reads it.
     */
    public final BookRepository planLazy;

    /**
     * Takes the screen, resolves the shared view model, builds the repository helpers from the
     * application component, and copies the two ids from the Intent into the view model. It does
     * not touch the view, so it can run before a view is attached.
     */
    public ReviewEditPresenter(BookInfoView activity) {
        super();
        this.activity = activity;
        // ViewModelProviders.of(activity).get returns the instance already stored for this
        // activity when there is one. Data kept in the view model therefore outlives recreation of
        // the same screen, and a second presenter on the same activity shares it.
        this.viewModel = ViewModelProviders.of(activity).get(ReviewEditViewModel.class);
        // App.Companion.getAppComponent() is called once for each helper built here. All three
        // helpers receive whatever component the application exposes at construction time.
        this.dataSource = new ReviewArgs(App.Companion.getAppComponent());
        // 仅创建实例，结果未被保留
        new NoteHelper(App.Companion.getAppComponent());
        this.planLazy = new BookRepository(App.Companion.getAppComponent());
        // 从启动的 Intent 中读取书评 id 和书籍 id
        this.viewModel.reviewId = activity.getIntent().getLongExtra("reviewId", 0L);
        // getLongExtra returns the supplied default 0L when the extra is absent. A launch with no
        // ids leaves both view-model ids at 0. loadReview treats an id of 0 as its own branch,
        // separate from the DAO lookup.
        viewModel.bookId = activity.getIntent().getLongExtra("bookId", 0L);
    }

    // 通知视图，并用当前书评内容的副本更新视图模型中保存的内容
    public static final void onReviewSaved(ReviewEditPresenter presenter) {
        // Starting state of the loop. Each case assigns the next state string and loops, and the
        // switch key is recomputed from it. String.hashCode is fixed by the Java language, so the
        // same sequence of cases runs on every call. The text of the state has no other use.
        String state = "\u06d6\u06d9\u06e6\u06d8\u06d9\u06ec\u06ec\u06d7\u06d6\u06e8\u06d8\u06d7\u06d6\u06e5\u06e6\u06dc\u06e5\u06d8\u06d6\u06ec\u06d9\u06e8\u06da\u06d9\u06d8\u06e8\u06e7\u06ec\u06d7\u06e6\u06e5\u06e4\u06d9\u06d9\u06d8\u06e5\u06d8\u06e0\u06e7\u06e1";
        // Stays null until the case that copies presenter.viewModel into it runs. The case calling
        // setOriginalReview dereferences it, so that case has to come later in the run.
        ReviewEditViewModel viewModel = null;
        while (true) {
            // The four constants XOR together into one fixed mask. Only the state string's hash
            // varies between iterations, and each resulting value selects exactly one case label.
            switch (state.hashCode() ^ 0x291 ^ 0x2c7 ^ 0x66 ^ 0x33c384c0) {
                case -1649353380:
                    // Both getReview and setOriginalReview act on the same view model, the one
                    // taken from the presenter in an earlier step. Whatever getReview().copy()
                    // returns becomes the new baseline that the view model holds as its original
                    // review.
                    viewModel.setOriginalReview(viewModel.getReview().copy());
                    state = "\u06e6\u06e0\u06ec\u06eb\u06e0\u06e7\u06db\u06e1\u06e8\u06d8\u06e0\u06e8\u06ec\u06d8\u06d8\u06dc\u06d8\u06e2\u06df\u06dc\u06e7\u06d7\u06e1\u06d8\u06d8\u06d9\u06e1\u06db\u06e0\u06d6\u06d8\u06e5\u06e6\u06e6\u06d8\u06e0\u06df\u06d9\u06ec\u06da\u06e6\u06d8\u06d6\u06d8\u06e7\u06e8\u06e2\u06dc\u06e5\u06d6\u06dc\u06d9\u06e0\u06e5";
                    break;
                case -1597294222:
                    // The only exit from the loop. It is reached once the state string hashes to
                    // this label.
                    return;
                case -1192814988:
                    // Caches the presenter's view model in the local so the later step can use it
                    // without reading the field again.
                    viewModel = presenter.viewModel;
                    state = "\u06d6\u06e4\u06df\u06e7\u06df\u06dc\u06d8\u06ec\u06da\u06e2\u06d6\u06db\u06da\u06e7\u06e5\u06e1\u06d8\u06e7\u06db\u06e8\u06d8\u06ec\u06e5\u06e8\u06d8\u06d9\u06dc\u06ec\u06d9\u06ec\u06e8\u06e6\u06e2\u06dc\u06df\u06e8\u06e5\u06e5\u06e1\u06d8";
                    break;
                case 499585308:
                    // presenter.view is the view held by RxPresenter. If no view is attached when
                    // this step runs, the call fails with a NullPointerException before the
                    // original review is updated.
                    presenter.view.onSaveSuccess();
                    state = "\u06dc\u06dc\u06d8\u06d8\u06eb\u06e4\u06e0\u06db\u06e8\u06d9\u06e7\u06df\u06d9\u06e1\u06e1\u06d7\u06e5\u06e2\u06da\u06d6\u06eb\u06e4\u06e8\u06d6\u06e7\u06d8\u06e8\u06e4\u06db\u06e7\u06dc\u06e4\u06ec\u06df\u06df\u06e2\u06e4\u06dc\u06df\u06e4\u06e5\u06d8\u06d7\u06ec\u06d9";
                    break;
                // Pass-through step that only changes the state string. It does no work of its
                // own.
                case 1886621090:
                    state = "\u06d9\u06da\u06db\u06d8\u06e2\u06e5\u06ec\u06eb\u06df\u06dc\u06e1\u06df\u06e7\u06dc\u06e2\u06dc\u06e1\u06e6\u06df\u06d7\u06df\u06e1\u06e1\u06e0\u06eb\u06d9\u06d9\u06e1\u06e6\u06d6\u06d8\u06e0\u06dc\u06df\u06eb\u06e2\u06e5\u06d8\u06e5\u06e4\u06d7\u06d6\u06e1\u06ec\u06db\u06e6\u06e1\u06eb\u06e5\u06d8\u06e1\u06e0\u06e8\u06d8\u06dc\u06e2\u06e1";
                    break;
                // Another pass-through step. It advances the state without touching the presenter
                // or the view model.
                case 1987372232:
                    state = "\u06da\u06e8\u06d6\u06d8\u06dc\u06eb\u06da\u06d6\u06e1\u06e8\u06d8\u06e2\u06eb\u06da\u06e4\u06da\u06ec\u06e8\u06eb\u06dc\u06d8\u06e8\u06d7\u06e2\u06da\u06e6\u06db\u06df\u06d8\u06e5\u06e2\u06e0\u06e8\u06d8";
                    break;
                default:
                    continue;
            }
        }
    }

    /**
     * Builds the text shown for a failed operation by appending the throwable's message after a
     * fixed prefix, then passes it to the view's showError. For example, a message of "disk full"
     * is shown as the prefix followed by "disk full". The view is read before the null check, so a
     * detached view leaves view null, but nothing is called on it when the message is null.
     */
    public static final void logError(ReviewEditPresenter presenter, Throwable e) {
        // The presenter's view is read once into a local. The same object receives showError
        // below.
        ReviewEditView view = presenter.view;
        String message = e.getMessage();
        // an error without a message is not shown
        if (message == null) {
            return;
        }
        // Concatenating the prefix and the message with a StringBuilder produces the same string
        // as plain + concatenation. The prefix comes first.
        StringBuilder sb = new StringBuilder();
        sb.append("出错了：");
        sb.append(message);
        // Only a non-null message reaches this line, so the shown text is never the prefix
        // followed by the word null.
        view.showError(sb.toString());
    }

    /**
     * Repository shared by applyReviewData and bindReviewData. Both methods read it from the
     * presenter instance passed in as their first argument.
     */
    public ReviewRepository reviewRepository;

    // Shows the error message of the given throwable on the view.
    // The control flow is flattened: each step picks the next one through the hash of the state string.
    public static final void handleError2(ReviewEditPresenter this$0, Throwable throwable) {
        // Starting state for the error-display loop. The steps here read the message, null-check
        // it, create a builder, append the prefix and message, and call showError. Each step
        // depends on a local set by an earlier one.
        String flt = "\u06df\u06e6\u06eb\u06d9\u06e4\u06e5\u06d8\u06d6\u06d7\u06e0\u06ec\u06ec\u06d8\u06d8\u06e5\u06e4\u06e0\u06e5\u06d8\u06da\u06df\u06d8\u06d8\u06d8\u06e7\u06e0\u06d8\u06eb\u06e8\u06da\u06df\u06d6\u06e1\u06d9\u06ec\u06dc\u06e8\u06db\u06d8\u06d8";
        // Shared by the steps: builder must be created before either append, errorView must be
        // read before showError, and message must be read before the null branch and the append.
        // Each local starts as null and is filled by its own case.
        StringBuilder builder = null;
        BackupPresenterContract errorView = null;
        String message = null;

        outer:
        while(true) {
            // The constants fold into a single mask that is XORed with the state's hash to pick
            // the next case.
            switch(flt.hashCode() ^ 0x312 ^ 0x16C ^ 0x25C ^ 0x34A7C6A6) {
                case -2091138117: {
                    // The escaped literal is the fixed text put in front of the message. It is
                    // appended before the message, so the builder already exists when this step
                    // runs.
                    builder.append("\u51fa\u9519\u4e86\uff1a");
                    flt = "\u06e0\u06db\u06d9\u06dc\u06e7\u06e6\u06d8\u06e2\u06e8\u06dc\u06d9\u06e6\u06e7\u06d8\u06e7\u06dc\u06e7\u06d8\u06e0\u06e1\u06da\u06d6\u06e1\u06ec\u06d9\u06e1\u06d8\u06e7\u06e2\u06d6\u06d8\u06d9\u06e2\u06db\u06d6\u06df\u06e0\u06d8\u06e1\u06d6\u06e7\u06e1\u06e5\u06e2\u06e1\u06d8\u06d6\u06dc\u06dc\u06d8\u06e7\u06e4\u06da\u06d6\u06da\u06e1\u06d8\u06e5\u06e5\u06d6";
                    break;
                }
                case -1524350217: {
                    // Pass-through step that only swaps the state string.
                    flt = "\u06e8\u06d6\u06e8\u06dc\u06da\u06e0\u06d8\u06e8\u06df\u06da\u06e6\u06e8\u06dc\u06e2\u06d6\u06d8\u06e5\u06d8\u06e5\u06d8\u06e8\u06da\u06d9\u06d8\u06da\u06d9\u06da\u06d8\u06e8\u06d8\u06e2\u06db\u06d9\u06d6\u06d8\u06d7\u06d7\u06d6";
                    break;
                }
                case -933749647: {
                    // Kotlin's Intrinsics.checkNotNullParameter throws if the presenter argument
                    // is null. The check fails before any field of the presenter is read.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    flt = "\u06e2\u06e6\u06d9\u06d7\u06e2\u06e1\u06d8\u06d8\u06d9\u06df\u06d7\u06e5\u06e5\u06eb\u06e6\u06e4\u06e7\u06d6\u06d8\u06d8\u06d7\u06e8\u06eb\u06eb\u06df\u06e8\u06db\u06e2\u06d6\u06d9\u06d9\u06e8\u06db\u06d6\u06e1\u06d8\u06d8\u06d8\u06d8\u06e1\u06e7\u06df\u06da\u06d8\u06d6\u06d8";
                    break;
                }
                case -773675896: {
                    // Pass-through step with no side effects.
                    flt = "\u06d6\u06eb\u06d6\u06df\u06df\u06e2\u06e1\u06e2\u06e5\u06db\u06da\u06d8\u06e0\u06e2\u06e4\u06e4\u06e7\u06d8\u06e8\u06e4\u06e6\u06e7\u06df\u06db\u06da\u06e5\u06da\u06d9\u06e8\u06d8\u06e6\u06e2\u06d6\u06d8\u06dc\u06e6\u06e8\u06d8\u06d7\u06dc\u06e4\u06ec\u06e0\u06db\u06e1\u06e4\u06dc\u06d8\u06d6\u06d7\u06e1\u06d8";
                    break;
                }
                case -567219606: {
                    // Takes the view from RxPresenter. The later showError step calls it without
                    // checking for null.
                    errorView = this$0.view;
                    flt = "\u06ec\u06db\u06e6\u06d8\u06da\u06ec\u06d7\u06d9\u06d9\u06eb\u06da\u06da\u06d7\u06e8\u06e1\u06e0\u06db\u06ec\u06da\u06e8\u06dc\u06ec\u06d8\u06e8\u06e7\u06d8\u06e2\u06e5\u06e1\u06d9\u06e0\u06eb\u06d9\u06e1\u06e1\u06ec\u06e2\u06e2\u06ec\u06e4\u06d8\u06d8\u06d9\u06e5\u06dc\u06e6\u06d7\u06df\u06e5\u06e0";
                    break;
                }
                case -530542803: {
                    // Picks the next step depending on whether the message is null.
                    String innerFlt = "\u06e2\u06d8\u06e2\u06ec\u06dc\u06d8\u06e1\u06e5\u06d8\u06e5\u06dc\u06db\u06da\u06e2\u06e0\u06db\u06da\u06d8\u06e2\u06da\u06dc\u06d8\u06e4\u06d9\u06e8\u06d8\u06d7\u06d7\u06da\u06d7\u06e7\u06d9\u06e4\u06ec\u06d9\u06e4\u06da\u06e0\u06e4\u06db\u06d8\u06da\u06e2\u06d6\u06d8\u06da\u06d6\u06e5\u06d8\u06df\u06d7\u06e7";
                    inner:
                    while(true) {
                        // Second-level loop that leaves only through continue outer, after
                        // assigning the next outer state. Its own cases only move between inner
                        // states or step down into the null check below.
                        switch(innerFlt.hashCode() ^ 0x6C18144B) {
                            case -1324425903: {
                                innerFlt = "\u06e7\u06e8\u06eb\u06e8\u06df\u06d6\u06e0\u06e7\u06db\u06e1\u06dc\u06d8\u06d8\u06e7\u06ec\u06e0\u06ec\u06e2\u06e2\u06dc\u06df\u06e6\u06dc\u06e8\u06d8\u06db\u06e2\u06d7\u06e8\u06e4\u06df\u06dc\u06d9\u06d8\u06db\u06d6\u06d8\u06d8\u06eb\u06e6\u06eb\u06e6\u06d9\u06df\u06e6\u06e0\u06ec\u06e6\u06e4\u06dc\u06d8\u06e0\u06df\u06db\u06d8\u06da\u06da";
                                break;
                            }
                            case 92375848: {
                                // Third-level loop that tests message. It exits by continue inner
                                // once the test has picked which inner state follows.
                                String checkFlt = "\u06dc\u06e7\u06d6\u06d8\u06df\u06e8\u06d6\u06da\u06ec\u06e0\u06e4\u06db\u06d7\u06da\u06e7\u06df\u06ec\u06e5\u06dc\u06d8\u06e4\u06eb\u06d6\u06e2\u06db\u06e8\u06d6\u06da\u06e8\u06d8\u06e2\u06e1\u06e7\u06d8\u06d6\u06e1\u06ec\u06db\u06e8\u06e6\u06d8\u06e4\u06e0\u06d6\u06e6\u06e7\u06e4";
                                while(true) {
                                    switch(checkFlt.hashCode() ^ 0x15AC8589) {
                                        case -1666512262: {
                                            innerFlt = "\u06d9\u06d7\u06e8\u06d7\u06e6\u06d6\u06e1\u06e4\u06e1\u06d8\u06d6\u06ec\u06db\u06ec\u06d7\u06e5\u06e1\u06d6\u06d8\u06e4\u06e5\u06e2\u06d7\u06e5\u06e6\u06d8\u06d9\u06d8\u06d8\u06df\u06da\u06da\u06d6\u06da\u06da\u06e4\u06d9\u06eb\u06e2\u06e7\u06e8\u06e7\u06e5\u06eb";
                                            continue inner;
                                        }
                                        case 144847043: {
                                            innerFlt = "\u06eb\u06d8\u06eb\u06df\u06dc\u06e6\u06d8\u06e1\u06e0\u06d6\u06da\u06d6\u06d6\u06d8\u06dc\u06e4\u06df\u06d6\u06d9\u06e4\u06db\u06d7\u06d9\u06e4\u06e6\u06e2\u06e0\u06dc\u06d8\u06eb\u06db\u06e5";
                                            continue inner;
                                        }
                                        case 825527276: {
                                            checkFlt = "\u06dc\u06eb\u06e8\u06d8\u06e1\u06eb\u06d8\u06d7\u06e6\u06ec\u06d6\u06df\u06d7\u06db\u06e5\u06e6\u06df\u06e5\u06e8\u06e7\u06d7\u06e2\u06d8\u06da\u06ec\u06da\u06e6\u06d8\u06e2\u06d8\u06d7";
                                            break;
                                        }
                                        case 1670078233: {
                                            // The only test on the message in this method. A null
                                            // message and a non-null message lead to different
                                            // inner states, and from there to different outer
                                            // states. A null message therefore takes a path of its
                                            // own.
                                            checkFlt = message != null
                                                    ? "\u06e0\u06e5\u06e1\u06d9\u06dc\u06d8\u06e8\u06e7\u06e1\u06d7\u06d8\u06d8\u06df\u06da\u06e8\u06d9\u06d8\u06e4\u06d6\u06e4\u06eb\u06e6\u06d6\u06d8\u06e4\u06eb\u06e6\u06d8\u06d7\u06eb\u06d9\u06e5\u06e1\u06d8\u06ec\u06e0\u06d6\u06ec\u06e7\u06d8\u06e5\u06dc\u06d8"
                                                    : "\u06e2\u06e8\u06e7\u06d8\u06e5\u06d7\u06e7\u06e0\u06d8\u06d6\u06d8\u06e6\u06d9\u06d6\u06da\u06e4\u06e6\u06da\u06e8\u06d8\u06dc\u06e7\u06db\u06e8\u06e7\u06dc\u06d8\u06e2\u06df\u06e4\u06d7\u06e0\u06e0\u06e2\u06e8\u06e5\u06d8\u06dc\u06eb\u06ec\u06eb\u06eb\u06eb\u06df\u06e4\u06dc\u06d8";
                                            break;
                                        }
                                    }
                                }
                            }
                            case 255675606: {
                                // Sets the outer state and restarts the outer loop directly,
                                // skipping the rest of the inner loops.
                                flt = "\u06df\u06df\u06dc\u06d8\u06e7\u06dc\u06e6\u06d8\u06e7\u06d6\u06e2\u06e4\u06e7\u06e8\u06e0\u06d7\u06e0\u06dc\u06e0\u06e7\u06e8\u06d7\u06e5\u06dc\u06ec\u06e2\u06dc\u06ec\u06df\u06e6\u06db\u06e8\u06d6\u06e8\u06d8\u06d8\u06df\u06db\u06d8\u06d8\u06d7\u06e8\u06e2\u06d9\u06e2\u06e8\u06d8\u06e0\u06da\u06d8\u06db\u06e2\u06e6";
                                continue outer;
                            }
                            case 867732453: {
                                // The same state string that the showError step assigns. Both
                                // paths therefore continue from the same point in the outer loop.
                                flt = "\u06e4\u06e1\u06e2\u06e0\u06e1\u06e8\u06e0\u06da\u06d9\u06e2\u06d7\u06db\u06ec\u06d9\u06da\u06e6\u06eb\u06e8\u06d7\u06e1\u06d6\u06d8\u06d7\u06e1\u06e2\u06e8\u06eb\u06db\u06ec\u06e0\u06d6\u06e6\u06ec\u06ec\u06eb\u06d9\u06e6\u06d8\u06e2\u06e8\u06e5\u06d8\u06ec\u06e8\u06d6\u06d8";
                                continue outer;
                            }
                        }
                    }
                }
                case 189153556: {
                    // Appends the raw message after the prefix. For a message "timeout" the
                    // builder holds the prefix immediately followed by "timeout", with no
                    // separator added here.
                    builder.append(message);
                    flt = "\u06e5\u06e5\u06eb\u06e5\u06d7\u06d7\u06d7\u06e1\u06e6\u06d7\u06dc\u06d6\u06d9\u06df\u06d6\u06e1\u06eb\u06e7\u06dc\u06e4\u06e2\u06eb\u06e8\u06d8\u06df\u06db\u06ec\u06d6\u06e4\u06d7";
                    break;
                }
                case 888870258: {
                    // The built text is handed to the view in one call. No text is shown before
                    // this step, so an early return leaves the view untouched.
                    errorView.showError(builder.toString());
                    flt = "\u06e4\u06e1\u06e2\u06e0\u06e1\u06e8\u06e0\u06da\u06d9\u06e2\u06d7\u06db\u06ec\u06d9\u06da\u06e6\u06eb\u06e8\u06d7\u06e1\u06d6\u06d8\u06d7\u06e1\u06e2\u06e8\u06eb\u06db\u06ec\u06e0\u06d6\u06e6\u06ec\u06ec\u06eb\u06d9\u06e6\u06d8\u06e2\u06e8\u06e5\u06d8\u06ec\u06e8\u06d6\u06d8";
                    break;
                }
                case 1060925678: {
                    // A fresh builder is made on every call, so text never carries over between
                    // errors.
                    builder = new StringBuilder();
                    flt = "\u06df\u06e5\u06e4\u06e5\u06e6\u06d9\u06e4\u06ec\u06eb\u06e0\u06e4\u06d8\u06d8\u06e2\u06d6\u06e5\u06d8\u06ec\u06e1\u06e1\u06eb\u06e7\u06d6\u06d9\u06d9\u06db\u06e8\u06e4\u06eb\u06e2\u06db\u06df\u06e0\u06e7\u06eb\u06e0\u06e5\u06e7\u06d8\u06d7\u06d6\u06e1\u06d8\u06df\u06e4\u06e4";
                    break;
                }
                case 1164260938: {
                    // Throwable.getMessage may return null. The null test further down exists for
                    // that case.
                    message = throwable.getMessage();
                    flt = "\u06e2\u06e5\u06e0\u06e7\u06da\u06d6\u06d8\u06e2\u06da\u06d6\u06d7\u06d8\u06db\u06e6\u06d6\u06ec\u06ec\u06e6\u06e5\u06eb\u06ec\u06ec\u06e0\u06d6\u06d7\u06ec\u06d9\u06dc\u06d8\u06e1\u06d8\u06e6\u06d8\u06e4\u06ec\u06e5\u06e4\u06e4\u06e1";
                    break;
                }
                case 1972403586: {
                    // Exit of the loop. The method returns nothing, and its effect is the
                    // showError call, if that step ran.
                    return;
                }
                case 2074140981: {
                    // Kotlin's Intrinsics.checkNotNullParameter throws when message is null, so
                    // any path reaching this step must already hold a non-null message. The name
                    // "<this>" is what such a check reports for the receiver of an extension
                    // function.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    flt = "\u06db\u06db\u06e7\u06ec\u06e6\u06d6\u06ec\u06e8\u06e2\u06d9\u06e2\u06e0\u06d8\u06e8\u06e4\u06da\u06dc\u06e8\u06d8\u06e1\u06e1\u06ec\u06ec\u06e4\u06e8\u06d8\u06da\u06dc\u06e6\u06d8\u06ec\u06dc\u06e2";
                    break;
                }
            }
        }
    }

    // Stores the given value on the repository.
    public static final void applyReviewData(ReviewEditPresenter this$0, TimelineView timelineView) {
        // Starting state for a short loop that null-checks the presenter, stores timelineView on
        // its reviewRepository and returns.
        String flt = "\u06d9\u06ec\u06dc\u06eb\u06d7\u06e1\u06d8\u06e1\u06d9\u06e6\u06e8\u06da\u06d7\u06da\u06e0\u06dc\u06e0\u06da\u06e8\u06e1\u06e2\u06ec\u06e4\u06eb\u06d6\u06e6\u06e7\u06d6\u06d8\u06db\u06d7\u06e5\u06d8\u06e1\u06d7\u06e4\u06df\u06dc\u06d8";
        while(true) {
            // Same scheme as the other methods: the state hash XOR a method-specific mask selects
            // the step.
            switch(flt.hashCode() ^ 0x1CC ^ 0x19F ^ 0x2C8 ^ 0x52ED2D2C) {
                case -1811003315: {
                    // Loop exit after the value has been stored.
                    return;
                }
                case -836844970: {
                    // Pass-through step that only advances the state.
                    flt = "\u06e5\u06db\u06ec\u06db\u06d8\u06e7\u06d8\u06d9\u06df\u06eb\u06ec\u06e6\u06e7\u06d7\u06e8\u06dc\u06e8\u06da\u06e1\u06da\u06e5\u06e8\u06df\u06da\u06dc\u06e5\u06e5\u06d6\u06d8\u06d6\u06e8\u06e8\u06da\u06db\u06e1\u06e6\u06da\u06e4\u06d7\u06eb\u06d9\u06eb\u06d6\u06e5\u06df\u06e4\u06e1\u06ec\u06d7\u06d6\u06d8\u06d9\u06db\u06e5\u06d8\u06da\u06df\u06e4";
                    break;
                }
                case 203478025: {
                    // Another pass-through step.
                    flt = "\u06e7\u06d8\u06e4\u06e8\u06d6\u06e1\u06d8\u06d7\u06e8\u06e5\u06d9\u06e6\u06d9\u06d6\u06d9\u06e5\u06da\u06e6\u06eb\u06ec\u06e8\u06e8\u06d8\u06e4\u06df\u06e1\u06d8\u06e4\u06da\u06e1\u06d7\u06d7\u06e7\u06d8\u06df\u06d9\u06e0\u06d8\u06df\u06e5\u06e8\u06e2\u06e5\u06d7\u06eb\u06db\u06eb\u06e5\u06e4\u06dc\u06d8";
                    break;
                }
                case 1383736974: {
                    // Overwrites the repository's review field with the argument as given.
                    // timelineView is not checked, so a null argument is stored as null. A null
                    // reviewRepository on the presenter makes this line throw a
                    // NullPointerException.
                    this$0.reviewRepository.review = timelineView;
                    flt = "\u06e2\u06df\u06e7\u06df\u06d8\u06d8\u06da\u06e7\u06d8\u06ec\u06d6\u06da\u06e5\u06e7\u06e8\u06dc\u06e1\u06db\u06d8\u06d6\u06d8\u06eb\u06ec\u06e1\u06db\u06db\u06da\u06d7\u06e7";
                    break;
                }
                case 1540963761: {
                    // Throws if the presenter argument is null, before the repository is touched.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    flt = "\u06ec\u06da\u06dc\u06dc\u06e0\u06e5\u06e8\u06eb\u06d9\u06e2\u06e8\u06d8\u06db\u06e7\u06e7\u06e5\u06e1\u06e2\u06df\u06d8\u06dc\u06e8\u06d8\u06d8\u06d8\u06e8\u06d8\u06da\u06e5\u06d8\u06e4\u06da\u06da\u06e5\u06d8\u06d6\u06e1\u06e7\u06d8\u06e6\u06e4\u06e2\u06d7\u06d8\u06e1\u06db\u06df\u06e1\u06e5\u06eb\u06da\u06e4\u06db\u06e6\u06e0\u06ec";
                    break;
                }
            }
        }
    }

    // Stores the given review in the repository, keeps a copy of it as the original and hands the repository's content to the view.
    public static final void bindReviewData(ReviewEditPresenter presenter, ChapterKeywordHandler data) {
        // Starting state for the binding loop. The steps store data in the repository, read back
        // its review, store the result of copy() as originalReview, and pass the repository
        // content to the view model. The data dependencies between the locals fix which steps must
        // precede which.
        String state = "\u06e6\u06e1\u06d6\u06d6\u06e1\u06df\u06ec\u06e5\u06ec\u06e7\u06d8\u06d6\u06d8\u06eb\u06d6\u06db\u06e6\u06ec\u06da\u06e8\u06e2\u06d7\u06dc\u06e7\u06d6\u06df\u06d7\u06d8\u06e4\u06eb\u06eb\u06e8\u06d9\u06eb\u06e2\u06dc\u06d8\u06e2\u06e4\u06e0\u06e6\u06ec\u06d8\u06d8\u06e1\u06e6\u06dc\u06e2\u06d9\u06e0";
        // Set by the copy step and read by the originalReview assignment, so the copy has to run
        // first or a null would be stored.
        ChapterKeywordHandler clonedReview = null;
        // Holds presenter.reviewRepository for the copy and originalReview steps. A nested guard
        // tests it for null before they use it.
        BitmapFileWriter repository = null;
        // Separate local for the setReview step, filled from the same presenter field in its own
        // step.
        BitmapFileWriter targetRepository = null;
        outer: while (true) {
            // Method-specific mask applied to the state hash, as in the other loops.
            switch (state.hashCode() ^ 0x2c4 ^ 0x271 ^ 0x1f8 ^ 0xd27b8ed9) {
                case -2075024472:
                    // Pass-through step.
                    state = "\u06d6\u06da\u06d7\u06e6\u06e2\u06e1\u06db\u06e0\u06e8\u06d8\u06e0\u06e5\u06e1\u06e5\u06e7\u06dc\u06db\u06e4\u06e6\u06e1\u06ec\u06e5\u06e7\u06d8\u06e4\u06e4\u06d8\u06e7\u06da\u06e0\u06e0\u06e8\u06ec\u06e5\u06e8\u06d8";
                    continue;
                case -1723323336:
                    {
                        // Nested loop that contains the null guard on repository. It returns to
                        // the outer loop with continue outer once a direction is chosen.
                        String innerState = "\u06e4\u06da\u06e8\u06d8\u06e6\u06d6\u06df\u06df\u06db\u06e0\u06e0\u06eb\u06d9\u06d6\u06dc\u06d8\u06eb\u06d9\u06e1\u06d8\u06dc\u06eb\u06d7\u06eb\u06da\u06d6\u06d8\u06da\u06d7\u06e7\u06e1\u06d6\u06e7\u06d8\u06da\u06e1\u06dc\u06d8\u06d9\u06eb\u06db\u06df\u06e8\u06e8\u06df\u06d9\u06dc\u06d8\u06e2\u06df\u06e1\u06e0\u06df\u06e5\u06d8";
                        inner: while (true) {
                            // Inner dispatch keyed on innerState's hash with its own mask. It runs
                            // independently of the outer state until it leaves through continue
                            // outer.
                            switch (innerState.hashCode() ^ 0xe7efa981) {
                                case -1794037602:
                                    state = "\u06da\u06df\u06d7\u06db\u06d7\u06d6\u06d8\u06e5\u06e0\u06db\u06d9\u06e0\u06e6\u06d8\u06e7\u06e0\u06e4\u06e2\u06e4\u06e4\u06d8\u06df\u06da\u06d9\u06e4\u06dc\u06d8\u06d7\u06ec\u06dc\u06d8\u06dc\u06d8\u06e8\u06d8\u06db\u06db\u06e4\u06d6\u06db\u06e0\u06e8\u06e2\u06dc\u06d8\u06e1\u06d6";
                                    continue outer;
                                case -1666048012:
                                    innerState = "\u06eb\u06db\u06e7\u06e2\u06e4\u06dc\u06e8\u06e7\u06e8\u06e8\u06da\u06ec\u06e2\u06e0\u06d9\u06e7\u06e5\u06d8\u06e7\u06e5\u06e8\u06d6\u06e8\u06e8\u06e5\u06d7\u06e0\u06d8\u06eb\u06e8\u06e0\u06db\u06e8\u06d9\u06d6\u06d8\u06e5\u06e8\u06e2\u06e6\u06e6\u06d6\u06d8\u06d9\u06e4\u06dc\u06d8\u06d8\u06e7\u06da\u06d6\u06e6\u06e7\u06d8\u06dc\u06e7\u06dc\u06d8";
                                    continue;
                                case 685028397:
                                    {
                                        // Third-level loop that only evaluates the null test and
                                        // then hands a new innerState back to the middle loop.
                                        String guardState = "\u06e6\u06e8\u06e8\u06d8\u06df\u06e1\u06e7\u06d8\u06db\u06d6\u06dc\u06e7\u06df\u06e8\u06d8\u06db\u06e5\u06d8\u06da\u06e8\u06da\u06df\u06d9\u06d6\u06ec\u06e4\u06e4\u06d9\u06e5\u06e2\u06e4\u06db\u06d6\u06e5\u06d7\u06da\u06ec\u06d6\u06d8\u06d6\u06da\u06e5\u06e8\u06d7\u06dc\u06d8\u06e0\u06db\u06e5\u06d8\u06e7\u06e6\u06e2";
                                        while (true) {
                                            switch (guardState.hashCode() ^ 0x58b5d153) {
                                                case -1968015493:
                                                    innerState = "\u06da\u06d7\u06df\u06da\u06db\u06e7\u06df\u06e2\u06e2\u06e4\u06dc\u06e7\u06d8\u06d9\u06e2\u06e1\u06dc\u06d6\u06e7\u06e1\u06d7\u06e7\u06e4\u06d8\u06e4\u06e5\u06e2\u06e7\u06e4\u06e0\u06d6\u06d8\u06e6\u06d9\u06da\u06e6\u06e6\u06e7\u06d8\u06e8\u06e4\u06d6\u06d8\u06e4\u06e0\u06e5\u06d8";
                                                    continue inner;
                                                case -1405742369:
                                                    innerState = "\u06e6\u06e0\u06e1\u06e7\u06e2\u06e2\u06e5\u06d6\u06d8\u06e6\u06e2\u06ec\u06e8\u06df\u06d9\u06d9\u06d6\u06e1\u06d8\u06e8\u06d8\u06e8\u06e1\u06e2\u06e6\u06d8\u06d7\u06dc\u06d9\u06e7\u06e2\u06ec\u06e1\u06eb\u06e0\u06e0\u06d7\u06dc\u06d8\u06e0\u06d7\u06e8\u06d8\u06d9\u06da\u06e8\u06e2\u06e7\u06d8\u06d8\u06d9\u06e7\u06e8\u06d8";
                                                    continue inner;
                                                case -1043554183:
                                                    // The only null test on the repository in this
                                                    // method. A null and a non-null repository lead to
                                                    // different inner states, so the copy and
                                                    // originalReview steps can be kept away from a null
                                                    // reference.
                                                    guardState = repository != null
                                                            ? "\u06e8\u06e1\u06e7\u06d8\u06e8\u06e1\u06e6\u06eb\u06da\u06eb\u06df\u06dc\u06d8\u06d8\u06db\u06d6\u06d9\u06df\u06e1\u06e7\u06d8\u06da\u06e2\u06df\u06db\u06e4\u06d9\u06e7\u06d8\u06d8\u06d8\u06df\u06d8\u06d6\u06d8\u06d6\u06db\u06d8\u06d8\u06e8\u06d9\u06d8\u06d8\u06e2\u06e4\u06da\u06e2\u06d6\u06eb\u06e6\u06e0\u06e4\u06db\u06eb\u06eb"
                                                            : "\u06e5\u06da\u06df\u06eb\u06e4\u06e5\u06d8\u06d6\u06e0\u06d6\u06d8\u06da\u06ec\u06d9\u06d9\u06dc\u06ec\u06d7\u06ec\u06db\u06e2\u06d8\u06d8\u06d8\u06e0\u06dc\u06d9\u06eb\u06ec\u06d8\u06d8\u06d6\u06da\u06e6\u06d8\u06d7\u06e6\u06e5\u06d8\u06e4\u06e2\u06e8\u06d8";
                                                    continue;
                                                case 1436183573:
                                                    guardState = "\u06da\u06eb\u06db\u06e4\u06df\u06e0\u06eb\u06d8\u06ec\u06e2\u06da\u06df\u06e2\u06e5\u06dc\u06e6\u06eb\u06e8\u06da\u06ec\u06eb\u06d6\u06d8\u06da\u06dc\u06dc\u06d8\u06e5\u06e0\u06d9\u06dc\u06e8\u06dc\u06d8\u06e5\u06dc\u06e8\u06ec\u06e1\u06e4\u06e5\u06e4\u06d8\u06d8\u06e2\u06e7\u06dc\u06d8\u06e5\u06e5\u06e8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 942511540:
                                    state = "\u06e8\u06d9\u06ec\u06d7\u06d9\u06d9\u06e4\u06e0\u06e0\u06e1\u06e7\u06e7\u06e8\u06e0\u06d8\u06d7\u06d6\u06e6\u06d8\u06e8\u06d7\u06e5\u06d8\u06d8\u06ec\u06eb\u06eb\u06e8\u06e2\u06e1\u06eb\u06e5\u06d8\u06dc\u06e5\u06eb\u06ec\u06e8\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1437789973:
                    // throw null raises a NullPointerException at this point and ends the method.
                    throw null;
                case -1341106109:
                    // Reads the repository's content after the other steps have filled it and
                    // hands it to the view model's showReviewContent. The view model therefore
                    // reflects the review that was just bound.
                    presenter.viewModel.showReviewContent(presenter.reviewRepository.getReviewContent());
                    state = "\u06d6\u06e4\u06e6\u06d9\u06db\u06df\u06e4\u06e1\u06e7\u06d8\u06e6\u06e7\u06eb\u06d7\u06e2\u06df\u06e0\u06d6\u06e7\u06dc\u06db\u06e8\u06d7\u06e8\u06db\u06df\u06e7\u06e1\u06e4\u06e2\u06e8\u06d8\u06e2\u06e2\u06e2\u06d8\u06e2\u06d6\u06e7\u06e4\u06e4\u06e8\u06dc\u06d8\u06e2\u06eb\u06d8\u06e5\u06e2\u06eb";
                    continue;
                case -473729172:
                    state = "\u06e6\u06e0\u06eb\u06e8\u06d8\u06d6\u06d8\u06dc\u06e4\u06da\u06eb\u06e4\u06da\u06e8\u06d7\u06e7\u06e5\u06db\u06e1\u06d8\u06db\u06db\u06d9\u06df\u06d6\u06e7\u06e1\u06d9\u06df\u06e0\u06dc\u06d6\u06d8\u06e1\u06e7\u06e1\u06e4\u06d7\u06db\u06e2\u06e4\u06e7\u06e4\u06ec\u06e8\u06d7\u06d8\u06dc\u06d8\u06df\u06e0\u06db\u06da\u06da\u06e7\u06e2\u06df\u06d7";
                    continue;
                case -152952999:
                    state = "\u06dc\u06d9\u06e1\u06d8\u06e4\u06dc\u06e5\u06d8\u06d7\u06e8\u06e5\u06d8\u06e6\u06db\u06e4\u06df\u06e5\u06d6\u06e4\u06e4\u06e1\u06e7\u06eb\u06e5\u06d8\u06df\u06d8\u06da\u06d8\u06ec\u06e0\u06dc\u06df\u06e8\u06d8\u06e2\u06e1\u06d9\u06e7\u06df\u06ec\u06d7\u06d8\u06df\u06e5\u06d8\u06e2\u06d8\u06ec\u06d7\u06d9\u06eb\u06eb";
                    continue;
                case 35467245:
                    // Stores the incoming data on the repository. It has to run before the copy
                    // step, since that step reads getReview from the same repository and should
                    // see this data.
                    targetRepository.setReview(data);
                    state = "\u06eb\u06d7\u06dc\u06d8\u06e2\u06e1\u06e6\u06d8\u06d8\u06d7\u06e2\u06da\u06da\u06e4\u06e4\u06dc\u06e6\u06d8\u06e4\u06e5\u06e1\u06e8\u06d6\u06eb\u06da\u06dc\u06dc\u06d8\u06e8\u06e8\u06d6\u06d8\u06df\u06e4\u06e8\u06d8\u06ec\u06e6\u06e5\u06d8";
                    continue;
                case 392303533:
                    state = "\u06d9\u06e1\u06da\u06d9\u06da\u06d8\u06d9\u06da\u06d8\u06d7\u06df\u06e1\u06ec\u06dc\u06e5\u06d8\u06e0\u06eb\u06eb\u06e1\u06ec\u06e8\u06ec\u06d9\u06d6\u06d8\u06e7\u06e8\u06e8\u06d8\u06e1\u06e7\u06e8\u06d8\u06df\u06e7\u06d9\u06df\u06d6\u06e8\u06ec\u06db\u06da\u06e8\u06e6\u06e1\u06d8\u06eb\u06e8\u06e8\u06d8\u06e0\u06e0\u06db";
                    continue;
                case 426131303:
                    // Loads the repository from the presenter for the setReview step. The field is
                    // read afresh here instead of reusing the other local.
                    targetRepository = presenter.reviewRepository;
                    state = "\u06dc\u06eb\u06d6\u06d8\u06df\u06d7\u06e0\u06da\u06e4\u06dc\u06d8\u06e5\u06e4\u06dc\u06db\u06d8\u06e7\u06e4\u06e8\u06ec\u06e5\u06df\u06da\u06d8\u06d8\u06eb\u06e0\u06e4\u06e4\u06e8\u06d8\u06e7\u06d8\u06e1\u06d8\u06e5\u06e4\u06e5\u06d8\u06d9\u06e2\u06e0\u06d7\u06e7\u06e2";
                    continue;
                case 516193691:
                    state = "\u06e1\u06dc\u06db\u06e6\u06d7\u06e8\u06d8\u06db\u06d6\u06e8\u06df\u06d8\u06e5\u06e5\u06d7\u06d6\u06d8\u06d9\u06e1\u06e7\u06e7\u06eb\u06e8\u06d8\u06d6\u06df\u06e1\u06e2\u06d9\u06e4\u06e8\u06eb\u06e1\u06d9\u06ec\u06db\u06ec\u06ec\u06e6\u06d8\u06d7\u06ec\u06e0\u06e8\u06eb\u06e1\u06d8\u06db\u06d8\u06e1\u06d8\u06e0\u06e5\u06e6";
                    continue;
                case 1194097132:
                    // Normal exit once the binding steps have run.
                    return;
                case 1827610839:
                    // Reads the presenter's reviewRepository into the local used by the null
                    // guard, the copy and the originalReview assignment.
                    repository = presenter.reviewRepository;
                    state = "\u06e6\u06ec\u06d6\u06d8\u06db\u06d7\u06d7\u06eb\u06e5\u06db\u06df\u06e1\u06d8\u06e5\u06ec\u06d6\u06d7\u06dc\u06ec\u06e8\u06e8\u06d6\u06db\u06d6\u06d8\u06d8\u06eb\u06db\u06e8\u06d8\u06da\u06eb\u06e4\u06ec\u06e8\u06e0\u06ec\u06e4\u06e4\u06d7\u06e5\u06d8\u06df\u06d9\u06e6";
                    continue;
                case 2002175384:
                    // getReview() on the repository returns what setReview stored, provided that
                    // step has already run. copy() is then called on it, so getReview must not
                    // return null here.
                    clonedReview = repository.getReview().copy();
                    state = "\u06d9\u06dc\u06d9\u06db\u06df\u06dc\u06d8\u06ec\u06df\u06e2\u06d6\u06e6\u06da\u06d6\u06dc\u06e6\u06ec\u06e5\u06d8\u06d8\u06e7\u06e7\u06d6\u06e6\u06e6\u06e1\u06df\u06e2\u06e8\u06e1\u06e2\u06e6\u06e5\u06dc\u06e7\u06e8\u06df\u06e5\u06d8\u06d8\u06db\u06e5\u06d8\u06df\u06ec\u06d6";
                    continue;
                case 2090558367:
                    // The result of copy() becomes the repository's original review. This is the
                    // baseline kept beside the working review.
                    repository.originalReview = clonedReview;
                    state = "\u06e7\u06e6\u06e5\u06d8\u06e2\u06e1\u06d6\u06e6\u06da\u06df\u06ec\u06df\u06e5\u06d7\u06e7\u06d8\u06d8\u06db\u06e8\u06da\u06e0\u06e5\u06d8\u06e0\u06d9\u06dc\u06e4\u06d8\u06e5\u06d8\u06ec\u06e7\u06db\u06d6\u06e2\u06da\u06e2\u06e5\u06d8\u06df\u06e0\u06ec\u06d6\u06e7\u06e8\u06e8\u06e2\u06d8\u06ec\u06e4\u06e5\u06d8\u06da\u06e2\u06dc\u06eb\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Holds the reviewId and bookId that loadReview reads. It must be set before loadReview runs.
     */
    public ReviewEditArgs editArgs;

    /**
     * Source for an existing review. loadReview calls getReview on it with editArgs.reviewId.
     */
    public ReviewDao reviewDao;

    // Supplies the review to edit for the given id: either the one loaded through the DAO
    // or a new one created for the current book.
    public static final Wwwwwwwwwwwwwwwwww_2 loadReview(ReviewEditPresenter presenter, Long reviewId) {
        // Starting state for the loop that builds the result. One branch asks reviewDao for the
        // review. The other builds a new Review, sets its book id and passes it to the static
        // factory on Wwwwwwwwwwwwwwwwwwwwww_2. Both branches assign result, which the return step
        // hands back.
        String state = "\u06e7\u06dc\u06da\u06e6\u06d7\u06d8\u06d8\u06df\u06e4\u06d9\u06e4\u06e2\u06d8\u06e5\u06e6\u06d9\u06e7\u06e5\u06e5\u06d8\u06e5\u06da\u06e7\u06e5\u06ec\u06e5\u06d8\u06d8\u06e7\u06d8\u06dc\u06e6\u06e2\u06d6\u06db\u06e2\u06eb\u06da\u06e7";
        // Holds what reviewDao.getReview returns. It is copied into result only on the DAO branch.
        Wwwwwwwwwwwwwwwwwwwwww_2<Review> reviewSource = null;
        // The value returned. It ends up as either reviewSource or observable, depending on the
        // branch taken.
        Wwwwwwwwwwwwwwwwwwwwww_2 result = null;
        Wwwwwwwwwwwwwwwwwwwwww_2 observable = null;
        // The new Review built for the creation branch. setBookId and the factory call both need
        // it to be non-null, so it is constructed first.
        Review params = null;
        l1: while (true) {
            // Method-specific mask over the state hash, as in the other loops.
            switch (state.hashCode() ^ 0x3c ^ 0x2e6 ^ 0x2b ^ 0xd6284ec) {
                case -1732654550:
                    // Throws if the presenter is null, before editArgs or reviewDao is read.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e5\u06ec\u06e5\u06e0\u06d6\u06dc\u06e6\u06eb\u06e4\u06df\u06db\u06e2\u06d8\u06df\u06e8\u06e7\u06dc\u06d8\u06d8\u06e2\u06d9\u06dc\u06e1\u06e4\u06df\u06e6\u06eb\u06d8\u06ec\u06ec\u06dc\u06d8\u06e2\u06e4\u06e1\u06d8\u06e8\u06dc\u06e0\u06db\u06d6\u06e0\u06eb\u06ec\u06dc\u06d8\u06d8\u06d8\u06e2\u06db\u06eb\u06e7\u06e7\u06e2\u06e1\u06e5\u06e1\u06d8";
                    continue;
                case -1701879714:
                    state = "\u06d6\u06eb\u06e1\u06d8\u06ec\u06d6\u06dc\u06e7\u06e8\u06e6\u06e5\u06db\u06d6\u06d8\u06db\u06df\u06d8\u06d8\u06e5\u06e4\u06e5\u06d7\u06e6\u06e8\u06e4\u06e5\u06d7\u06e4\u06e0\u06e6\u06d8\u06da\u06d9\u06e4";
                    // Result of the DAO branch: the value from reviewDao.getReview is returned as
                    // it is.
                    result = reviewSource;
                    continue;
                case -1640286796:
                    // New Review with id 0L and the remaining constructor arguments exactly as
                    // written. An id of 0 is the value saveReview's id test uses to choose between
                    // insert and update.
                    params = new Review(0L, null, null, 7, null);
                    state = "\u06e2\u06d9\u06e0\u06e2\u06e5\u06dc\u06d8\u06e6\u06e5\u06e8\u06d8\u06e6\u06e1\u06e1\u06d8\u06dc\u06db\u06d8\u06d8\u06d7\u06e4\u06eb\u06e8\u06d7\u06e5\u06ec\u06e5\u06d8\u06d8\u06d9\u06e2\u06ec\u06dc\u06e5\u06e0\u06e5\u06db\u06e6\u06e1\u06df\u06e6\u06d8\u06e6\u06e6\u06d6\u06d8\u06db\u06e2\u06e2\u06dc\u06e4\u06e8\u06d8\u06e7\u06df\u06e8\u06db\u06df\u06e7\u06d6\u06d9\u06e1";
                    continue;
                case -1549389484:
                    state = "\u06d6\u06d7\u06e0\u06e4\u06e4\u06e6\u06e7\u06ec\u06e5\u06d8\u06d7\u06e4\u06da\u06e5\u06eb\u06d9\u06df\u06da\u06db\u06eb\u06d9\u06e2\u06e6\u06e8\u06e0\u06d9\u06dc\u06d6\u06e4\u06d7\u06da\u06db\u06eb\u06da\u06e1\u06eb\u06eb\u06e6\u06df\u06eb\u06e1\u06e8";
                    continue;
                case -1413432545:
                    state = "\u06d6\u06eb\u06e1\u06d8\u06ec\u06d6\u06dc\u06e7\u06e8\u06e6\u06e5\u06db\u06d6\u06d8\u06db\u06df\u06d8\u06d8\u06e5\u06e4\u06e5\u06d7\u06e6\u06e8\u06e4\u06e5\u06d7\u06e4\u06e0\u06e6\u06d8\u06da\u06d9\u06e4";
                    continue;
                case -1245359132:
                    state = "\u06e1\u06ec\u06da\u06e7\u06db\u06df\u06e8\u06e1\u06e6\u06d8\u06d6\u06eb\u06ec\u06d9\u06da\u06da\u06d9\u06e8\u06e1\u06d8\u06df\u06d6\u06e8\u06d8\u06d9\u06d6\u06e5\u06d8\u06dc\u06e0\u06dc\u06e7\u06e8\u06d9\u06e5\u06ec\u06eb\u06ec\u06e4\u06d8";
                    // Result of the creation branch: the value made from the new Review.
                    result = observable;
                    continue;
                case -441331543:
                    // Passes the freshly built Review, with its book id already set, to the static
                    // factory on Wwwwwwwwwwwwwwwwwwwwww_2. The value it returns becomes this
                    // branch's result.
                    observable = Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(params);
                    state = "\u06d7\u06e1\u06d6\u06e7\u06df\u06e4\u06e1\u06ec\u06e8\u06da\u06e2\u06e4\u06e0\u06df\u06e2\u06e2\u06e0\u06da\u06d6\u06d8\u06d6\u06df\u06d7\u06e4\u06e6\u06e2\u06df\u06e0\u06e0\u06d8\u06d8";
                    continue;
                case -366220110:
                    // Single exit of the method. What it returns depends on which branch ran
                    // before.
                    return result;
                case -232997012:
                    // Looks up the review by editArgs.reviewId, not by the reviewId parameter. The
                    // parameter only decides the branch, and the fields supply the key.
                    reviewSource = presenter.reviewDao.getReview(presenter.editArgs.reviewId);
                    state = "\u06d9\u06ec\u06e0\u06eb\u06da\u06da\u06df\u06d6\u06da\u06e5\u06e6\u06d8\u06d8\u06d8\u06da\u06d6\u06e0\u06e8\u06d8\u06d8\u06e8\u06da\u06e1\u06e8\u06d8\u06e0\u06d9\u06d6\u06e4\u06da\u06d6\u06e7\u06dc\u06df\u06eb\u06e1\u06d7\u06e8\u06db\u06e8\u06e0\u06d9\u06e2\u06da";
                    continue;
                case -199765424:
                    {
                        String inner = "\u06db\u06d7\u06da\u06da\u06dc\u06e6\u06d8\u06e5\u06e5\u06d8\u06d8\u06e6\u06e5\u06d6\u06d8\u06e6\u06e5\u06df\u06e6\u06d6\u06da\u06e1\u06e1\u06db\u06e4\u06e4\u06e6\u06d8\u06eb\u06db\u06db\u06ec\u06e5\u06e4\u06e0\u06e7\u06e1\u06df\u06d6\u06eb";
                        l2: while (true) {
                            // Middle loop that leads into the zero test on reviewId and then sends
                            // the outer loop to one of two states.
                            switch (inner.hashCode() ^ 0x98279317) {
                                case -1219959388:
                                    state = "\u06d9\u06db\u06d7\u06d7\u06d7\u06ec\u06eb\u06e8\u06df\u06d9\u06d6\u06e8\u06db\u06d6\u06e6\u06d8\u06e5\u06e6\u06dc\u06ec\u06e7\u06d8\u06e1\u06e5\u06e7\u06d8\u06e1\u06e8\u06d6\u06d8\u06df\u06df\u06e8\u06e8\u06e1\u06d8\u06e4\u06e8\u06d6\u06d8\u06eb\u06e7\u06e8\u06e5\u06e7\u06e6\u06da\u06e5\u06e5\u06d8\u06da\u06e5\u06dc";
                                    continue l1;
                                case 73867279:
                                    inner = "\u06e7\u06eb\u06e5\u06d8\u06e5\u06dc\u06e6\u06e7\u06e4\u06d6\u06d7\u06d6\u06e5\u06e7\u06eb\u06e2\u06db\u06e5\u06db\u06e2\u06e4\u06ec\u06e2\u06d7\u06e2\u06e4\u06e6\u06e2\u06e8\u06e8\u06e0\u06e2\u06d8\u06ec\u06e8\u06d8\u06eb\u06d9\u06d6\u06e2\u06dc\u06dc\u06d8";
                                    continue;
                                case 620599101:
                                    {
                                        String inner2 = "\u06e7\u06df\u06d8\u06d8\u06e4\u06e7\u06e1\u06d8\u06e5\u06d8\u06e5\u06e1\u06d8\u06e5\u06d8\u06e4\u06eb\u06e0\u06e1\u06db\u06da\u06e6\u06e7\u06d6\u06da\u06e4\u06eb\u06e2\u06eb\u06e8\u06e5\u06d9\u06d6\u06d8\u06dc\u06d6\u06e6\u06d8\u06df\u06df\u06d9\u06e4\u06e2\u06da\u06e8\u06db\u06d6";
                                        while (true) {
                                            switch (inner2.hashCode() ^ 0xc0643da9) {
                                                case -644945035:
                                                    // The branch test: a reviewId of 0 and any other
                                                    // value, including a negative one, lead to different
                                                    // states. The DAO lookup and the new-Review creation
                                                    // sit on separate branches that hinge on this
                                                    // comparison.
                                                    inner2 = reviewId.longValue() == 0L
                                                            ? "\u06d8\u06e7\u06d6\u06d8\u06e6\u06e4\u06e1\u06d8\u06e6\u06dc\u06d8\u06e2\u06d9\u06da\u06e2\u06e2\u06dc\u06d8\u06d9\u06e4\u06e1\u06d8\u06e8\u06e5\u06d9\u06e6\u06d8\u06dc\u06e7\u06e8\u06d8\u06d7\u06dc\u06e8\u06d8\u06d6\u06df\u06dc\u06d7\u06eb\u06db\u06eb\u06e8\u06e5\u06d8\u06e6\u06eb\u06e8\u06d8\u06e2\u06e5\u06e2\u06e1\u06e2\u06e7"
                                                            : "\u06e1\u06d7\u06d7\u06db\u06d9\u06e1\u06d8\u06e1\u06e5\u06e0\u06df\u06e1\u06e8\u06d8\u06d6\u06d9\u06df\u06e7\u06db\u06e0\u06ec\u06da\u06e6\u06d8\u06d9\u06e4\u06e1\u06d8\u06e1\u06e2\u06d8\u06e7\u06e4\u06e2\u06d7\u06e6\u06dc\u06e6\u06e6\u06d8\u06d8\u06da\u06e2\u06e4\u06d9\u06e6\u06ec\u06e4\u06d8\u06da\u06df\u06d7\u06d6\u06da\u06e6\u06d8\u06df\u06e2\u06e0";
                                                    continue;
                                                case -13926544:
                                                    inner2 = "\u06d9\u06da\u06eb\u06e1\u06dc\u06d8\u06d9\u06e6\u06e8\u06d8\u06e5\u06d9\u06e5\u06e2\u06ec\u06eb\u06d8\u06e2\u06d9\u06d6\u06db\u06dc\u06d8\u06e7\u06e4\u06d6\u06e5\u06df\u06ec\u06ec\u06d8\u06d8\u06ec\u06da\u06e8\u06d8\u06ec\u06e6\u06e1\u06d8\u06ec\u06eb\u06e8\u06d8\u06e7\u06e0\u06e5";
                                                    continue;
                                                case 372822882:
                                                    inner = "\u06ec\u06dc\u06e7\u06d8\u06df\u06df\u06e1\u06d8\u06df\u06e2\u06d9\u06e2\u06e7\u06d7\u06ec\u06d8\u06e1\u06df\u06dc\u06e1\u06da\u06e6\u06e4\u06e2\u06d8\u06e7\u06db\u06e7\u06e4\u06e7\u06e5\u06da\u06e0\u06d8\u06e6\u06d8\u06e7\u06eb\u06db\u06d6\u06e0\u06e6\u06d8\u06e6\u06e1\u06dc";
                                                    continue l2;
                                                case 1011221992:
                                                    inner = "\u06db\u06e2\u06e8\u06e4\u06e7\u06e4\u06ec\u06eb\u06d6\u06e8\u06ec\u06e5\u06d8\u06db\u06e0\u06d7\u06e6\u06e1\u06ec\u06e8\u06df\u06e5\u06e5\u06e5\u06e7\u06e0\u06d8\u06d8\u06e4\u06eb\u06dc\u06d8\u06db\u06eb\u06da\u06ec\u06d8\u06ec";
                                                    continue l2;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1757613860:
                                    state = "\u06e7\u06d6\u06e8\u06d9\u06e6\u06d8\u06eb\u06e8\u06df\u06e2\u06d9\u06e8\u06e7\u06eb\u06da\u06df\u06e1\u06e1\u06e4\u06e5\u06e1\u06eb\u06e6\u06d8\u06df\u06e6\u06db\u06e5\u06d9\u06dc\u06d6\u06db\u06e5\u06d8\u06d8\u06e8\u06ec";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 330867350:
                    // Kotlin's null check on the boxed reviewId. A null Long throws here instead
                    // of failing later at longValue().
                    Intrinsics.checkNotNullParameter(reviewId, "reviewId");
                    state = "\u06eb\u06e7\u06d6\u06d8\u06e6\u06e0\u06dc\u06d8\u06e6\u06e0\u06e2\u06dc\u06e5\u06d8\u06e7\u06d8\u06d6\u06ec\u06d9\u06df\u06e8\u06df\u06e7\u06dc\u06eb\u06e5\u06db\u06e5\u06dc\u06d9\u06df\u06d6\u06da\u06e4\u06e0\u06da\u06eb\u06e6\u06d8";
                    continue;
                case 1887819860:
                    state = "\u06d7\u06ec\u06d9\u06dc\u06e4\u06d7\u06d8\u06eb\u06e2\u06e2\u06e8\u06e0\u06df\u06d6\u06d7\u06e1\u06d9\u06e7\u06eb\u06e5\u06dc\u06d8\u06d8\u06dc\u06e4\u06e7\u06db\u06dc\u06ec\u06d7\u06e8\u06e0\u06e5\u06e5\u06d8\u06e8\u06db\u06e0\u06e7\u06db\u06d6\u06d8\u06eb\u06e4\u06e1";
                    continue;
                case 2010850320:
                    // Ties the new Review to the book from editArgs. The created review therefore
                    // belongs to the book that was opened, even though its id is still 0.
                    params.setBookId(presenter.editArgs.bookId);
                    state = "\u06e4\u06df\u06dc\u06e2\u06da\u06d8\u06d7\u06eb\u06d6\u06e8\u06e6\u06d6\u06d8\u06da\u06e6\u06ec\u06da\u06db\u06da\u06e6\u06d7\u06e5\u06e2\u06e0\u06e0\u06e0\u06d9\u06d9\u06d7\u06e8\u06dc\u06e6\u06da\u06ec\u06d8\u06d8\u06da\u06df\u06eb\u06e5\u06d8\u06dc\u06e7\u06e5\u06d8";
                    continue;
                case 2049885870:
                    // Kotlin's Intrinsics.checkNotNullExpressionValue throws if the factory
                    // returned null. The string only labels the failure and plays no part in the
                    // logic.
                    Intrinsics.checkNotNullExpressionValue(observable,
                            "{\n                    Ma\u2026     })\n                }");
                    state = "\u06d6\u06df\u06df\u06df\u06e5\u06e0\u06e4\u06e4\u06eb\u06e0\u06d7\u06dc\u06d8\u06eb\u06d6\u06e8\u06ec\u06d6\u06e5\u06df\u06e8\u06ec\u06e2\u06e8\u06e5\u06dc\u06e6\u06e8\u06e1\u06df\u06e2\u06ec\u06ec\u06db\u06db\u06eb\u06e4\u06e8\u06d8\u06e0\u06e5\u06e1\u06da\u06da\u06e6\u06d8\u06ec\u06e1\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Shows saveReview's empty-review message. It is read without a null check.
     */
    public TipView tipView;

    /**
     * Supplies the review being edited. saveReview calls getReview on it several times and reads
     * the content, title and id from the result each time.
     */
    public ReviewHolder reviewHolder;

    /**
     * Target of saveReview's insert and update. It is distinct from the reviewRepository field
     * that the binding steps use.
     */
    public ReviewRepository repository;

    // Checks that the edited review is not empty (a lone zero-width joiner counts as empty),
    // then saves it: an existing review is updated, a new one is inserted.
    public void saveReview() {
        // These locals carry data between the steps of the loop. content feeds text; text feeds
        // length, the first-character test, replacedText and checkedText; checkedText decides
        // blankFlag and isEmpty. The update and insert groups each hold a repository, a review and
        // the value built from them.
        String content = null;
        String text = null;
        int length = 0;
        String replacedText = null;
        String checkedText = null;
        Review review = null;
        int blankFlag = 0;
        int isEmpty = 0;
        ReviewRepository updateRepository = null;
        Review reviewToUpdate = null;
        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww updateSource = null;
        ReviewRepository insertRepository = null;
        Review reviewToInsert = null;
        Wwwwwwwwwwwwwwwwwwwwww_2 insertSource = null;
        // Starting state of the save loop. Paths through the cases cover validation, the empty
        // tip, formatting the content, and either the update or the insert subscription. The next
        // step is always taken from the state string's hash.
        String state = "\u06df\u06d9\u06da\u06e0\u06e2\u06e6\u06dc\u06e6\u06d6\u06d8\u06e6\u06df\u06e8\u06d8\u06eb\u06db\u06e5\u06e4\u06d7\u06dc\u06d8\u06e7\u06d7\u06e2\u06d8\u06da\u06d9\u06e0\u06e1\u06d6\u06d8\u06d8\u06ec\u06db\u06e2\u06eb\u06e0\u06d6\u06da\u06ec\u06e2\u06e8\u06df\u06e1\u06df\u06d9\u06e6\u06dc\u06dc\u06dc\u06e8\u06dc\u06d8";
        // dispatch restarts the outer loop. break afterSwitch jumps to the state assignment after
        // the switch, and break afterBranch jumps to the assignment after that block. Each label
        // leads to a different next state.
        dispatch: while (true) {
            afterBranch: {
                // Method-specific mask for the outer dispatch. Each nested loop below uses its own
                // mask.
                afterSwitch: switch (state.hashCode() ^ 0x270 ^ 0x3a9 ^ 0x5e ^ 0x942d5b50) {
                    case -2119334565:
                        // Leaves the switch by the afterBranch label, so the state assignment at
                        // the bottom of the loop picks the next step.
                        break afterBranch;
                    case -2008026947:
                        // Passes the trimmed text, the zero-width joiner, a space, false and 4 to
                        // CharReplacer.replace. Kotlin's trim and isBlank do not count U+200D as
                        // whitespace, so the check needs the joiner handled separately.
                        replacedText = CharReplacer.replace(text, '\u200d', ' ', false, 4);
                        state = "\u06df\u06da\u06dc\u06dc\u06d9\u06d8\u06d8\u06e4\u06d8\u06d8\u06d8\u06e2\u06da\u06e0\u06e5\u06e4\u06dc\u06d8\u06d7\u06d6\u06e0\u06d8\u06e0\u06dc\u06e8\u06d8\u06d6\u06d8\u06e5\u06da\u06e7\u06d6\u06e1\u06d8\u06d8";
                        continue;
                    case -1955742437:
                        // Throws if the review chosen for update is null, before the update value
                        // is built from it.
                        Intrinsics.checkNotNullParameter(reviewToUpdate, "review");
                        state = "\u06d8\u06db\u06e5\u06d8\u06e0\u06e7\u06eb\u06e6\u06e2\u06df\u06df\u06df\u06d6\u06d8\u06d7\u06dc\u06e7\u06d8\u06e4\u06da\u06e4\u06d9\u06e7\u06e8\u06e8\u06e5\u06d6\u06d8\u06e0\u06dc\u06e8\u06da\u06db\u06d6\u06e5\u06e5\u06db\u06e8\u06e6\u06df\u06e2\u06d9\u06e1\u06d8\u06db\u06ec\u06e6\u06ec\u06eb\u06d7\u06d8\u06e5\u06d8\u06e7\u06e4\u06e2\u06d8\u06e2\u06e5";
                        continue;
                    case -1915674414:
                        {
                            // Middle loop around the null test on the update repository. It
                            // returns to dispatch with one of two outer states.
                            String innerState = "\u06d8\u06eb\u06df\u06d8\u06e5\u06d6\u06d8\u06ec\u06e0\u06e2\u06e4\u06e5\u06dc\u06e1\u06e4\u06e1\u06d8\u06e0\u06da\u06df\u06eb\u06eb\u06e5\u06d8\u06e4\u06da\u06d6\u06dc\u06e7\u06e5\u06db\u06e0\u06db\u06e4\u06e6\u06e1\u06da\u06e1\u06d8\u06e1\u06d9\u06d9\u06d9\u06d7\u06d6\u06d8\u06e1\u06e6\u06e2\u06e0\u06e4\u06e1\u06d8\u06d8\u06ec\u06ec\u06e2\u06e1\u06dc";
                            checkUpdateRepository: while (true) {
                                switch (innerState.hashCode() ^ 0x312a0377) {
                                    case -1446868374:
                                        state = "\u06ec\u06eb\u06d6\u06e1\u06e2\u06e6\u06ec\u06eb\u06e6\u06d8\u06d9\u06d7\u06dc\u06df\u06d9\u06e5\u06d8\u06e2\u06e7\u06d8\u06d8\u06e2\u06d6\u06e0\u06df\u06d9\u06e4\u06e4\u06e8\u06d8\u06e0\u06d6\u06e7";
                                        continue dispatch;
                                    case -743465981:
                                        {
                                            String branchState = "\u06df\u06e8\u06dc\u06d8\u06e7\u06e8\u06e0\u06e1\u06db\u06e2\u06d8\u06e6\u06d8\u06eb\u06d6\u06e8\u06d8\u06e7\u06d7\u06d8\u06d8\u06d8\u06dc\u06e8\u06d8\u06d8\u06dc\u06d6\u06e5\u06dc\u06e5\u06e1\u06d8\u06d7\u06d6\u06dc\u06df\u06e2\u06e1\u06e8\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x9fc8b71b) {
                                                    case -1937463612:
                                                        // The only null test on the update repository. A
                                                        // null repository takes a different state, so the
                                                        // update value is never built around a null
                                                        // reference on the other path.
                                                        branchState = updateRepository != null
                                                                ? "\u06d7\u06d7\u06e1\u06da\u06e1\u06e8\u06e5\u06e5\u06d8\u06e7\u06d6\u06e6\u06d9\u06e8\u06d8\u06dc\u06d7\u06df\u06e1\u06e4\u06e7\u06d6\u06df\u06e6\u06d8\u06df\u06e1\u06d8\u06e6\u06d8\u06da\u06d7\u06e5\u06e5\u06d8\u06d8\u06d9\u06e5\u06d8\u06d9\u06e1\u06dc\u06d8\u06e1\u06d9\u06e1\u06d8\u06db\u06d9\u06eb\u06da\u06df\u06db"
                                                                : "\u06db\u06e8\u06eb\u06d8\u06dc\u06d8\u06e6\u06db\u06e2\u06ec\u06e7\u06d7\u06df\u06e1\u06df\u06e1\u06e0\u06dc\u06e6\u06e0\u06e5\u06d8\u06d9\u06d8\u06e2\u06e6\u06ec\u06d8\u06d7\u06dc\u06e7\u06da\u06d6\u06d8\u06df\u06df\u06e7\u06da\u06e2\u06e7\u06db\u06d8\u06da\u06e6\u06e4\u06d6\u06d8\u06e4\u06e2\u06e6";
                                                        continue;
                                                    case -1614383597:
                                                        branchState = "\u06d9\u06d8\u06e6\u06d8\u06ec\u06e6\u06e5\u06d8\u06df\u06db\u06e7\u06eb\u06e0\u06e8\u06eb\u06e6\u06e5\u06e6\u06d9\u06da\u06da\u06eb\u06e2\u06dc\u06e5\u06d7\u06e7\u06d7\u06e5\u06d8\u06d8\u06e1\u06d6\u06d8\u06df\u06d8\u06d8\u06df\u06e7\u06e6\u06df\u06df\u06e5\u06e1\u06d8";
                                                        continue;
                                                    case -1589006220:
                                                        innerState = "\u06dc\u06d7\u06d7\u06d6\u06d7\u06da\u06db\u06e1\u06e2\u06d6\u06e2\u06e5\u06dc\u06e5\u06e5\u06eb\u06e0\u06e4\u06eb\u06dc\u06e7\u06d8\u06dc\u06e4\u06e6\u06d6\u06e4\u06e4\u06e8\u06e1\u06d8\u06d8\u06d8\u06e7\u06db\u06e6\u06d9\u06d8\u06da\u06e5\u06e2\u06ec\u06e6\u06d6\u06d8";
                                                        continue checkUpdateRepository;
                                                    case -906808219:
                                                        innerState = "\u06e2\u06d8\u06e5\u06d8\u06dc\u06e2\u06ec\u06eb\u06e4\u06dc\u06d8\u06e4\u06d9\u06da\u06e1\u06e7\u06eb\u06d9\u06e7\u06e5\u06d8\u06e4\u06e0\u06dc\u06e4\u06dc\u06df\u06db\u06e2\u06df\u06d8\u06db\u06e6\u06d8";
                                                        continue checkUpdateRepository;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 179666212:
                                        state = "\u06e1\u06da\u06d8\u06e5\u06ec\u06e8\u06d8\u06e1\u06dc\u06e0\u06d9\u06d9\u06d8\u06d8\u06e4\u06e8\u06d6\u06e4\u06da\u06e6\u06eb\u06e0\u06eb\u06e0\u06d6\u06eb\u06e2\u06d7\u06db\u06e5\u06eb\u06eb\u06dc\u06d8\u06e8\u06ec\u06e8\u06e0\u06d6\u06e1\u06d8\u06db\u06e2\u06e8\u06d8\u06d8\u06d7\u06db\u06e7\u06db\u06da";
                                        continue dispatch;
                                    case 717510317:
                                        innerState = "\u06e4\u06d7\u06ec\u06e8\u06e5\u06d7\u06e7\u06e1\u06db\u06e4\u06e0\u06e6\u06d8\u06db\u06e1\u06df\u06df\u06df\u06e8\u06d8\u06e5\u06d7\u06e6\u06d8\u06e2\u06db\u06d8\u06ec\u06da\u06e7\u06d7\u06d7\u06ec\u06d7\u06df\u06dc\u06ec\u06d7\u06eb\u06e1\u06da\u06e5\u06da\u06e8\u06d6\u06d8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1837076529:
                        // HtmlConverter.fromHtml is applied to the stored content and the result
                        // is turned into a String, then Kotlin's trim strips leading and trailing
                        // whitespace. For example, a content whose converted text is "  Great book
                        // " yields "Great book", length 10.
                        text = StringsKt.trim(HtmlConverter.fromHtml(content).toString()).toString();
                        state = "\u06eb\u06d8\u06e4\u06d8\u06dc\u06e8\u06df\u06ec\u06db\u06ec\u06e0\u06e8\u06e1\u06e7\u06db\u06d6\u06e2\u06e8\u06da\u06ec\u06e5\u06d8\u06dc\u06e8\u06e6\u06e2\u06e7\u06e7\u06e1\u06df\u06d7\u06dc\u06e8\u06da\u06e5\u06e6\u06d6\u06d8\u06d7\u06e0\u06d6\u06d8\u06ec\u06d7\u06d8";
                        continue;
                    case -1829358052:
                        // throw null raises a NullPointerException and ends saveReview.
                        throw null;
                    case -1735654073:
                        // Marks the text as blank. isEmpty is later copied from this flag, and the
                        // empty-tip branch tests isEmpty.
                        blankFlag = 1;
                        state = "\u06d6\u06e6\u06e1\u06eb\u06e2\u06d8\u06e4\u06ec\u06e8\u06d8\u06da\u06db\u06dc\u06d8\u06db\u06da\u06d6\u06d8\u06e8\u06e4\u06d8\u06dc\u06e5\u06e8\u06da\u06df\u06d8\u06d7\u06e7\u06d9\u06da\u06e5\u06d8";
                        continue;
                    case -1595231879:
                        {
                            String innerState = "\u06e6\u06e4\u06e5\u06d8\u06e4\u06eb\u06e5\u06e5\u06d6\u06d8\u06d8\u06e6\u06d7\u06d7\u06e0\u06e5\u06d7\u06e8\u06eb\u06e4\u06e6\u06dc\u06d6\u06eb\u06e5\u06d8\u06e8\u06dc\u06e6\u06e4\u06dc\u06ec";
                            checkZeroWidth: while (true) {
                                // Inner dispatch for the zero-width test, keyed with its own mask.
                                // It exits through break afterSwitch or continue dispatch.
                                switch (innerState.hashCode() ^ 0xca99a515) {
                                    case -1275084798:
                                        {
                                            String branchState = "\u06e6\u06ec\u06e0\u06d6\u06e5\u06ec\u06d9\u06e8\u06dc\u06d8\u06ec\u06df\u06dc\u06d8\u06d8\u06e1\u06e7\u06d8\u06dc\u06e4\u06ec\u06e6\u06e5\u06d6\u06ec\u06dc\u06df\u06e2\u06d7\u06dc\u06ec\u06d8\u06dc\u06d8\u06e5\u06dc\u06d8\u06d8\u06dc\u06ec\u06e8\u06ec\u06d9\u06e5\u06e0\u06d6\u06dc\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0xc81bbf3) {
                                                    case -1670636960:
                                                        // charAt(0) throws StringIndexOutOfBoundsException
                                                        // on an empty string, so text must hold at least one
                                                        // character here. A text of just the joiner has
                                                        // length 1 and takes one branch, while any other
                                                        // single character takes the other.
                                                        branchState = text.charAt(0) == '\u200d'
                                                                ? "\u06d9\u06da\u06dc\u06e8\u06df\u06dc\u06e1\u06e7\u06e7\u06e0\u06e5\u06e2\u06dc\u06e2\u06da\u06e7\u06e5\u06d8\u06d8\u06df\u06e6\u06e6\u06e7\u06e4\u06d8\u06d8\u06d9\u06dc\u06d7\u06e4\u06e5\u06d9\u06e0\u06db\u06d7\u06df\u06e0\u06e8"
                                                                : "\u06ec\u06e0\u06dc\u06d8\u06e7\u06dc\u06df\u06e7\u06df\u06e6\u06e6\u06df\u06e5\u06e2\u06eb\u06d8\u06dc\u06e6\u06df\u06d9\u06d8\u06d8\u06e5\u06da\u06eb\u06d9\u06df\u06db\u06e5\u06e2\u06e2\u06da\u06df\u06e8\u06d8\u06e7\u06e7\u06e6\u06d9\u06da\u06e4\u06d6\u06e7\u06e1\u06e1\u06d7\u06e5\u06e7\u06d8";
                                                        continue;
                                                    case -1618981789:
                                                        innerState = "\u06e4\u06e2\u06e6\u06d8\u06da\u06e7\u06db\u06e7\u06d9\u06d7\u06db\u06eb\u06e7\u06e1\u06eb\u06e5\u06d8\u06db\u06dc\u06e1\u06e2\u06df\u06d9\u06d6\u06dc\u06da\u06e0\u06e6\u06d8\u06d9\u06eb\u06d6\u06d8";
                                                        continue checkZeroWidth;
                                                    case -1249006068:
                                                        branchState = "\u06e5\u06e0\u06e8\u06d9\u06e8\u06d7\u06e0\u06d8\u06df\u06dc\u06ec\u06d8\u06d8\u06e0\u06eb\u06eb\u06d7\u06db\u06d6\u06e1\u06d8\u06dc\u06d6\u06db\u06d9\u06db\u06e7\u06d7\u06ec\u06e6\u06d8";
                                                        continue;
                                                    case -753162626:
                                                        innerState = "\u06df\u06e0\u06e6\u06d8\u06e1\u06e8\u06d6\u06d8\u06ec\u06df\u06ec\u06e0\u06ec\u06dc\u06d8\u06df\u06e5\u06e0\u06db\u06d7\u06e4\u06da\u06e0\u06e8\u06d8\u06db\u06db\u06e5\u06d9\u06e7\u06e2\u06d9\u06e4\u06e5\u06d8";
                                                        continue checkZeroWidth;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 802998158:
                                        innerState = "\u06e2\u06d9\u06e1\u06d8\u06e4\u06d9\u06e1\u06e8\u06ec\u06d8\u06d8\u06d7\u06e4\u06da\u06dc\u06d8\u06e2\u06e8\u06d8\u06d6\u06d9\u06e7\u06ec\u06da\u06dc\u06d6\u06d8\u06e1\u06e0\u06e5\u06d6\u06d8\u06d8\u06d8\u06d9\u06e1\u06e1\u06e5\u06db";
                                        continue;
                                    case 1700538851:
                                        // Jumps to the assignment after the switch, which sets a
                                        // fixed next state for the dispatch loop.
                                        break afterSwitch;
                                    case 1957523883:
                                        state = "\u06d7\u06e7\u06e6\u06d8\u06eb\u06d8\u06e7\u06e7\u06d9\u06d7\u06e0\u06eb\u06e1\u06d9\u06d6\u06dc\u06e2\u06eb\u06db\u06e0\u06e6\u06d8\u06e0\u06d8\u06e0\u06d6\u06e1\u06e5\u06dc\u06eb\u06d6\u06e2\u06d9\u06d8\u06d9\u06e1";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1478508706:
                        {
                            ReviewRepository repositoryRef = updateRepository;
                            Review reviewRef = reviewToUpdate;
                            // The lambda captures repositoryRef and reviewRef, because Java
                            // lambdas may only capture effectively final locals and
                            // updateRepository and reviewToUpdate are reassigned. emitUpdate
                            // receives them together with the emitter when the value is
                            // subscribed.
                            updateSource = Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(emitter -> ReviewRepository.emitUpdate(repositoryRef,
                                    reviewRef, emitter));
                            state = "\u06e8\u06e7\u06d6\u06e0\u06db\u06d8\u06d8\u06e0\u06e6\u06d9\u06e5\u06e8\u06d8\u06e8\u06ec\u06db\u06db\u06e7\u06d6\u06d8\u06e6\u06e6\u06e5\u06e6\u06eb\u06d7\u06e0\u06d8\u06d6\u06da\u06ec\u06dc\u06d8";
                            continue;
                        }
                    case -1137105584:
                        // Takes the presenter's repository for the update path. Its null test
                        // comes later, in the checkUpdateRepository loop.
                        updateRepository = repository;
                        state = "\u06d8\u06db\u06e2\u06df\u06d6\u06e6\u06d8\u06d8\u06e2\u06db\u06df\u06d6\u06eb\u06e2\u06e7\u06e6\u06e7\u06e5\u06d8\u06e8\u06e5\u06dc\u06d8\u06e7\u06e2\u06e1\u06e2\u06e7\u06e7\u06e5\u06d6\u06e0\u06da\u06e0\u06e4\u06e5\u06d7\u06e6\u06d8";
                        continue;
                    case -1102983040:
                        {
                            String innerState = "\u06e5\u06e2\u06e8\u06e2\u06e6\u06e7\u06e1\u06da\u06d7\u06ec\u06e8\u06d8\u06e6\u06e7\u06e5\u06d8\u06ec\u06df\u06e6\u06d8\u06df\u06e5\u06d8\u06d7\u06e7\u06d9\u06d6\u06e7\u06d8\u06e8\u06d8\u06ec\u06e4\u06e0\u06db\u06e1\u06e0\u06e2\u06d8\u06e2\u06d8\u06dc\u06e5\u06e7\u06e2\u06e5\u06e8\u06dc\u06d9\u06e1\u06df\u06db\u06d8\u06d6\u06ec";
                            checkId: while (true) {
                                // Inner dispatch for the id test that decides between the update
                                // and insert paths.
                                switch (innerState.hashCode() ^ 0x475da7c1) {
                                    case -1641064585:
                                        state = "\u06d6\u06e5\u06dc\u06d8\u06e6\u06dc\u06e1\u06e6\u06d7\u06da\u06ec\u06da\u06e2\u06da\u06d7\u06e4\u06e6\u06eb\u06e2\u06e6\u06d7\u06e0\u06e5\u06ec\u06d7\u06d6\u06e7\u06d8\u06e6\u06e4\u06d6\u06e0\u06eb\u06e8\u06d8\u06d6\u06db\u06e8\u06d8\u06dc\u06e5\u06e1\u06e4\u06ec";
                                        continue dispatch;
                                    case -1001277723:
                                        {
                                            String branchState = "\u06e7\u06d9\u06e8\u06df\u06e4\u06e8\u06e2\u06dc\u06d6\u06da\u06e7\u06dc\u06d8\u06eb\u06e7\u06e8\u06d8\u06e6\u06df\u06e5\u06d8\u06e6\u06e0\u06d8\u06db\u06d7\u06e5\u06d8\u06ec\u06dc\u06e6\u06d8\u06e7\u06d7\u06dc\u06ec\u06da\u06e1\u06e1\u06dc\u06d7\u06e8\u06d8\u06dc\u06eb\u06e2\u06e8\u06db\u06dc\u06d7\u06dc\u06e1\u06df\u06e2\u06d7\u06e5\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x3a152c61) {
                                                    case -1731574688:
                                                        branchState = "\u06d9\u06e2\u06e8\u06db\u06d9\u06e8\u06d8\u06e7\u06db\u06e1\u06e5\u06ec\u06d9\u06e4\u06db\u06df\u06e2\u06db\u06dc\u06e2\u06e2\u06e6\u06d8\u06e4\u06e0\u06d9\u06df\u06d7\u06d6\u06d8\u06e5\u06d6\u06d8\u06eb\u06dc\u06d6\u06d8\u06e0\u06e2\u06e4\u06d6\u06e8\u06d7\u06da\u06df\u06e4";
                                                        continue;
                                                    case -490684242:
                                                        innerState = "\u06e4\u06da\u06e2\u06db\u06e2\u06df\u06d8\u06eb\u06e5\u06e4\u06da\u06d8\u06e6\u06e6\u06e5\u06df\u06d6\u06e8\u06d8\u06e4\u06e2\u06ec\u06dc\u06eb\u06d9\u06e5\u06dc\u06e8\u06db\u06e4\u06e6\u06d8\u06e2\u06d7\u06e1\u06d7\u06d7\u06e5\u06d6\u06e0\u06d8\u06da\u06e8\u06e4\u06d9\u06d9\u06e8\u06d8\u06da\u06db\u06eb\u06e8\u06e0\u06d8\u06e5\u06df\u06d7";
                                                        continue checkId;
                                                    case -355063621:
                                                        innerState = "\u06e6\u06d9\u06e1\u06e2\u06e5\u06df\u06ec\u06e0\u06e6\u06d8\u06eb\u06db\u06dc\u06db\u06e1\u06d8\u06d6\u06e6\u06d8\u06d6\u06d8\u06d7\u06e0\u06d8\u06e2\u06e2\u06eb\u06e6\u06ec\u06e4\u06e1\u06d8";
                                                        continue checkId;
                                                    case 1969089510:
                                                        // A review id other than 0 leads to one state and 0
                                                        // to another. For example, a review loaded with id
                                                        // 42 and a new review built by loadReview with id 0
                                                        // take different branches. This is the test that
                                                        // separates updating an existing row from inserting
                                                        // a new one.
                                                        branchState = reviewHolder.getReview()
                                                                .getId() != 0L
                                                                ? "\u06eb\u06e4\u06d8\u06e7\u06e1\u06db\u06e8\u06dc\u06e4\u06dc\u06da\u06d6\u06d6\u06d9\u06e7\u06d6\u06e6\u06d8\u06e6\u06d6\u06da\u06dc\u06e2\u06e1\u06d8\u06e7\u06d7\u06d8\u06d8\u06df\u06e8\u06e4\u06d7\u06e0\u06e7\u06e4\u06df\u06e8"
                                                                : "\u06db\u06d6\u06e1\u06d8\u06e4\u06ec\u06e0\u06e2\u06dc\u06d7\u06dc\u06eb\u06d8\u06d8\u06e6\u06ec\u06dc\u06e4\u06e1\u06d7\u06db\u06e7\u06da\u06df\u06da\u06e1\u06e7\u06e5\u06d8\u06d8\u06da\u06e2\u06eb\u06dc\u06e7\u06df\u06e5\u06d8\u06e6\u06e4\u06eb\u06dc\u06d8\u06dc\u06e5\u06d9\u06dc\u06e5\u06df\u06e6\u06e4\u06e5\u06d8\u06d7\u06d8\u06e6\u06e6\u06e4\u06d6";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 1068996676:
                                        state = "\u06e1\u06e5\u06e5\u06e1\u06dc\u06eb\u06db\u06df\u06d7\u06dc\u06e5\u06d6\u06da\u06e6\u06dc\u06d8\u06ec\u06df\u06e2\u06dc\u06da\u06e8\u06d9\u06ec\u06d6\u06e1\u06e2\u06e8\u06e5\u06e5\u06e5\u06d8\u06e7\u06e1\u06db\u06db\u06d6\u06e1\u06db\u06d9\u06d8\u06d8\u06e2\u06dc\u06e8\u06db\u06e8\u06df\u06e7\u06da\u06e5\u06d8";
                                        continue dispatch;
                                    case 1989448552:
                                        innerState = "\u06e8\u06e0\u06e7\u06da\u06d8\u06d9\u06ec\u06d8\u06d8\u06d9\u06e5\u06e7\u06d8\u06e1\u06d8\u06df\u06d7\u06e5\u06e0\u06e5\u06e5\u06e8\u06db\u06e1\u06d8\u06db\u06df\u06d7\u06e4\u06ec\u06d6\u06d8\u06e1\u06e8\u06d8\u06db\u06ec\u06e1\u06d8\u06e8\u06dc\u06e6\u06d8\u06e7\u06d9\u06d8\u06d8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1101648880:
                        state = "\u06e7\u06e6\u06e8\u06d8\u06db\u06dc\u06d8\u06df\u06dc\u06e4\u06e2\u06ec\u06da\u06e2\u06d6\u06db\u06df\u06d9\u06d8\u06dc\u06e2\u06eb\u06dc\u06e8\u06da\u06e6\u06e1\u06e1\u06d8\u06db\u06db";
                        // Uses the replaced text as the text to test for blankness. For example,
                        // text holding only the joiner is judged through replacedText instead of
                        // the raw text.
                        checkedText = replacedText;
                        continue;
                    case -1021283939:
                        state = "\u06e0\u06e7\u06e6\u06d8\u06e2\u06db\u06d8\u06d8\u06e8\u06d7\u06db\u06d7\u06d7\u06da\u06d8\u06e6\u06e6\u06e7\u06d7\u06e8\u06e5\u06db\u06e1\u06d8\u06d8\u06e0\u06d8\u06e0\u06e5\u06d6\u06da\u06d6\u06e0\u06d7\u06e7\u06e5\u06d8\u06e6\u06ec\u06e1\u06d8";
                        continue;
                    case -965380199:
                        // Throws if building the update value returned null. The string only
                        // labels the failure.
                        Intrinsics.checkNotNullExpressionValue(updateSource,
                                "create {\n            not\u2026it.onComplete()\n        }");
                        state = "\u06db\u06d9\u06d8\u06d8\u06e2\u06d8\u06d6\u06d8\u06d9\u06da\u06d9\u06e5\u06d8\u06dc\u06d8\u06e4\u06dc\u06e8\u06d8\u06d8\u06e8\u06d9\u06eb\u06e2\u06e1\u06df\u06eb\u06e1\u06d8\u06df\u06e7\u06e4\u06dc\u06e1\u06d8";
                        continue;
                    case -683333041:
                    case 67278955:
                        // Both labels end saveReview, so two different paths through the loop
                        // finish here.
                        return;
                    case -331275025:
                        // Fetches the review again from reviewHolder for the insert path instead
                        // of reusing the update local.
                        reviewToInsert = reviewHolder.getReview();
                        state = "\u06e4\u06db\u06e8\u06d8\u06d7\u06df\u06d6\u06eb\u06da\u06d6\u06ec\u06e0\u06e1\u06d8\u06e7\u06e0\u06e7\u06df\u06e4\u06e0\u06db\u06e1\u06db\u06ec\u06e5\u06d7\u06d9\u06db\u06da\u06e5\u06dc\u06e7\u06d6\u06d6\u06d8\u06df\u06db\u06eb\u06e8\u06e6\u06d8\u06da\u06d6";
                        continue;
                    case -243642550:
                        {
                            String innerState = "\u06db\u06e4\u06e8\u06d7\u06dc\u06dc\u06dc\u06d9\u06e6\u06df\u06d8\u06d6\u06d8\u06db\u06d9\u06e0\u06d9\u06e8\u06e2\u06da\u06e1\u06e5\u06e4\u06e7\u06e0\u06d9\u06dc\u06dc\u06db\u06e2\u06d6\u06dc\u06df\u06d8\u06d8\u06e8\u06ec\u06dc\u06df\u06e6\u06d9";
                            checkEmpty: while (true) {
                                // Inner dispatch for the test on isEmpty. The branch chosen leads
                                // either toward the empty tip or toward the remaining checks and
                                // the save.
                                switch (innerState.hashCode() ^ 0xe456d963) {
                                    case -2009459472:
                                        state = "\u06e1\u06d8\u06e8\u06e0\u06d7\u06eb\u06df\u06e0\u06e6\u06d8\u06d7\u06d9\u06e7\u06e6\u06e5\u06da\u06e6\u06d7\u06e1\u06d8\u06e2\u06d6\u06d8\u06e7\u06d6\u06dc\u06d8\u06e1\u06e4\u06dc\u06d8\u06d7\u06d7\u06d6";
                                        continue dispatch;
                                    case -398088461:
                                        state = "\u06e1\u06e4\u06d9\u06da\u06eb\u06eb\u06e8\u06dc\u06d8\u06e0\u06d6\u06e8\u06d8\u06e1\u06e7\u06e5\u06d8\u06db\u06da\u06d8\u06d8\u06e1\u06eb\u06e1\u06d8\u06e1\u06e8\u06d8\u06d8\u06d9\u06e1\u06ec\u06d6\u06ec\u06e5\u06d8";
                                        continue dispatch;
                                    case 80507250:
                                        innerState = "\u06d8\u06d8\u06d6\u06d8\u06ec\u06e0\u06eb\u06d8\u06e1\u06d8\u06e7\u06e8\u06e2\u06dc\u06e5\u06e1\u06d8\u06e8\u06ec\u06e5\u06e7\u06da\u06e5\u06d6\u06e7\u06d9\u06e4\u06dc\u06df\u06e0\u06d9";
                                        continue;
                                    case 1349192524:
                                        {
                                            String branchState = "\u06da\u06e4\u06e8\u06e6\u06db\u06d9\u06d9\u06d6\u06da\u06e7\u06df\u06e8\u06e1\u06da\u06e4\u06e7\u06e0\u06d6\u06d8\u06d9\u06da\u06e6\u06df\u06e6\u06e8\u06e4\u06e1\u06d8\u06ec\u06e8\u06d9";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x86c3679b) {
                                                    case -1124731369:
                                                        innerState = "\u06db\u06d9\u06ec\u06e7\u06e5\u06e6\u06d8\u06dc\u06d7\u06e1\u06dc\u06d7\u06e1\u06da\u06e6\u06dc\u06d8\u06e4\u06e2\u06db\u06e1\u06e5\u06e2\u06dc\u06e5\u06db\u06ec\u06ec\u06e6\u06d8\u06e1\u06ec\u06db";
                                                        continue checkEmpty;
                                                    case -452205897:
                                                        innerState = "\u06e0\u06e7\u06df\u06ec\u06d9\u06d9\u06e6\u06e2\u06e5\u06d8\u06e2\u06d8\u06d8\u06d8\u06da\u06d6\u06d8\u06e1\u06dc\u06ec\u06e1\u06d6\u06e5\u06d8\u06e7\u06e4\u06e7\u06e4\u06e7\u06e7\u06e4\u06e5\u06e2";
                                                        continue checkEmpty;
                                                    case -290342576:
                                                        // isEmpty is 0 or the value of blankFlag, which is
                                                        // only ever set to 1. Any non-zero value takes the
                                                        // blank branch.
                                                        branchState = isEmpty != 0
                                                                ? "\u06e2\u06e0\u06dc\u06d8\u06e0\u06d8\u06e5\u06e6\u06da\u06ec\u06d9\u06d6\u06dc\u06d8\u06dc\u06dc\u06e1\u06d8\u06dc\u06ec\u06e6\u06d8\u06e2\u06d8\u06d9\u06e4\u06d7\u06e5\u06d8\u06e1\u06eb\u06db\u06e6\u06e2\u06ec\u06ec\u06d9\u06e1\u06d8\u06df\u06e5\u06dc\u06d8\u06e4\u06e4\u06e8\u06d8\u06e2\u06d9\u06e8\u06e0\u06e2\u06e5\u06eb\u06e2\u06e4"
                                                                : "\u06e4\u06eb\u06ec\u06e6\u06e7\u06e8\u06d8\u06e2\u06e0\u06e5\u06da\u06e6\u06e4\u06e2\u06e6\u06da\u06e6\u06e0\u06da\u06e0\u06eb\u06d8\u06e7\u06e0\u06db\u06db\u06e1\u06e5\u06ec\u06da\u06e5\u06d8\u06db\u06d9\u06e5\u06d8\u06e5\u06dc\u06d8\u06d8\u06d8\u06e7\u06d8\u06e2\u06d7\u06e5\u06d6\u06d7\u06e1\u06eb\u06e0\u06d8";
                                                        continue;
                                                    case 1544708911:
                                                        branchState = "\u06d9\u06d9\u06db\u06e5\u06e1\u06df\u06e4\u06e6\u06e7\u06d6\u06e1\u06df\u06d6\u06d8\u06e7\u06e5\u06d6\u06d7\u06e2\u06df\u06d7\u06e8\u06d9\u06da\u06db\u06da\u06e6\u06dc\u06eb\u06e8\u06d8\u06da\u06e7\u06eb\u06dc\u06e7\u06d6";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -100453673:
                        // Throws if the review for insertion is null, before the insert value
                        // captures it.
                        Intrinsics.checkNotNullParameter(reviewToInsert, "review");
                        state = "\u06d6\u06e0\u06d7\u06e6\u06d6\u06e5\u06d8\u06e2\u06e1\u06e7\u06d8\u06da\u06e2\u06d6\u06d8\u06e8\u06d7\u06e0\u06e6\u06d7\u06da\u06d9\u06e7\u06d8\u06db\u06e8\u06d7\u06e0\u06d6\u06ec\u06e0\u06e0\u06e1\u06e0\u06db\u06e0\u06e8\u06e4\u06d9";
                        continue;
                    case -43547412:
                        throw null;
                    case 24727664:
                        // Applies RxSchedulers::insertTransformer through the first Wwww call,
                        // then attaches InsertSuccessHandler and InsertErrorHandler built around
                        // this presenter. The resulting value goes to RxPresenter's addSubscribe.
                        // Nothing is inserted until this step has built and passed on the chain.
                        addSubscribe(insertSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxSchedulers::insertTransformer)
                                .Wwwwwwwwwwwwwwwwwwwwwww(new InsertSuccessHandler(this), new InsertErrorHandler(this)));
                        state = "\u06d7\u06e7\u06e7\u06e2\u06e7\u06e6\u06da\u06d8\u06d6\u06d8\u06e6\u06da\u06d6\u06d8\u06da\u06db\u06dc\u06e5\u06d6\u06e0\u06e5\u06dc\u06d7\u06d8\u06e4\u06e6\u06d8\u06e5\u06ec\u06e6\u06d8\u06d8\u06df\u06e8\u06e4\u06dc\u06e5\u06e6\u06e8\u06e1\u06d8\u06dc\u06e1\u06df\u06e1\u06db\u06e5\u06d6\u06d6\u06e2\u06d9\u06ec";
                        continue;
                    case 192795541:
                        // Shows the review-empty string resource through tipView. This step makes
                        // no insert or update call, so nothing is saved on this path.
                        tipView.showTip(context.getString(R.string.text_review_empty_message));
                        state = "\u06d7\u06e0\u06e5\u06e8\u06e4\u06e7\u06e4\u06d8\u06d8\u06df\u06eb\u06e5\u06d7\u06df\u06d9\u06d7\u06eb\u06d8\u06d8\u06e5\u06ec\u06e5\u06d8\u06e4\u06e5\u06e2\u06e2\u06d8\u06d7\u06e2\u06e6\u06eb\u06e5\u06d7\u06d8\u06d8\u06e4\u06e1\u06e4\u06db\u06db\u06d6\u06e6\u06eb\u06e2\u06dc\u06da\u06df\u06d9\u06e7\u06d7";
                        continue;
                    case 234137684:
                        Intrinsics.checkNotNullExpressionValue(insertSource,
                                "create {\n            var\u2026it.onComplete()\n        }");
                        // Pass-through to the next state once the insert value has passed its null
                        // check.
                        state = "\u06ec\u06eb\u06d7\u06e2\u06e1\u06d6\u06da\u06df\u06d9\u06d6\u06e4\u06d7\u06e5\u06d6\u06d8\u06e2\u06eb\u06d9\u06e6\u06e6\u06e4\u06e5\u06d8\u06d8\u06e0\u06e8\u06e7\u06ec\u06db\u06d8\u06d8\u06e6\u06e7\u06e1\u06ec\u06e7\u06e1\u06d8\u06e4\u06e6\u06d7\u06e8\u06d9\u06dc\u06dc\u06e7\u06e6\u06d8\u06ec\u06d8\u06d9\u06d6\u06df\u06db\u06e0\u06db\u06e6\u06d8";
                        continue;
                    case 270230937:
                        // The raw stored content is read first, since every later text step
                        // derives from it.
                        content = reviewHolder.getReview().getContent();
                        state = "\u06d8\u06d9\u06e1\u06db\u06e1\u06db\u06dc\u06e4\u06e4\u06e2\u06e4\u06dc\u06db\u06eb\u06e1\u06e7\u06d7\u06d8\u06d8\u06e7\u06d8\u06e6\u06ec\u06da\u06e6\u06df\u06e5\u06e8\u06ec\u06e7\u06eb\u06ec\u06e6\u06dc\u06e6\u06e7";
                        continue;
                    case 275915801:
                        state = "\u06d6\u06e5\u06dc\u06d8\u06e6\u06dc\u06e1\u06e6\u06d7\u06da\u06ec\u06da\u06e2\u06da\u06d7\u06e4\u06e6\u06eb\u06e2\u06e6\u06d7\u06e0\u06e5\u06ec\u06d7\u06d6\u06e7\u06d8\u06e6\u06e4\u06d6\u06e0\u06eb\u06e8\u06d8\u06d6\u06db\u06e8\u06d8\u06dc\u06e5\u06e1\u06e4\u06ec";
                        // Copies the blank flag into isEmpty, the value the empty test reads.
                        isEmpty = blankFlag;
                        continue;
                    case 283720283:
                        // Re-reads the current review from reviewHolder for the update path.
                        reviewToUpdate = reviewHolder.getReview();
                        state = "\u06e4\u06ec\u06d8\u06d8\u06da\u06eb\u06ec\u06e8\u06e2\u06e6\u06e2\u06d7\u06d8\u06e8\u06eb\u06e4\u06e7\u06e0\u06e4\u06e1\u06e7\u06d9\u06d6\u06ec\u06d6\u06ec\u06e5\u06e8\u06d8\u06d6\u06ec\u06d6\u06d8\u06e7\u06db\u06e4\u06d8\u06e8\u06eb\u06e7\u06df\u06df\u06df\u06d7\u06e5\u06d8";
                        continue;
                    case 405722927:
                        state = "\u06e8\u06df\u06d6\u06dc\u06e5\u06e6\u06e8\u06e1\u06d8\u06eb\u06ec\u06e1\u06d8\u06df\u06d7\u06eb\u06df\u06e1\u06e8\u06d9\u06e7\u06e2\u06e5\u06db\u06df\u06e1\u06e8\u06ec\u06e5\u06d8";
                        // Clears isEmpty on the non-blank path, so the empty test lets the save
                        // continue.
                        isEmpty = 0;
                        continue;
                    case 460590283:
                        // Takes the presenter's repository for the insert path. It is null-checked
                        // in the checkInsertRepository loop before use.
                        insertRepository = repository;
                        state = "\u06d9\u06df\u06e8\u06db\u06db\u06ec\u06e1\u06e0\u06d8\u06d8\u06e2\u06da\u06d9\u06df\u06e6\u06e4\u06e2\u06e0\u06d6\u06d7\u06e2\u06e4\u06e7\u06d6\u06e5\u06d8\u06e5\u06dc\u06e8\u06eb\u06d7\u06da\u06d8\u06d9\u06e1\u06e0\u06da\u06e5\u06d9\u06e6\u06e6\u06e1";
                        continue;
                    case 469092224:
                        state = "\u06e5\u06e1\u06d7\u06db\u06df\u06d7\u06d6\u06d6\u06d8\u06e6\u06d6\u06d8\u06d8\u06d6\u06e4\u06d6\u06d8\u06d7\u06dc\u06d6\u06df\u06e7\u06e6\u06e8\u06e7\u06df\u06db\u06d9\u06d6\u06d8\u06d7\u06e5\u06e0\u06e8\u06db\u06d8\u06d8\u06e6\u06da\u06e5\u06d8\u06eb\u06e5\u06d6\u06dc\u06e4\u06d9";
                        // Uses the trimmed text unchanged as the text to test for blankness.
                        checkedText = text;
                        continue;
                    case 528922766:
                        {
                            String innerState = "\u06df\u06e8\u06da\u06da\u06e1\u06d6\u06e6\u06d9\u06e2\u06e5\u06e8\u06ec\u06eb\u06e4\u06e5\u06e8\u06d6\u06e8\u06d8\u06dc\u06e5\u06e4\u06d8\u06d7\u06d8\u06e1\u06e6\u06d8\u06e0\u06df\u06e1";
                            checkLength: while (true) {
                                // Inner dispatch for the length test that leads into the joiner
                                // check.
                                switch (innerState.hashCode() ^ 0x26835562) {
                                    case -1546155524:
                                        innerState = "\u06d8\u06e8\u06d7\u06e1\u06ec\u06e8\u06d8\u06e5\u06ec\u06d6\u06e4\u06dc\u06d6\u06e6\u06e7\u06d9\u06da\u06e8\u06e7\u06d8\u06e0\u06d7\u06e5\u06d8\u06ec\u06e1\u06e2\u06e4\u06dc\u06e5\u06d9\u06ec\u06d8\u06d8\u06da\u06db\u06e1\u06d8\u06d7\u06ec\u06d8\u06e6\u06e1\u06eb\u06e8\u06d8\u06db";
                                        continue;
                                    case -605347555:
                                        {
                                            String branchState = "\u06e0\u06e2\u06d6\u06e5\u06d7\u06e0\u06e0\u06ec\u06e4\u06e2\u06dc\u06e7\u06d8\u06df\u06eb\u06ec\u06e0\u06e4\u06e4\u06e6\u06d7\u06dc\u06d8\u06db\u06e0\u06dc\u06e0\u06e4\u06e8\u06d8\u06e7\u06e4\u06d7\u06e4\u06da\u06eb\u06e6\u06e4\u06d9\u06df\u06dc\u06d6\u06e8\u06d9\u06e8\u06d8\u06e6\u06d8\u06e1\u06e5\u06d6\u06e1\u06d8\u06e0\u06dc\u06ec\u06e0\u06d8\u06e6\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0xf5ada04e) {
                                                    case -1448113155:
                                                        innerState = "\u06e8\u06e4\u06e8\u06d8\u06d7\u06e4\u06e6\u06d6\u06d8\u06e6\u06d8\u06dc\u06e5\u06e6\u06d8\u06da\u06eb\u06ec\u06df\u06d9\u06e8\u06d6\u06db\u06e1\u06d8\u06d7\u06df\u06d9\u06d6\u06d9\u06e1\u06d6\u06dc\u06e1\u06d8\u06d7\u06e6\u06e7\u06e7\u06db\u06da";
                                                        continue checkLength;
                                                    case -351847403:
                                                        branchState = "\u06da\u06d9\u06dc\u06da\u06e1\u06e7\u06e7\u06e5\u06d9\u06e1\u06e4\u06da\u06d8\u06e2\u06eb\u06e0\u06e0\u06d7\u06df\u06df\u06e4\u06dc\u06e8\u06d7\u06e7\u06e6\u06d8\u06e7\u06e7\u06e6\u06d8\u06db\u06eb\u06e6\u06e5\u06eb\u06e6\u06e8\u06d6\u06e5\u06e2\u06db\u06e8\u06d8\u06eb\u06d8\u06e6\u06e8\u06eb\u06d9\u06e7\u06d9\u06d7\u06d7\u06e0\u06e5\u06d8";
                                                        continue;
                                                    case 2056314003:
                                                        innerState = "\u06e6\u06e6\u06e7\u06d8\u06e6\u06d7\u06e6\u06e7\u06dc\u06e8\u06e4\u06e0\u06e7\u06da\u06da\u06dc\u06d6\u06e2\u06e4\u06d8\u06db\u06d9\u06da\u06dc\u06d8\u06eb\u06e7\u06e5\u06d8\u06e7\u06e6\u06e8\u06d8\u06d6\u06e0\u06e6\u06e4\u06e2\u06e8\u06d8\u06dc\u06eb\u06e0\u06e8\u06d9\u06e8\u06d8";
                                                        continue checkLength;
                                                    case 2146399260:
                                                        // Only a text of exactly one character can be the
                                                        // lone joiner, so length 1 is tested before
                                                        // charAt(0). A text of length 0 or of length 2 or
                                                        // more skips the joiner test.
                                                        branchState = length == 1
                                                                ? "\u06e8\u06e5\u06d8\u06df\u06e0\u06d9\u06e7\u06e4\u06e1\u06d8\u06db\u06e5\u06e6\u06d8\u06d6\u06da\u06d6\u06ec\u06d8\u06d8\u06d8\u06e4\u06e8\u06d6\u06d8\u06eb\u06d7\u06dc\u06d8\u06e1\u06d7\u06e8\u06d6\u06df\u06e8\u06d8\u06e0\u06d8\u06e7\u06d9\u06dc\u06d8\u06d8\u06e8\u06e4\u06d8\u06ec\u06e0\u06e5\u06d8\u06df\u06e0\u06d7\u06d6\u06dc\u06da"
                                                                : "\u06da\u06e7\u06df\u06d6\u06eb\u06d8\u06da\u06dc\u06e2\u06e6\u06da\u06e8\u06d9\u06db\u06e1\u06e0\u06db\u06d9\u06e1\u06e4\u06e5\u06ec\u06db\u06e2\u06d8\u06e0\u06da\u06d9\u06e5\u06dc";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 426330753:
                                        // Leaves the switch through afterSwitch, so the state set
                                        // after the switch is the next step.
                                        break afterSwitch;
                                    case 1066827297:
                                        state = "\u06e2\u06e2\u06dc\u06d8\u06e8\u06e7\u06e5\u06dc\u06d9\u06df\u06e8\u06e8\u06d6\u06d8\u06e5\u06e4\u06e1\u06e8\u06da\u06d8\u06db\u06e5\u06e8\u06da\u06dc\u06e0\u06e8\u06e7\u06d7\u06e2\u06d7\u06e5\u06da\u06e0\u06e1\u06d8\u06ec\u06e6\u06e8\u06e8\u06da\u06da\u06e7\u06e8\u06df\u06e0\u06eb\u06e1\u06dc\u06ec\u06da\u06e5\u06d8\u06d6\u06eb\u06e4";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 892824949:
                        // Gets the review whose content the formatting step rewrites in place.
                        review = reviewHolder.getReview();
                        state = "\u06d6\u06e0\u06e6\u06d8\u06eb\u06db\u06d6\u06ec\u06e2\u06d6\u06d8\u06e1\u06e6\u06d6\u06d8\u06da\u06d9\u06d7\u06e1\u06e4\u06eb\u06e5\u06e8\u06e1\u06d6\u06df\u06ec\u06dc\u06ec\u06e2\u06df\u06db\u06e5\u06e1\u06d8\u06e5\u06d7\u06d8\u06dc\u06e0\u06d6\u06df\u06d6\u06ec\u06e6\u06e4\u06d6\u06d8\u06ec\u06e4\u06d9\u06e4\u06e0\u06d7\u06df\u06e7";
                        continue;
                    case 1039203732:
                        // String length in UTF-16 code units. A lone U+200D counts as 1.
                        length = text.length();
                        state = "\u06e8\u06e1\u06d6\u06d8\u06d9\u06db\u06ec\u06d8\u06e5\u06e5\u06d8\u06db\u06df\u06e8\u06d8\u06e7\u06e4\u06db\u06e2\u06e2\u06ec\u06df\u06d7\u06da\u06d7\u06da\u06e4\u06e1\u06d6\u06e7\u06d6\u06d8\u06e5\u06dc\u06e6\u06df\u06d9\u06df\u06e1\u06da\u06e6\u06d8\u06d8\u06e5\u06eb\u06da\u06d6\u06e7\u06dc\u06d8\u06d8";
                        continue;
                    case 1058564882:
                        {
                            ReviewRepository repositoryRef = insertRepository;
                            Review reviewRef = reviewToInsert;
                            // As on the update path, effectively final copies are captured so the
                            // lambda can pass the repository and review to emitInsert with the
                            // emitter.
                            insertSource = Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(emitter -> ReviewRepository.emitInsert(repositoryRef,
                                    reviewRef, emitter));
                            state = "\u06e7\u06dc\u06d9\u06df\u06d8\u06e7\u06d8\u06d8\u06e6\u06e8\u06d9\u06db\u06d7\u06d9\u06ec\u06d6\u06d7\u06eb\u06e4\u06d8\u06e2\u06d8\u06d8\u06d8\u06e1\u06dc\u06df\u06ec\u06e6\u06d9\u06e4\u06e6\u06d8\u06e8\u06d9\u06dc\u06d8\u06d7\u06e8\u06e4";
                            continue;
                        }
                    case 1083023681:
                        state = "\u06db\u06d6\u06dc\u06d8\u06d9\u06e0\u06e5\u06d8\u06d7\u06df\u06e1\u06e0\u06e5\u06d8\u06e8\u06ec\u06eb\u06d6\u06d6\u06e4\u06d6\u06e8\u06e8\u06d8\u06e8\u06dc\u06e2\u06e7\u06d9\u06e1\u06d8\u06d8\u06eb\u06d7\u06db\u06e7\u06d8\u06e8\u06e8\u06e7\u06d8\u06d9\u06e7\u06e7\u06da\u06d9\u06eb";
                        // Another path that tests the trimmed text itself, with no replacement.
                        checkedText = text;
                        continue;
                    case 1306988595:
                        // Kotlin's null check on content: a review with null content throws here,
                        // before fromHtml is reached.
                        Intrinsics.checkNotNullParameter(content, "<this>");
                        state = "\u06eb\u06d6\u06dc\u06d8\u06ec\u06d7\u06e6\u06d8\u06e6\u06d7\u06e0\u06e0\u06da\u06df\u06e4\u06ec\u06d9\u06ec\u06d9\u06d9\u06e0\u06e4\u06db\u06e4\u06e4\u06d6\u06d8\u06ec\u06e2\u06db\u06eb\u06ec\u06e6\u06ec\u06e0\u06da\u06d6\u06e4\u06e7\u06e8\u06e7\u06ec\u06d9\u06d8\u06e6\u06e1\u06da\u06dc\u06e2\u06d7\u06e2\u06df\u06d9\u06e6\u06eb\u06e2\u06e8\u06d8";
                        continue;
                    case 1405350109:
                        {
                            String innerState = "\u06d9\u06e7\u06e5\u06e5\u06e8\u06d6\u06dc\u06e1\u06eb\u06db\u06d8\u06da\u06d7\u06e8\u06df\u06e4\u06e5\u06e4\u06e8\u06d7\u06e7\u06e8\u06e4\u06e6\u06d8\u06dc\u06e7\u06df\u06dc\u06d7\u06e6\u06d8\u06e7\u06eb\u06e8\u06df\u06d7\u06e6\u06d8\u06d6\u06d9\u06d9\u06e5\u06df\u06e1\u06d8";
                            checkTitle: while (true) {
                                // Inner dispatch for the title test.
                                switch (innerState.hashCode() ^ 0xde2de935) {
                                    case -1875721684:
                                        // Leaves through afterBranch, so the assignment after the
                                        // switch block sets the next state.
                                        break afterBranch;
                                    case -1589937422:
                                        state = "\u06e2\u06d6\u06e6\u06d8\u06e4\u06d9\u06d6\u06d8\u06d9\u06da\u06da\u06df\u06e0\u06e6\u06df\u06e1\u06d6\u06d8\u06eb\u06d8\u06da\u06db\u06e4\u06d6\u06ec\u06d9\u06e4\u06d9\u06e6\u06d8\u06d8\u06e5\u06d8\u06d8";
                                        continue dispatch;
                                    case 46985417:
                                        {
                                            String branchState = "\u06e8\u06d7\u06db\u06e5\u06e0\u06d9\u06e4\u06e4\u06df\u06e1\u06df\u06dc\u06d8\u06e5\u06d6\u06d7\u06e0\u06d6\u06e0\u06e2\u06d7\u06e4\u06dc\u06e5\u06d6\u06d8\u06d8\u06da\u06da\u06e0\u06e4\u06d6\u06d8\u06e5\u06da\u06db\u06d6\u06dc\u06d7";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x9e2fc5fd) {
                                                    case -1603655319:
                                                        innerState = "\u06d6\u06e1\u06e7\u06d8\u06df\u06dc\u06d9\u06e2\u06e5\u06d7\u06d6\u06da\u06d6\u06d8\u06d7\u06eb\u06db\u06e5\u06e4\u06df\u06e8\u06ec\u06dc\u06eb\u06d6\u06e5\u06d8\u06df\u06df\u06e2\u06e5\u06eb\u06eb\u06eb\u06e4\u06e8\u06d8\u06e4\u06e1\u06e5\u06da\u06e1\u06db\u06d9\u06e5\u06e6\u06d8";
                                                        continue checkTitle;
                                                    case -40490052:
                                                        innerState = "\u06ec\u06e4\u06e2\u06e1\u06e8\u06e2\u06df\u06db\u06dc\u06d8\u06e2\u06eb\u06e1\u06d8\u06e8\u06ec\u06e0\u06e6\u06df\u06e6\u06d8\u06d6\u06d9\u06d8\u06d8\u06eb\u06e4\u06e5\u06d8\u06e8\u06db\u06e5\u06d8\u06d6\u06db\u06e5\u06d6\u06eb\u06e1\u06db\u06e0\u06ec\u06e2\u06d7\u06e2\u06e8\u06ec\u06e4";
                                                        continue checkTitle;
                                                    case 525347047:
                                                        // Kotlin's isBlank is true for an empty or
                                                        // all-whitespace title. For example, a title "   "
                                                        // and a title "" take one branch, while "Notes"
                                                        // takes the other.
                                                        branchState = !StringsKt.isBlank(reviewHolder.getReview()
                                                                .getTitle())
                                                                ? "\u06e0\u06da\u06e1\u06d8\u06e2\u06ec\u06e8\u06d8\u06e4\u06db\u06dc\u06d8\u06d6\u06d6\u06e2\u06e1\u06e5\u06e2\u06e6\u06d6\u06e1\u06d8\u06da\u06e7\u06e8\u06d8\u06d6\u06d9\u06e7\u06e5\u06d8\u06e7\u06e5\u06d9\u06e8\u06dc\u06d8\u06e8\u06dc\u06e8\u06d8\u06e6\u06e7\u06dc\u06eb\u06d7\u06da\u06df\u06e1\u06e8\u06eb\u06e6\u06e4"
                                                                : "\u06ec\u06e6\u06e8\u06d8\u06e8\u06e8\u06dc\u06d8\u06d9\u06e4\u06d6\u06e4\u06e6\u06e8\u06d8\u06d8\u06e7\u06dc\u06d8\u06e2\u06e6\u06e1\u06d8\u06db\u06e8\u06e2\u06db\u06d7\u06db\u06e0\u06d7\u06e8\u06db\u06e6\u06e2\u06e4\u06e7\u06e2\u06e8\u06d6\u06d8\u06df\u06d6\u06e4\u06e4\u06e5\u06e0\u06db\u06da\u06dc\u06d8\u06db\u06d9\u06d7";
                                                        continue;
                                                    case 593260481:
                                                        branchState = "\u06d9\u06ec\u06e7\u06da\u06e1\u06ec\u06df\u06ec\u06e6\u06d8\u06e0\u06dc\u06d8\u06e0\u06dc\u06e5\u06d8\u06df\u06e8\u06d9\u06d7\u06e8\u06e0\u06d7\u06e7\u06e8\u06dc\u06d6\u06e0\u06d6\u06e8\u06db";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 1794183342:
                                        innerState = "\u06d7\u06d8\u06e4\u06e8\u06ec\u06da\u06d8\u06d6\u06e8\u06e5\u06da\u06d6\u06e7\u06db\u06dc\u06d9\u06e4\u06ec\u06e2\u06df\u06e1\u06ec\u06db\u06dc\u06d8\u06eb\u06ec\u06e4\u06e5\u06ec\u06eb\u06df\u06ec\u06e5\u06e5\u06df\u06ec";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1406951188:
                        state = "\u06d7\u06e7\u06e7\u06e2\u06e7\u06e6\u06da\u06d8\u06d6\u06d8\u06e6\u06da\u06d6\u06d8\u06da\u06db\u06dc\u06e5\u06d6\u06e0\u06e5\u06dc\u06d7\u06d8\u06e4\u06e6\u06d8\u06e5\u06ec\u06e6\u06d8\u06d8\u06df\u06e8\u06e4\u06dc\u06e5\u06e6\u06e8\u06e1\u06d8\u06dc\u06e1\u06df\u06e1\u06db\u06e5\u06d6\u06d6\u06e2\u06d9\u06ec";
                        continue;
                    case 1448412977:
                        {
                            String innerState = "\u06ec\u06e5\u06d8\u06e1\u06d8\u06e6\u06e6\u06db\u06e6\u06d8\u06df\u06da\u06e6\u06d8\u06e7\u06ec\u06dc\u06d8\u06e5\u06e5\u06dc\u06ec\u06e0\u06e5\u06eb\u06e8\u06e6\u06d8\u06dc\u06e1\u06e5\u06eb\u06d6\u06e7\u06e6\u06e8\u06e6\u06e8\u06e2\u06e5\u06d8\u06d8\u06e6\u06e4\u06e8\u06e0\u06e6";
                            checkInsertRepository: while (true) {
                                switch (innerState.hashCode() ^ 0xb9d3bda6) {
                                    case 106660386:
                                        {
                                            String branchState = "\u06e0\u06d8\u06da\u06da\u06e6\u06db\u06e5\u06e2\u06e8\u06df\u06e4\u06df\u06e1\u06d8\u06e5\u06d8\u06e8\u06e2\u06e6\u06d8\u06da\u06df\u06db\u06da\u06da\u06e2\u06db\u06e4\u06df\u06d6\u06d9";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x3f0ee4d9) {
                                                    case -894340734:
                                                        branchState = insertRepository != null
                                                                ? "\u06e1\u06e8\u06da\u06e4\u06dc\u06e1\u06dc\u06ec\u06e5\u06d8\u06ec\u06d9\u06d6\u06d8\u06e5\u06ec\u06ec\u06df\u06da\u06e8\u06dc\u06e5\u06e2\u06e1\u06e0\u06eb\u06db\u06e7\u06da\u06d7\u06e7\u06dc\u06d8\u06e1\u06e1\u06d8\u06e2\u06db\u06db\u06d9\u06e1\u06d8\u06d8\u06db\u06d6\u06d8\u06d8\u06db\u06d6\u06db\u06e4\u06d8\u06da"
                                                                : "\u06eb\u06d6\u06e7\u06df\u06e7\u06d8\u06df\u06d7\u06df\u06da\u06dc\u06d7\u06e5\u06df\u06db\u06d6\u06e2\u06e8\u06d8\u06df\u06db\u06e8\u06d8\u06e2\u06ec\u06dc\u06d8\u06db\u06e7\u06e8\u06d8\u06d8\u06e4\u06df";
                                                        continue;
                                                    case 1474325139:
                                                        branchState = "\u06db\u06d6\u06d8\u06e0\u06e8\u06dc\u06df\u06e5\u06da\u06eb\u06e5\u06df\u06e5\u06df\u06e2\u06da\u06e2\u06d9\u06e5\u06e8\u06e8\u06d8\u06dc\u06eb\u06e8\u06dc\u06e7\u06e6\u06d8\u06d9\u06da\u06e6\u06e1\u06e5\u06d7\u06da\u06d9\u06e5\u06d8\u06dc\u06df\u06df\u06e6\u06e8\u06df\u06e8\u06da\u06e0\u06eb\u06e2\u06e0";
                                                        continue;
                                                    case 2082325527:
                                                        innerState = "\u06e4\u06e2\u06d8\u06e1\u06e8\u06eb\u06da\u06da\u06d8\u06d9\u06e0\u06e7\u06e0\u06df\u06d7\u06d7\u06ec\u06da\u06e8\u06eb\u06eb\u06eb\u06ec\u06dc\u06e6\u06d6\u06e6\u06d6\u06d6\u06d9\u06d8\u06df\u06d8\u06da\u06ec\u06d6\u06db\u06e8\u06d8\u06d6\u06ec\u06df\u06e2\u06d6\u06da\u06db\u06e8\u06db";
                                                        continue checkInsertRepository;
                                                    case 2145496563:
                                                        innerState = "\u06df\u06dc\u06e5\u06d8\u06e5\u06e4\u06e6\u06d8\u06db\u06e5\u06dc\u06d8\u06d8\u06db\u06e5\u06ec\u06e1\u06d8\u06e7\u06e8\u06d8\u06d8\u06e8\u06eb\u06da\u06e0\u06e4\u06e4\u06ec\u06da\u06e4\u06e8\u06df\u06e6\u06d8\u06e8\u06d8\u06e4\u06e5\u06e2\u06e6\u06d8\u06d9\u06db\u06e6\u06d8\u06eb\u06db\u06d8\u06d8\u06e0\u06e8\u06e7\u06eb\u06d8\u06d6\u06e5\u06df\u06eb\u06e8\u06e0\u06ec";
                                                        continue checkInsertRepository;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 872426561:
                                        state = "\u06e8\u06e5\u06d8\u06d8\u06e4\u06d8\u06e1\u06d8\u06e1\u06e1\u06e0\u06eb\u06e8\u06e8\u06d8\u06d8\u06e4\u06e4\u06e8\u06e2\u06e6\u06d8\u06e6\u06d9\u06d6\u06d8\u06dc\u06db\u06da\u06e5\u06e5\u06d7\u06eb\u06da\u06da";
                                        continue dispatch;
                                    case 1064320524:
                                        state = "\u06e0\u06db\u06e4\u06dc\u06e8\u06d7\u06d8\u06ec\u06e8\u06e0\u06d9\u06db\u06da\u06e0\u06d9\u06dc\u06d8\u06e1\u06d8\u06eb\u06e0\u06db\u06da\u06d9\u06e2\u06e7\u06e8\u06df\u06e7\u06d6\u06d9\u06d7\u06e2\u06e5\u06d8\u06e5\u06e1\u06e0\u06d7\u06e6\u06e5\u06d8\u06e1\u06df\u06e7";
                                        continue dispatch;
                                    case 1455943080:
                                        innerState = "\u06d9\u06ec\u06e7\u06e5\u06d6\u06d8\u06ec\u06e1\u06e0\u06e4\u06eb\u06e1\u06d8\u06e1\u06d7\u06dc\u06d8\u06e2\u06e2\u06e6\u06eb\u06e5\u06d8\u06e8\u06d9\u06df\u06da\u06eb\u06d6\u06d8\u06e8\u06da\u06ec\u06da\u06e8\u06e8\u06eb";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1523969712:
                        state = "\u06e5\u06e0\u06dc\u06eb\u06e2\u06d8\u06e1\u06e6\u06e8\u06d8\u06dc\u06d9\u06d7\u06eb\u06e0\u06d8\u06e5\u06e4\u06ec\u06e1\u06e7\u06e6\u06db\u06da\u06d6\u06dc\u06d8\u06e7\u06d8\u06df\u06e7\u06e4\u06e5\u06eb\u06eb\u06e2\u06df\u06e2\u06df\u06e7\u06dc\u06d8\u06d7\u06e2\u06e2";
                        continue;
                    case 1688832904:
                        // Replaces the review's content with ReviewContentFormatter.format applied
                        // to its current content. This changes the same review object that
                        // reviewHolder returns.
                        review.setContent(ReviewContentFormatter.format(review.getContent()));
                        state = "\u06e6\u06e2\u06e8\u06d8\u06e5\u06e6\u06d6\u06da\u06e8\u06d6\u06eb\u06e1\u06e8\u06d8\u06db\u06e1\u06e1\u06e5\u06d6\u06e1\u06d8\u06d9\u06ec\u06e5\u06e4\u06ec\u06d8\u06e1\u06db\u06ec\u06e0\u06ec\u06e8\u06e6\u06e1\u06da\u06e6\u06da\u06e0\u06db\u06e7\u06e2\u06e8\u06eb\u06e6\u06d8";
                        continue;
                    case 1761703203:
                        // Applies RxSchedulers::updateTransformer, then attaches
                        // UpdateSuccessHandler and UpdateErrorHandler around this presenter
                        // through the second Wwww call, and registers the result with
                        // addSubscribe.
                        addSubscribe(updateSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxSchedulers::updateTransformer)
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new UpdateSuccessHandler(this), new UpdateErrorHandler(this)));
                        state = "\u06e6\u06e6\u06d7\u06e2\u06d8\u06e1\u06d8\u06e1\u06e1\u06eb\u06d6\u06df\u06e8\u06e0\u06df\u06e5\u06d8\u06df\u06e1\u06d8\u06d8\u06e5\u06df\u06e2\u06d6\u06e5\u06e2\u06e2\u06d6\u06e2\u06da\u06e6";
                        continue;
                    case 1855710836:
                        {
                            String innerState = "\u06e2\u06e4\u06d6\u06da\u06d8\u06d7\u06da\u06e7\u06ec\u06e2\u06df\u06d6\u06da\u06df\u06e8\u06d8\u06d9\u06e6\u06e1\u06d8\u06e6\u06e5\u06eb\u06dc\u06ec\u06e0\u06e7\u06d7\u06e6\u06d8\u06e0\u06d6\u06d7\u06df\u06e6\u06df\u06d8\u06dc\u06e8\u06d8";
                            checkText: while (true) {
                                // Inner dispatch for the blankness test on checkedText.
                                switch (innerState.hashCode() ^ 0xf13dd58d) {
                                    case -1930094520:
                                        state = "\u06e5\u06dc\u06d8\u06d8\u06d9\u06eb\u06d7\u06db\u06df\u06d7\u06e2\u06e0\u06ec\u06da\u06db\u06e0\u06df\u06d7\u06ec\u06e8\u06da\u06d6\u06e6\u06e8\u06d8\u06e2\u06d7\u06e1\u06d6\u06e5\u06e5\u06d8\u06eb\u06eb\u06ec\u06d6\u06e8\u06ec";
                                        continue dispatch;
                                    case 868747684:
                                        {
                                            String branchState = "\u06e6\u06e4\u06e5\u06d8\u06dc\u06da\u06d7\u06d8\u06d7\u06ec\u06e1\u06e2\u06eb\u06db\u06da\u06db\u06ec\u06df\u06e6\u06d8\u06da\u06d9\u06e4\u06df\u06ec\u06e8\u06d8\u06e7\u06df\u06e5\u06d8\u06da\u06e2\u06ec\u06e8\u06e2\u06e8\u06db\u06e2\u06d8\u06d8\u06dc\u06e8\u06df\u06ec\u06d6\u06d6\u06e6\u06d9\u06eb\u06db\u06e7\u06df";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x6be348b) {
                                                    case -1704422889:
                                                        innerState = "\u06da\u06d6\u06eb\u06e8\u06d7\u06eb\u06e2\u06d8\u06db\u06db\u06d9\u06e1\u06d8\u06e2\u06d6\u06e5\u06e6\u06d9\u06d6\u06e5\u06d8\u06d6\u06ec\u06e1\u06da\u06d6\u06e7\u06d8\u06d8\u06d8\u06d8\u06d8\u06dc\u06e5\u06d9\u06eb\u06d7\u06da\u06d6\u06dc\u06e4\u06e7\u06da\u06e6\u06d8";
                                                        continue checkText;
                                                    case 726115077:
                                                        branchState = "\u06e8\u06e8\u06d7\u06e7\u06d7\u06e0\u06db\u06db\u06e5\u06d8\u06ec\u06d7\u06e8\u06e8\u06d9\u06d6\u06dc\u06e7\u06e8\u06e5\u06db\u06e1\u06d8\u06e2\u06ec\u06e1\u06d8\u06d7\u06e0\u06e6\u06da\u06db\u06e4\u06eb\u06d9\u06dc\u06d8\u06e0\u06db\u06d7\u06d6\u06e7\u06d6\u06d8\u06e0\u06e7\u06eb";
                                                        continue;
                                                    case 805054365:
                                                        // checkedText is either the trimmed text or its
                                                        // replaced form. isBlank on it decides whether
                                                        // blankFlag is set. For example, " " and "" are
                                                        // blank, while "ok" is not.
                                                        branchState = StringsKt.isBlank(checkedText)
                                                                ? "\u06da\u06db\u06e5\u06e0\u06d7\u06ec\u06e8\u06e4\u06d9\u06e5\u06e8\u06e2\u06d6\u06da\u06e7\u06eb\u06e0\u06e2\u06e8\u06e8\u06d8\u06e5\u06eb\u06d6\u06da\u06ec\u06e4\u06d6\u06e8\u06d8\u06d9\u06e1\u06e7\u06e6\u06e1\u06eb\u06d7\u06e2\u06ec\u06d9\u06eb\u06e5\u06d8\u06d8\u06d8\u06e1\u06db\u06ec\u06e5\u06d7\u06e7\u06eb\u06e5\u06df\u06e4"
                                                                : "\u06df\u06e6\u06e0\u06e1\u06df\u06eb\u06df\u06d9\u06d8\u06dc\u06db\u06dc\u06e0\u06d9\u06e7\u06e6\u06db\u06e1\u06d8\u06d9\u06d7\u06e2\u06dc\u06ec\u06df\u06e0\u06e1\u06e6\u06d8\u06ec\u06e8\u06db\u06db\u06da\u06d8\u06d8\u06db\u06e5\u06d8\u06d8";
                                                        continue;
                                                    case 1484106984:
                                                        innerState = "\u06eb\u06e1\u06e1\u06df\u06e2\u06e8\u06d6\u06da\u06e8\u06d8\u06eb\u06db\u06d7\u06e8\u06d9\u06dc\u06d7\u06da\u06e1\u06eb\u06e1\u06d8\u06e5\u06d6\u06d6\u06e4\u06d6\u06df\u06d9\u06e5\u06db\u06df\u06e5\u06e6\u06d8\u06d6\u06e2\u06e8\u06df\u06ec\u06d8\u06da\u06e6\u06e5\u06d8\u06d7\u06d7\u06dc\u06d8\u06d7\u06e8";
                                                        continue checkText;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 977335314:
                                        innerState = "\u06e4\u06e1\u06e5\u06d8\u06e2\u06da\u06dc\u06d8\u06d8\u06e2\u06d7\u06d7\u06e0\u06d9\u06e6\u06d8\u06e4\u06d9\u06d7\u06d9\u06ec\u06e4\u06d9\u06e5\u06d6\u06d8\u06ec\u06e8\u06e2\u06e0\u06e2\u06df\u06d9\u06eb\u06da\u06e0";
                                        continue;
                                    case 1985084233:
                                        state = "\u06d6\u06e1\u06dc\u06d8\u06e4\u06d7\u06e6\u06d8\u06e7\u06da\u06e5\u06db\u06da\u06d6\u06e1\u06e6\u06d8\u06d8\u06e6\u06e8\u06e1\u06d8\u06db\u06e6\u06d8\u06da\u06d9\u06d8\u06e0\u06d7\u06d9\u06e1\u06d6\u06e8\u06e1\u06e0\u06eb\u06d9\u06ec\u06df\u06e1\u06db\u06e5\u06d8\u06e4\u06d6\u06e1\u06da\u06ec\u06d6\u06d8\u06e4\u06d8\u06e1\u06e5\u06eb\u06e6\u06d8\u06e5\u06ec";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached by break afterSwitch. It sets the same state as the step that copies
                // replacedText into checkedText.
                state = "\u06e7\u06e6\u06e8\u06d8\u06db\u06dc\u06d8\u06df\u06dc\u06e4\u06e2\u06ec\u06da\u06e2\u06d6\u06db\u06df\u06d9\u06d8\u06dc\u06e2\u06eb\u06dc\u06e8\u06da\u06e6\u06e1\u06e1\u06d8\u06db\u06db";
                continue;
            }
            // Reached by break afterBranch. It gives the dispatch loop a fixed next state before
            // it goes round again.
            state = "\u06eb\u06e2\u06e6\u06e2\u06ec\u06e4\u06da\u06e1\u06e6\u06e5\u06d8\u06db\u06e5\u06d9\u06eb\u06e7\u06d7\u06d9\u06db\u06e2\u06d8\u06d8\u06d9\u06e8\u06dc\u06df\u06df\u06e8\u06d8\u06e5\u06e5\u06eb\u06e8\u06e2\u06e6\u06d8\u06eb\u06e2\u06e0";
        }
    }
}
