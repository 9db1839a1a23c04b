/*
 * Bundles several Jetpack Compose content lambdas into one Function2 class. Each constructor
 * stores a selector id, a leading value in target, up to five more arguments in first to fifth,
 * and an int in number. invoke later casts those fields back and forwards them to one composable
 * function. The Compose runtime calls invoke with a Composer and an Integer of change flags. Most
 * ids re-call a composable with the int captured at construction, while ids 3 and 4 have their own
 * body that remembers action callbacks and shows an action sheet. A constructor and the id it sets
 * must match the casts in that id's branch.
 */
package ObneRen;

import app.compose.internal.AppBottomSheetScope;
import app.compose.ui.PaddingModifier;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import calendar.CalendarMonthData;

import com.lorrovik.common.base.BaseModel;
import com.lorrovik.common.model.vo.NoteCategory;
import com.lorrovik.common.model.vo.RelatedNoteItem;
import com.lorrovik.common.model.vo.Review;
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt2;
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetUiState;
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2;
import com.lorrovik.solnoro.ui.main.activity.note.NoteItemAction;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import com.lorrovik.solnoro.ui.main.activity.note.StateLambda;
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment;
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment;
import com.lorrovik.solnoro.ui.main.fragment.note.ReviewItemAction;
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarPagerState;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.StringMethodInvoker;
import com.lorrovik.solnoro.ui.read_calendar.compose.SwipeDirection;
import com.lorrovik.solnoro.viewmodel.note.ResultWrapper;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sheets.DatabaseProvider;

import kotlin.Unit;

/** Several composable lambdas in one class; {@code id} selects the body that runs. */
public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 7 each have their own case, and every other value
     * falls to the default branch that draws a calendar month.
     */
    public final int id;
    /**
     * Leading value of the forwarded call: a host, fragment, activity, Modifier, bottom sheet
     * scope or calendar UI state, depending on id.
     */
    public final Object target;
    /**
     * first to fifth carry the forwarded arguments, and their types change by id; in the id 0
     * constructor, fifth is filled by the Boolean.
     */
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For most ids this holds the change flags of the original call and is re-encoded before being
     * passed on; for ids 3, 4 and 6 it is passed as an ordinary int argument instead.
     */
    public final int number;

    /**
     * Always builds id 0; the Boolean is kept in fifth, so the argument order here differs from
     * the field order that case 0 reads back.
     */
    public ComposableContentLambda(ContentHost host, Object first, Boolean flag, Object second, Object third,
            Object fourth, int value) {
        this.id = 0;
        this.target = host;
        this.first = first;
        this.fifth = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.number = value;
    }

    /**
     * Always builds id 6; the int lands in number and is later given to CategoryItem as a plain
     * argument, while the last int parameter is not stored.
     */
    public ComposableContentLambda(RelatedNoteCategoriesFragment fragment, Modifier modifier, NoteCategory category,
            int value, String text, Function1 firstCallback, Function1 secondCallback, int flags) {
        this.id = 6;
        this.target = fragment;
        this.first = modifier;
        this.second = category;
        this.number = value;
        this.third = text;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
    }

    /**
     * Takes the id from the caller and is shaped for cases 3 and 4: the model goes in second,
     * where it is cast to RelatedNoteItem or Review, so a model of the other type fails with
     * ClassCastException at invoke.
     */
    public ComposableContentLambda(Object target, int value, Function1 firstCallback, BaseModel model,
            Function1 secondCallback, Function1 thirdCallback, MutableState state, int id) {
        this.id = id;
        this.target = target;
        this.number = value;
        this.first = firstCallback;
        this.second = model;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.fifth = state;
    }

    /**
     * General form used by the remaining ids; fields are stored as given and only checked by the
     * casts in invoke.
     */
    public ComposableContentLambda(Object target, Object first, Object second, Object third, Object fourth,
            Object fifth, int value, int id) {
        this.id = id;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.number = value;
    }

    /**
     * Reads every field into a local first, then switches on id; each branch casts p1 to Composer
     * and p2 to Integer, returns Unit, and fails with ClassCastException if the stored fields do
     * not have the types its id expects.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        // Sentinel that rememberedValue returns for a slot that has never been written; cases 3
        // and 4 compare against it to build a value on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        int number = this.number;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object target = this.target;
        switch (id) {
            case 0: {
                ContentHost host = (ContentHost) target;
                Boolean flag = (Boolean) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The incoming p2 is only unboxed, not used: the flags come from the captured
                // number, re-encoded by updateChangedFlags, with the low bit then set on the
                // result.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number) | 1;
                host.Content(this.first, flag, this.second, this.third, this.fourth, composer, changedFlags);
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) target;
                PaddingModifier padding = (PaddingModifier) first;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                Function0 thirdAction = (Function0) fourth;
                Function0 fourthAction = (Function0) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here the low bit is set on number before re-encoding, the same order used by
                // cases 2, 5, 7 and the default branch.
                ReadingDetailScreenKt2.ReadingDetailContent(modifier, padding, firstAction, secondAction, thirdAction,
                        fourthAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 2: {
                // Forwards the sheet scope and UI state with two Function1 and two Function0
                // callbacks to SheetContent, re-encoding the captured flags.
                AppBottomSheetScope scope = (AppBottomSheetScope) target;
                ChapterRemoteSyncSheetUiState uiState = (ChapterRemoteSyncSheetUiState) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function0 firstAction = (Function0) fourth;
                Function0 secondAction = (Function0) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                DatabaseProvider.SheetContent(scope, uiState, firstCallback, secondCallback, firstAction, secondAction,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 3: {
                RelatedNoteListActivity activity = (RelatedNoteListActivity) target;
                Function1 firstCallback = (Function1) first;
                RelatedNoteItem item = (RelatedNoteItem) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                MutableState state = (MutableState) fifth;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                int stable = RelatedNoteListActivity.$stable;
                // The low two bits decide whether this body may be skipped: with flags 2 the
                // result is false and force is 0, so the composer may skip; with flags 0, 1 or 3,
                // changed is true.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute declines, the else branch calls skipToGroupEnd so the output
                // of the previous composition stays in place.
                if (composerImpl.shouldExecute(changed, force)) {
                    // Reading the MutableState during composition subscribes this scope, so a
                    // change to the visibility value recomposes this lambda and passes the new
                    // value on.
                    boolean visible = (Boolean) state.getValue();
                    // each callback is remembered and rebuilt only when its inputs change
                    boolean firstInvalid = composerImpl.changed(firstCallback)
                            | composerImpl.changedInstance(item);
                    // Slots are read in call order, so the four remembered values must keep this
                    // sequence; the non-short-circuit | makes both changed and changedInstance run
                    // and consume their slots even when the first already reports a change.
                    Object firstRemembered = composerImpl.rememberedValue();
                    if (firstInvalid || firstRemembered == empty) {
                        // The rebuilt action captures the current item and callback; on later
                        // compositions with the same inputs, the cached instance is reused
                        // instead.
                        firstRemembered = new NoteItemAction(1, item, firstCallback);
                        composerImpl.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    boolean secondInvalid = composerImpl.changed(secondCallback)
                            | composerImpl.changedInstance(item);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondInvalid || secondRemembered == empty) {
                        secondRemembered = new NoteItemAction(2, item, secondCallback);
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    boolean thirdInvalid = composerImpl.changed(thirdCallback)
                            | composerImpl.changedInstance(item);
                    Object thirdRemembered = composerImpl.rememberedValue();
                    if (thirdInvalid || thirdRemembered == empty) {
                        thirdRemembered = new NoteItemAction(3, item, thirdCallback);
                        composerImpl.updateRememberedValue(thirdRemembered);
                    }
                    Function0 thirdAction = (Function0) thirdRemembered;
                    // This slot has no key, so the StateLambda is created once and keeps the state
                    // object seen on the first composition until the slot is discarded.
                    Object fourthRemembered = composerImpl.rememberedValue();
                    if (fourthRemembered == empty) {
                        fourthRemembered = new StateLambda(state, 0);
                        composerImpl.updateRememberedValue(fourthRemembered);
                    }
                    Function0 fourthAction = (Function0) fourthRemembered;
                    // The sheet gets the current visibility, the captured int and the four
                    // remembered actions, with a fixed flags constant rather than values derived
                    // from p2.
                    activity.NoteActionSheet(visible, this.number, firstAction, secondAction, thirdAction, fourthAction,
                            composer, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Same flow as case 3 with a Review instead of a note item; only the action type,
                // its argument order and the StateLambda selector differ.
                BookReviewsFragment fragment = (BookReviewsFragment) target;
                Function1 firstCallback = (Function1) first;
                Review review = (Review) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                MutableState state = (MutableState) fifth;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    boolean visible = (Boolean) state.getValue();
                    // As in case 3, the | operator keeps both change checks running so each
                    // consumes its slot, and the remember order below must stay fixed.
                    boolean firstInvalid = composerImpl.changed(firstCallback)
                            | composerImpl.changedInstance(review);
                    Object firstRemembered = composerImpl.rememberedValue();
                    if (firstInvalid || firstRemembered == empty) {
                        firstRemembered = new ReviewItemAction(firstCallback, review, 1);
                        composerImpl.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    boolean secondInvalid = composerImpl.changed(secondCallback)
                            | composerImpl.changedInstance(review);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondInvalid || secondRemembered == empty) {
                        secondRemembered = new ReviewItemAction(secondCallback, review, 2);
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    boolean thirdInvalid = composerImpl.changed(thirdCallback)
                            | composerImpl.changedInstance(review);
                    Object thirdRemembered = composerImpl.rememberedValue();
                    if (thirdInvalid || thirdRemembered == empty) {
                        thirdRemembered = new ReviewItemAction(thirdCallback, review, 3);
                        composerImpl.updateRememberedValue(thirdRemembered);
                    }
                    Function0 thirdAction = (Function0) thirdRemembered;
                    Object fourthRemembered = composerImpl.rememberedValue();
                    if (fourthRemembered == empty) {
                        // Uses selector 17 where case 3 uses 0; the two branches pass different
                        // selectors for the same role in the sheet.
                        fourthRemembered = new StateLambda(state, 17);
                        composerImpl.updateRememberedValue(fourthRemembered);
                    }
                    Function0 fourthAction = (Function0) fourthRemembered;
                    fragment.ReviewActionSheet(visible, this.number, firstAction, secondAction, thirdAction,
                            fourthAction, composer, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Redraws the category grid with the stored grid state, overscroll effect, result
                // and text, re-encoding the captured flags.
                RelatedNoteCategoriesFragment fragment = (RelatedNoteCategoriesFragment) target;
                Modifier modifier = (Modifier) first;
                LazyGridState gridState = (LazyGridState) second;
                StretchOverscrollEffect2 overscrollEffect = (StretchOverscrollEffect2) third;
                ResultWrapper result = (ResultWrapper) fourth;
                String text = (String) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                fragment.CategoryGrid(modifier, gridState, overscrollEffect, result, text, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            case 6: {
                RelatedNoteCategoriesFragment fragment = (RelatedNoteCategoriesFragment) target;
                Modifier modifier = (Modifier) first;
                NoteCategory category = (NoteCategory) second;
                String text = (String) third;
                Function1 firstCallback = (Function1) fourth;
                Function1 secondCallback = (Function1) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Flags here come from a fixed constant rather than number, because number holds
                // the int argument that CategoryItem receives in the third position.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                fragment.CategoryItem(modifier, category, this.number, text, firstCallback, secondCallback, composer,
                        changedFlags);
                return unit;
            }
            case 7: {
                // The calendar UI state sits in target, and the five callbacks fill first to fifth
                // in the order ReadCalendarContent takes them.
                ReadCalendarUiState uiState = (ReadCalendarUiState) target;
                Function0 action = (Function0) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function1 fourthCallback = (Function1) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ReadCalendarComposables.ReadCalendarContent(uiState, action, firstCallback, secondCallback,
                        thirdCallback, fourthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
            // Handles id 8 and any other id not matched above, so an unexpected id still casts the
            // fields to calendar month types and fails at the first cast that does not match.
            default: {
                Modifier modifier = (Modifier) target;
                CalendarMonthData monthData = (CalendarMonthData) first;
                SwipeDirection swipeDirection = (SwipeDirection) second;
                StringMethodInvoker invoker = (StringMethodInvoker) third;
                CalendarPagerState pagerState = (CalendarPagerState) fourth;
                Function1 callback = (Function1) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Passes the month data, swipe direction, invoker, pager state and callback in
                // stored order, with the captured flags re-encoded like the other forwarding
                // branches.
                ReadCalendarComposables.CalendarMonth(modifier, monthData, swipeDirection, invoker, pagerState,
                        callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            }
        }
    }
}
