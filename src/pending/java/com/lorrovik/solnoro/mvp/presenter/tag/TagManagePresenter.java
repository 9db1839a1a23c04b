/*
 * Presenter for a tag-management fragment that holds two view models, a repository and a set of
 * static callbacks that take the presenter as their first argument. The constructor gets the
 * fragment's host activity and uses it to look up a view model scoped to that activity. It also
 * looks up one scoped to the fragment itself and builds a repository from the application
 * component. Error callbacks turn a Throwable's message into text, usually with a fixed prefix,
 * and send it to the view or to a logger. The tag event callback empties the presenter's tag cache
 * and reloads the list, and replaceTags hides the loading indicator and rewrites the tag list held
 * by the fragment-scoped view model in place.
 */
package com.lorrovik.solnoro.mvp.presenter.tag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import lib.feature.data.contract.TagManageContract;
import com.lorrovik.data.repository.BookRepository2;
import lib.feature.presentation.view.fragment.tags.ITagManageFragment;
import lib.feature.presentation.viewmodel.tag.TagManageFragmentViewModel;
import lib.feature.presentation.viewmodel.tag.TagManageViewModel;
import lib.presentation.util.util.ViewModelOwners;
import app.export.notion.block.ParamChecker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.core.mvp.contract.tag.TagManageBaseView;
import app.core.mvp.model.exception.MessageException;
import ui.tag.manage.TagManageView;

/**
 * The view type is ITagManageFragment, and the class implements the presenter side of
 * TagManageContract. It is final, so the static helpers below are its only extension points.
 */
public final class TagManagePresenter extends RxPresenter<ITagManageFragment>
        implements TagManageContract.ITagManagePresenter {

    public final Fragment fragment;
    public final FragmentActivity activity;
    /**
     * Obtained through ViewModelOwners.activityViewModel with the host activity, so every fragment
     * of that activity that asks the same way receives this instance.
     */
    public final TagManageViewModel activityViewModel;
    /**
     * The fragment-scoped view model; replaceTags writes into its tags list, which makes it the
     * shared holder of the current tags.
     */
    public final TagManageFragmentViewModel fragmentViewModel;
    /**
     * Although named tagRepository, it is a BookRepository2 built from the application-wide
     * component at construction time.
     */
    public final BookRepository2 tagRepository;


    /**
     * Call only while the fragment is attached: requireActivity throws IllegalStateException when
     * it has no host activity, and then no field gets set.
     */
    public TagManagePresenter(Fragment fragment) {
        this.fragment = fragment;
        // The activity is read once here and reused for the activity-scoped view model lookup
        // below, so both refer to the same host.
        FragmentActivity hostActivity = fragment.requireActivity();
        activity = hostActivity;
        // scoped to the hosting activity, shared between its fragments
        activityViewModel = (TagManageViewModel) ViewModelOwners.activityViewModel(activity,
                TagManageViewModel.class,
                "of(activity)\n        .ge\u2026nerViewModel::class.java)");
        // scoped to this fragment only
        fragmentViewModel = (TagManageFragmentViewModel) ViewModelOwners.fragmentViewModel(fragment,
                TagManageFragmentViewModel.class,
                "of(fragment)\n        .ge\u2026ageViewModel::class.java)");
        // App.AppComponentHolder must already hold a component when the presenter is created,
        // because the repository is built from it right away.
        tagRepository = new BookRepository2(App.AppComponentHolder.getAppComponent());
    }

    /**
     * Reports the message of {@code e} to the view.
     */
    public static final void reportError(TagManagePresenter presenter, Throwable e) {
        // The method runs as a state machine. The hashCode of this string, XORed with the
        // constants on the switch line, picks a case. Each case does one step, stores the next
        // state string and loops, so the order of steps comes only from these strings.
        String state = "\u06e8\u06db\u06e0\u06df\u06e4\u06e8\u06e0\u06db\u06d6\u06d9\u06e1\u06e7\u06d8\u06e4\u06e0\u06e2\u06d9\u06e5\u06d6\u06d8\u06e6\u06d8\u06d6\u06d8\u06e0\u06ec\u06d8\u06d8\u06da\u06d8\u06e1\u06e4\u06d8\u06d6\u06e7\u06eb\u06e6\u06ec\u06da\u06ec\u06e5\u06d6\u06d8\u06dc\u06d6\u06e8\u06d8\u06df\u06eb\u06ec\u06e8\u06e7\u06e6\u06d8";
        // builder, logger and message start as null and are filled in by later cases; a case that
        // reads one depends on the case that assigns it having run first.
        StringBuilder builder = null;
        TagManageContract.Logger3 logger = null;
        String message = null;
        // The loop labelled l1 ends only through the return case. Every other case either
        // continues with a new state or leaves the switch and reaches the reset after it.
        l1: while (true) {
            l2: switch (state.hashCode() ^ 0x10f ^ 0x267 ^ 0x2ce ^ 0x1392d098) {
                case -1813299928:
                    // Sends the assembled builder text to the logger's D method, so the prefix and
                    // message must already have been appended.
                    logger.D(builder.toString());
                    // This is the same state string that the reset after the switch assigns, so
                    // this path and the break path move on to the same next case.
                    state = "\u06d7\u06eb\u06dc\u06e8\u06e2\u06d9\u06d8\u06ec\u06e0\u06d6\u06d9\u06e4\u06eb\u06e2\u06dc\u06d7\u06d9\u06e4\u06dc\u06e7\u06e2\u06db\u06ec\u06d9\u06eb\u06e6\u06df\u06e2\u06dc\u06dc\u06e2\u06da\u06dc\u06d8\u06e6\u06da\u06e6\u06d9\u06d6\u06e5\u06d8\u06db\u06e8\u06e5\u06d8\u06dc\u06e0\u06e7\u06e4\u06e6\u06e1";
                    continue;
                case -1529631412:
                    // The only way out of the outer loop.
                    return;
                case -1510169261:
                    // The presenter's logger field is cast to TagManageView and kept in the local
                    // Logger3 variable used by the D call on the builder text.
                    logger = (TagManageView) presenter.logger;
                    state = "\u06e8\u06e8\u06e6\u06d8\u06dc\u06d9\u06dc\u06df\u06ec\u06df\u06eb\u06e1\u06e5\u06d8\u06e6\u06d7\u06e8\u06d8\u06e8\u06eb\u06dc\u06d8\u06ec\u06e5\u06e1\u06d8\u06e0\u06e2\u06e2\u06db\u06e5\u06e6\u06d8\u06d9\u06e8\u06d8\u06d8\u06e5\u06d9\u06eb\u06e6\u06e7\u06e6\u06d8\u06ec\u06d9\u06e0\u06e5\u06eb\u06db\u06d6\u06e5\u06e6\u06d8\u06e0\u06da\u06da\u06e1\u06db\u06e1\u06d8\u06dc\u06d8\u06e1\u06d8";
                    continue;
                case -579136811:
                    {
                        // Appends the message after the prefix case; message has to be assigned
                        // from e by then or "null" is appended.
                        builder.append(message);
                        state = "\u06d9\u06ec\u06d8\u06d8\u06d7\u06ec\u06d7\u06e2\u06dc\u06d8\u06e6\u06e7\u06d9\u06e1\u06d9\u06e5\u06d8\u06d7\u06d9\u06e5\u06d8\u06d7\u06d8\u06e8\u06d8\u06da\u06da\u06e1\u06ec\u06e1\u06ec\u06da\u06d6\u06e0\u06eb\u06e0\u06eb\u06e1\u06da\u06e7\u06e5\u06e7\u06d7\u06db\u06e8";
                        continue;
                    }
                case -553323429:
                    {
                        // A second state machine inside this case. Its inner level checks whether
                        // e is an AppException and then jumps back to the outer machine with
                        // continue l1 and a new state.
                        String nestedState = "\u06da\u06ec\u06e8\u06dc\u06e8\u06e5\u06d8\u06dc\u06e1\u06e5\u06e1\u06e7\u06dc\u06e6\u06d9\u06e5\u06d8\u06e5\u06e1\u06e1\u06d8\u06e1\u06da\u06d8\u06e0\u06e1\u06e1\u06d9\u06e1\u06dc\u06e1\u06e8\u06e8\u06d6\u06d9\u06d7\u06dc\u06d8";
                        l3: while (true) {
                            switch (nestedState.hashCode() ^ 0x7d0ca08a) {
                                case -1116952839:
                                    nestedState = "\u06ec\u06ec\u06e2\u06e4\u06d8\u06e4\u06e2\u06d6\u06e0\u06df\u06e2\u06e5\u06d8\u06e8\u06e7\u06d8\u06e6\u06da\u06db\u06d6\u06e8\u06e7\u06eb\u06e7\u06db\u06dc\u06dc\u06e2\u06da\u06d6\u06da\u06e2\u06d7\u06e1\u06e2\u06da\u06e0";
                                    continue;
                                case -358212268:
                                    {
                                        String innerState = "\u06df\u06e2\u06d9\u06db\u06d7\u06e4\u06db\u06e6\u06e7\u06dc\u06e0\u06e6\u06d8\u06e2\u06e5\u06dc\u06d8\u06ec\u06e2\u06db\u06e8\u06dc\u06e1\u06e6\u06e8\u06dc\u06d7\u06e5\u06e4\u06d9\u06df\u06e2\u06e8\u06e6\u06e7\u06e8\u06d6\u06e4\u06e5\u06eb\u06e2\u06db\u06e8";
                                        while (true) {
                                            switch (innerState.hashCode() ^ 0x88d3567a) {
                                                case -1092351535:
                                                    innerState = "\u06d9\u06e2\u06d8\u06e8\u06e7\u06e6\u06d6\u06e1\u06db\u06d7\u06df\u06e6\u06e5\u06e6\u06e1\u06e7\u06d8\u06d8\u06e5\u06d9\u06d8\u06d8\u06e6\u06d7\u06db\u06df\u06e7\u06e1\u06d8\u06e7\u06d7\u06e8\u06d8\u06dc\u06d8\u06dc\u06e1\u06dc\u06df";
                                                    continue;
                                                case -1076033287:
                                                    // Branches on whether the throwable is an
                                                    // AppException and picks a different next inner
                                                    // state for each outcome.
                                                    innerState = e instanceof app.core.common.error.exception.AppException
                                                            ? "\u06db\u06df\u06e8\u06d8\u06da\u06e5\u06d8\u06d8\u06e6\u06e2\u06d8\u06d8\u06dc\u06e1\u06e6\u06d9\u06e8\u06e6\u06d8\u06e6\u06d9\u06e0\u06e2\u06e8\u06d6\u06d8\u06e7\u06e4\u06e0\u06d7\u06df\u06d6\u06d8\u06e1\u06e0\u06d9\u06e8\u06d8\u06e8\u06e6\u06d6\u06d8"
                                                            : "\u06e7\u06dc\u06e6\u06d8\u06e7\u06d9\u06da\u06da\u06ec\u06e5\u06d9\u06d6\u06dc\u06d8\u06e8\u06e6\u06e5\u06e6\u06e0\u06dc\u06e4\u06e1\u06d8\u06d8\u06d8\u06eb\u06d6\u06d8\u06e0\u06d8\u06e0\u06e0\u06e7\u06e2\u06d7\u06e5\u06e8\u06d8\u06d9\u06da\u06df\u06ec\u06e6\u06e1\u06d8\u06e8\u06e1\u06e1\u06d8\u06d8\u06db\u06e0\u06e1\u06eb\u06d8\u06d8";
                                                    continue;
                                                case -252215338:
                                                    nestedState = "\u06e5\u06dc\u06e7\u06da\u06e0\u06d6\u06d8\u06e6\u06e4\u06d9\u06e8\u06e2\u06d6\u06da\u06e7\u06e6\u06d8\u06d8\u06e8\u06df\u06e1\u06d8\u06e7\u06e7\u06e1\u06d8\u06e6\u06d6\u06d8\u06e5\u06d6\u06dc\u06d8\u06e2\u06e8\u06e7\u06d8\u06e6\u06d6\u06e6\u06d8\u06da\u06d6\u06d8";
                                                    // continue l3 re-enters the middle loop with the new
                                                    // nestedState instead of looping the innermost
                                                    // switch again.
                                                    continue l3;
                                                case 2031150827:
                                                    nestedState = "\u06e1\u06e4\u06d8\u06d8\u06e0\u06d8\u06d6\u06e2\u06d8\u06da\u06d8\u06d6\u06d8\u06da\u06d6\u06e1\u06e1\u06e2\u06d8\u06d8\u06e4\u06e5\u06db\u06eb\u06df\u06d8\u06d8\u06e2\u06d6\u06e0\u06eb\u06e0\u06e6\u06d8\u06dc\u06d6\u06eb\u06e6\u06e8\u06d9";
                                                    continue l3;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1014036234:
                                    state = "\u06d7\u06df\u06dc\u06e5\u06e2\u06e5\u06d8\u06e5\u06d8\u06d8\u06df\u06eb\u06e7\u06e5\u06d9\u06d8\u06e6\u06e5\u06ec\u06eb\u06da\u06e8\u06d8\u06eb\u06df\u06ec\u06e4\u06d8\u06e7\u06e2\u06e0\u06dc\u06d8\u06d8\u06e6\u06e6\u06d8\u06db\u06d7\u06e4\u06e6\u06d7\u06e8\u06df\u06e7\u06e4\u06e1\u06da\u06e8\u06e8\u06dc";
                                    // continue l1 skips the rest of both nested loops and goes
                                    // back to the outer switch with the state just assigned.
                                    continue l1;
                                case 1529117454:
                                    state = "\u06e6\u06e1\u06e7\u06d8\u06e6\u06e2\u06e7\u06e2\u06e6\u06df\u06d7\u06db\u06e6\u06e2\u06e1\u06ec\u06d8\u06dc\u06e1\u06e2\u06d6\u06d8\u06dc\u06e2\u06da\u06d8\u06df\u06da\u06e7\u06e5\u06eb\u06d6\u06e1\u06dc\u06d7\u06d9\u06d8\u06d8\u06e8\u06e0\u06dc\u06dc\u06d8\u06e5\u06d8";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case -334613895:
                    {
                        // Appends the same fixed prefix that logError and handleError put before
                        // the message.
                        builder.append("\u51fa\u9519\u4e86\uff1a");
                        state = "\u06e7\u06da\u06d8\u06d6\u06e1\u06e1\u06da\u06e2\u06df\u06e4\u06eb\u06e2\u06dc\u06e8\u06d8\u06e0\u06e5\u06e8\u06e2\u06e5\u06ec\u06e4\u06d8\u06e6\u06d8\u06e8\u06e5\u06e1\u06db\u06e6\u06e6\u06d8\u06d6\u06eb\u06e1\u06d8\u06e7\u06e8\u06d6";
                        continue;
                    }
                case -275228041:
                    // Leaves the outer switch without changing state, so control falls through to
                    // the reset assignment after the switch.
                    break;
                case -155374850:
                    // Passes the raw message, with no prefix, straight to the presenter's logger.
                    presenter.logger.D(message);
                    state = "\u06e4\u06ec\u06e0\u06d7\u06df\u06dc\u06d8\u06eb\u06e0\u06d9\u06df\u06d9\u06e6\u06eb\u06e7\u06d8\u06e1\u06d7\u06e5\u06d9\u06df\u06e5\u06eb\u06dc\u06e0\u06d8\u06e0\u06e8\u06e2\u06d8\u06d8";
                    continue;
                case 166569532:
                    // getMessage may return null; the nested machine further down branches on
                    // message != null.
                    message = e.getMessage();
                    state = "\u06d9\u06db\u06e1\u06dc\u06df\u06df\u06e2\u06e7\u06ec\u06e4\u06e2\u06e6\u06e6\u06eb\u06dc\u06d8\u06e2\u06da\u06dc\u06e6\u06d9\u06ec\u06e5\u06d8\u06d8\u06e8\u06e1\u06e6\u06eb\u06e2\u06e4";
                    continue;
                case 316291098:
                    // Checks the presenter argument under the name this$0 before any case uses it.
                    ParamChecker.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e0\u06e2\u06d9\u06e6\u06e5\u06da\u06df\u06e7\u06eb\u06dc\u06e1\u06df\u06da\u06df\u06e6\u06e7\u06e4\u06e0\u06eb\u06e8\u06da\u06dc\u06db\u06e7\u06d9\u06df\u06e5\u06e5\u06eb\u06e2\u06e8\u06e1\u06e7\u06d8\u06e7\u06d7\u06e7\u06e7\u06d8\u06e5\u06ec\u06e7\u06da\u06e7\u06df\u06ec\u06da\u06db";
                    continue;
                case 1450872015:
                    state = "\u06e4\u06eb\u06db\u06e5\u06eb\u06e8\u06d8\u06db\u06df\u06e1\u06dc\u06dc\u06dc\u06d8\u06d8\u06e5\u06e5\u06e8\u06da\u06d7\u06e1\u06d8\u06d7\u06df\u06e8\u06d8\u06e8\u06e2\u06d7\u06e8\u06eb\u06dc\u06da\u06df\u06e2\u06dc\u06da\u06e8\u06d8\u06d7\u06e1\u06d8\u06d8\u06e2\u06eb\u06db\u06e7\u06da\u06d9\u06e5\u06e0\u06d8\u06d8\u06db\u06e6\u06e1\u06d8\u06d7\u06da\u06db";
                    continue;
                case 1919506340:
                    // A new builder per call, so text from one report never carries over into
                    // another.
                    builder = new StringBuilder();
                    state = "\u06eb\u06e1\u06db\u06ec\u06e5\u06db\u06e1\u06e5\u06d8\u06e2\u06e7\u06e1\u06dc\u06e4\u06e5\u06d6\u06dc\u06dc\u06df\u06d7\u06e2\u06e5\u06eb\u06d6\u06e1\u06e8\u06d8\u06e1\u06e7\u06e1\u06d8\u06d7\u06da\u06d6\u06ec\u06e1\u06d8\u06da\u06e4\u06d6\u06d8\u06d9\u06e7\u06e0\u06df\u06dc\u06da\u06e8\u06e8\u06d8";
                    continue;
                case 1947672986:
                    ParamChecker.checkNotNullParameter(message, "<this>");
                    state = "\u06d6\u06e2\u06e0\u06e6\u06da\u06d8\u06d8\u06db\u06e7\u06d7\u06d9\u06d9\u06dc\u06d8\u06e0\u06d7\u06d6\u06d8\u06ec\u06d6\u06e4\u06e8\u06e0\u06eb\u06eb\u06e1\u06d8\u06eb\u06e2\u06e7\u06d8\u06e1\u06e4\u06e4\u06d6\u06e0\u06e4\u06df\u06d7\u06dc\u06e8\u06d8\u06d8\u06e6\u06d8\u06e2";
                    continue;
                case 1948622447:
                    {
                        // A nested state machine that chooses the next step by whether message is
                        // null and can leave the outer switch directly with break l2.
                        String nestedState = "\u06e0\u06d8\u06df\u06e1\u06df\u06db\u06e1\u06d8\u06d6\u06d8\u06ec\u06e1\u06e5\u06d9\u06e5\u06e1\u06d8\u06e4\u06e6\u06dc\u06d8\u06eb\u06eb\u06e5\u06e0\u06d9\u06e4\u06d8\u06e2\u06e6\u06d8\u06d9\u06db\u06e2\u06eb\u06e5\u06e8\u06d8\u06e6\u06e6\u06e1\u06e8\u06e7\u06da\u06e0\u06e4\u06e1\u06ec\u06d8\u06eb\u06d7\u06ec\u06e6";
                        l5: while (true) {
                            switch (nestedState.hashCode() ^ 0xa6517ac5) {
                                case -909250446:
                                    nestedState = "\u06e2\u06e6\u06e1\u06d8\u06e4\u06d6\u06d9\u06d6\u06db\u06e0\u06ec\u06e4\u06e5\u06d8\u06e5\u06e1\u06e2\u06e0\u06d9\u06e0\u06e1\u06e4\u06e2\u06ec\u06e2\u06e5\u06d8\u06d8\u06e6\u06e0\u06e1\u06d8\u06e4\u06ec\u06df\u06df\u06eb\u06e4\u06e4\u06db\u06e4\u06e2\u06d7";
                                    continue;
                                case -613765632:
                                    state = "\u06e7\u06eb\u06d6\u06d8\u06df\u06da\u06d7\u06eb\u06d9\u06d7\u06e4\u06e2\u06d6\u06e1\u06e6\u06e5\u06e8\u06e6\u06e5\u06d8\u06dc\u06e5\u06e5\u06e8\u06d8\u06e7\u06e6\u06d8\u06d6\u06d9\u06df\u06e5\u06e4\u06df\u06db\u06df\u06d9\u06df\u06d6\u06da\u06e6\u06eb\u06d9\u06e4\u06e7\u06e6\u06d8\u06df\u06e6\u06d8\u06d8";
                                    continue l1;
                                case -97087367:
                                    // break l2 leaves the outer switch from inside the nested
                                    // loop, so the reset assignment after the switch runs next.
                                    break l2;
                                case 80511754:
                                    {
                                        String innerState = "\u06eb\u06dc\u06db\u06d8\u06df\u06d9\u06e1\u06e1\u06ec\u06dc\u06e8\u06d8\u06d7\u06da\u06d6\u06d7\u06dc\u06df\u06d8\u06e6\u06db\u06e1\u06e2\u06e2\u06e8\u06e2\u06e6\u06d8\u06e0\u06d8\u06d8\u06db\u06df\u06e5\u06d8\u06e7\u06df\u06e8";
                                        while (true) {
                                            switch (innerState.hashCode() ^ 0xa1cf61bd) {
                                                case -735784747:
                                                    // Picks one of two next inner states depending on
                                                    // whether the throwable had a message.
                                                    innerState = message != null
                                                            ? "\u06e5\u06df\u06e5\u06d7\u06df\u06d6\u06e1\u06d6\u06d8\u06d9\u06d6\u06d6\u06d8\u06d7\u06e2\u06e0\u06e1\u06e7\u06d8\u06da\u06df\u06dc\u06d8\u06d6\u06dc\u06e6\u06e8\u06eb\u06db\u06eb\u06eb\u06e1\u06d8\u06da\u06d7\u06e7\u06ec\u06e2\u06eb"
                                                            : "\u06d6\u06d8\u06e8\u06e2\u06d7\u06d7\u06db\u06e6\u06da\u06e8\u06da\u06df\u06db\u06dc\u06da\u06d8\u06ec\u06d6\u06e8\u06e6\u06e5\u06d9\u06e6\u06e6\u06d8\u06e1\u06e2\u06da\u06d8\u06e2\u06e1\u06d8\u06db\u06df\u06d7\u06e6\u06e6\u06d8\u06d8\u06eb\u06df\u06da\u06db\u06d8\u06e4\u06db\u06ec\u06dc\u06e6\u06d9\u06e5\u06d8";
                                                    continue;
                                                case -42323496:
                                                    nestedState = "\u06d9\u06eb\u06da\u06d8\u06ec\u06dc\u06e2\u06e0\u06db\u06db\u06e8\u06e6\u06d8\u06db\u06d9\u06d8\u06d8\u06e7\u06d8\u06d7\u06e6\u06da\u06eb\u06e6\u06eb\u06dc\u06d8\u06d9\u06e4\u06e2\u06d8\u06d7\u06e5\u06d8\u06d9\u06df\u06d9\u06e4\u06e8\u06dc\u06da\u06da\u06e8\u06e2\u06df\u06db\u06da\u06e8\u06e5\u06d8\u06e7\u06e4\u06da\u06df\u06ec\u06e1\u06d8\u06e4\u06e0\u06e5\u06d8";
                                                    continue l5;
                                                case 1051872170:
                                                    innerState = "\u06e4\u06ec\u06e1\u06d8\u06e4\u06eb\u06e4\u06e5\u06e0\u06db\u06e1\u06e4\u06df\u06df\u06df\u06e6\u06dc\u06e8\u06d8\u06e1\u06df\u06e1\u06da\u06d7\u06d8\u06e1\u06df\u06db\u06df\u06e2\u06e1\u06d8\u06e4\u06e0\u06e6\u06d8\u06dc\u06e0\u06e1\u06d8\u06e2\u06d6\u06e8\u06da\u06e7\u06d6\u06d8\u06d9\u06d6\u06dc\u06d7\u06e1\u06e1\u06d8";
                                                    continue;
                                                case 2145513129:
                                                    nestedState = "\u06e2\u06e4\u06d8\u06d8\u06e6\u06eb\u06e8\u06d8\u06e2\u06e4\u06e1\u06e6\u06df\u06e6\u06e4\u06e1\u06d8\u06d7\u06e0\u06e6\u06d9\u06e6\u06e2\u06e1\u06d6\u06e5\u06e5\u06e5\u06df\u06e0\u06e6\u06df";
                                                    continue l5;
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
                case 1991360775:
                    state = "\u06e2\u06d9\u06df\u06da\u06e5\u06d6\u06ec\u06e7\u06d8\u06d8\u06d6\u06e6\u06e7\u06d8\u06e1\u06db\u06d9\u06e0\u06e7\u06d8\u06d8\u06e2\u06ec\u06e1\u06d9\u06da\u06e4\u06e2\u06da\u06d8\u06e7\u06e2\u06e6\u06d8\u06ec\u06e0\u06df\u06d6\u06da\u06d7\u06e2\u06e8\u06d6\u06d9\u06e1\u06da";
                    continue;
                default:
                    continue;
            }
            // Reached only through a break out of the outer switch; it puts the machine back on a
            // fixed state before the next pass.
            state = "\u06d7\u06eb\u06dc\u06e8\u06e2\u06d9\u06d8\u06ec\u06e0\u06d6\u06d9\u06e4\u06eb\u06e2\u06dc\u06d7\u06d9\u06e4\u06dc\u06e7\u06e2\u06db\u06ec\u06d9\u06eb\u06e6\u06df\u06e2\u06dc\u06dc\u06e2\u06da\u06dc\u06d8\u06e6\u06da\u06e6\u06d9\u06d6\u06e5\u06d8\u06db\u06e8\u06e5\u06d8\u06dc\u06e0\u06e7\u06e4\u06e6\u06e1";
        }
    }

    /**
     * 标签管理结果事件回调：清空缓存后重新读取标签
     */
    public static final void onTagEventReceived(TagManagePresenter presenter, Integer code) {
        // The cache is cleared before loadTagList is called, so the reload starts from an empty
        // cache whatever the event code is.
        presenter.tagCache.clear();
        presenter.loadTagList();
    }

    // Shows the throwable's message on the view; nothing is shown when the message is null.
    public static final void logError(TagManagePresenter this$0, Throwable throwable) {
        // Kotlin's Intrinsics.checkNotNullParameter throws NullPointerException when the presenter
        // is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The view is read and cast before the message is checked, so the cast happens even when
        // nothing is shown.
        TagManageContract.View view = (TagManageContract.View) this$0.mView;
        StringBuilder sb = new StringBuilder();
        // The prefix goes in before the message is known; when the message is null the builder is
        // simply dropped.
        sb.append("\u51fa\u9519\u4e86\uff1a");
        String substring = throwable.getMessage();
        if (substring == null) {
            return;
        }
        // substring is already known to be non-null here, so this check cannot fail.
        Intrinsics.checkNotNullParameter(substring, "<this>");
        sb.append(substring);
        // The view gets the prefix followed by the message; a message of "timeout" is shown as
        // 出错了：timeout.
        view.showError(sb.toString());
    }

    /**
     * Replaces the cached tags with the given list.
     */
    public static final void replaceTags(TagManagePresenter presenter, List tagList) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Both the presenter and the captured list are checked for null before the view or the
        // view model is touched.
        Intrinsics.checkNotNullParameter(tagList, "$tagList");
        // Hides the loading indicator before the list is swapped, so it goes away even when
        // tagList is empty.
        presenter.view.hideLoading();
        // The list is changed in place, not reassigned, so anything holding a reference to the
        // same list sees the new contents.
        List tags = presenter.fragmentViewModel.tags;
        // Clearing first makes the result equal tagList and not a merge. If tagList is this same
        // list object, clear empties it and addAll then adds nothing.
        tags.clear();
        tags.addAll(tagList);
    }

    /**
     * Shows an error on the base view. MessageException messages go through without a prefix, and
     * other throwables get the prefix only when they have a message.
     */
    public static final void handleError(TagManagePresenter presenter, Throwable e) {
        TagManageBaseView view = presenter.mView;
        String message = e.getMessage();
        // A MessageException is shown as its bare message even when that message is null; the null
        // check below applies only to other throwables.
        if (e instanceof MessageException) {
            presenter.mView.showErrorMessage(message);
            return;
        }
        // A throwable of any other type with no message shows nothing.
        if (message == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // For a message "disk full" the view receives 出错了：disk full, the same format logError
        // produces.
        builder.append("出错了：");
        builder.append(message);
        view.showErrorMessage(builder.toString());
    }
}
