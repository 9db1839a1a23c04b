/*
 * Packs many different Compose calls into one two-argument function object. Each constructor
 * stores up to five payload objects, an int and a branch selector in fixed fields.
 * invoke(composer, changedInt) switches on the selector, casts the payload back to the types that
 * branch expects, forwards it to a composable and returns Unit in every case. Most branches
 * re-invoke a composable with its saved arguments. Branches 8, 10 and 13 run a small composable
 * body of their own, using the composer's skip check and remembered lambdas. The constructor used
 * must put each payload in the field its branch reads, or the casts in invoke throw.
 */
package ObneRen;

import Illllllllllllllllllllllll.Kkkkkkkkkkkkkkkkkkk_2;

import Kkkkkkkkkkkk.Kkk;

import androidx.compose.material3.Zzzzzzz_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkk_2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.CheckInRecord;
import com.lorrovik.common.model.vo.NewFeatureAnnouncement;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.ReadCalendarItem;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarState;
import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.common.model.vo.Review;
import com.lorrovik.solnoro.ui.OverscrollPlaygroundKt;
import com.lorrovik.solnoro.ui.ResetStateAction;
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt2;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.ComposeComponentsKt;
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity;
import com.lorrovik.solnoro.ui.main.activity.note.NoteItemAction;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import com.lorrovik.solnoro.ui.main.activity.note.StateUpdateAction;
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment;
import com.lorrovik.solnoro.ui.note.compose.AnimatedVisibilityUtils;
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt;
import com.lorrovik.solnoro.ui.note.compose.ChapterMapEntry;
import com.lorrovik.solnoro.ui.note.compose.ChapterMapOverlayRequest;
import com.lorrovik.solnoro.ui.note.compose.SelectionCallbackAdapter;
import com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingBookActions;
import com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingRecordMenuState;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;
import com.lorrovik.solnoro.viewmodel.data.BaseViewModelData;
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * All state lives in seven final fields set once by a constructor. The field names do not describe
 * their content, which changes from branch to branch, so read the matching case in invoke to learn
 * the real type of each field.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector read by the switch in invoke. Values 0 to 20 pick a matching case; any other
     * value, including negatives, falls to the search-result default branch. Four constructors fix
     * it at 1, 8, 11 or 19; the rest take it from the caller.
     */
    public final int arity;
    /**
     * Extra int whose role depends on the branch. Most branches fold it into the changed flags as
     * updateChangedFlags(index | 1), and branch 0 as updateChangedFlags(index) | 1. Branches 5 and
     * 6 pass it as a trailing argument, and branches 8, 10, 11, 13 and 19 pass it as an ordinary
     * argument.
     */
    public final int index;
    /**
     * This field and the four below are untyped payload slots. Each branch casts them to its own
     * types; callback, for example, is a Modifier in branch 1, a String in branch 2 and a
     * MutableState in branch 13.
     */
    public final Object firstArg;
    public final Object callback;
    public final Object binding2;
    public final Object bookRepository;
    public final Object binding;

    /**
     * Generic form with the selector last. Its callback is typed MutableState and its last two
     * payloads are Kotlin functions, which matches the slots that branches 10 and 13 read: a state
     * in callback and callbacks in the later slots.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(int index, Object firstArg, MutableState callback, Object binding2, kotlin.Function bookRepository, kotlin.Function binding, int arity) {
        this.arity = arity;
        this.index = index;
        this.firstArg = firstArg;
        this.callback = callback;
        this.binding2 = binding2;
        this.bookRepository = bookRepository;
        this.binding = binding;
    }

    /**
     * Fixed to branch 1. The payload is stored out of parameter order: the composable lambda goes
     * into firstArg and the modifier into callback, which is exactly where branch 1 reads them
     * back.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(androidx.compose.ui.Modifier modifier, Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwww_2 scopes, Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwww_2 itemScope, Kkk calendarTextStyle, Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda, int i) {
        this.arity = 1;
        this.callback = modifier;
        this.binding2 = scopes;
        this.bookRepository = itemScope;
        this.binding = calendarTextStyle;
        this.firstArg = composableLambda;
        this.index = i;
    }

    /**
     * Fixed to branch 8. The activity receiver goes into firstArg, the review into binding2
     * between the two Function1 callbacks, and the visibility state last into binding.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(RelatedNoteListActivity activity, int i, kotlin.jvm.functions.Function1 function1, Review review, kotlin.jvm.functions.Function1 function12, MutableState snapshotMutableState) {
        this.arity = 8;
        this.firstArg = activity;
        this.index = i;
        this.callback = function1;
        this.binding2 = review;
        this.bookRepository = function12;
        this.binding = snapshotMutableState;
    }

    /**
     * Fixed to branch 11, whose slots hold a ChapterMapOverlayRequest followed by one Function0
     * and three Function1 callbacks, in that order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(ChapterMapOverlayRequest sheetLambda, int i, kotlin.jvm.functions.Function0 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, int i2) {
        this.arity = 11;
        this.firstArg = sheetLambda;
        this.index = i;
        this.callback = function1;
        this.binding2 = function12;
        this.bookRepository = function13;
        this.binding = function14;
    }

    /**
     * Fully generic form taking all five payloads as Object plus the int and the selector. Any
     * branch can be built with it, as long as the caller puts each value in the slot that branch
     * casts.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object firstArg, Object callback, Object binding2, Object bookRepository, Object binding, int index, int arity) {
        this.arity = arity;
        this.firstArg = firstArg;
        this.callback = callback;
        this.binding2 = binding2;
        this.bookRepository = bookRepository;
        this.binding = binding;
        this.index = index;
    }

    /**
     * Form for branches whose second and third slots are strings, such as 2 (title, subtitle,
     * content), 5 (text, hint) and 6 (text, hint). The index and selector come from the last two
     * arguments.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object firstArg, String entryIndex, String weReadCatalogChapterList, Object weReadReviewPaginationInfo, kotlin.Function entryCapacity, int i, int index, int arity) {
        this.arity = arity;
        this.firstArg = firstArg;
        this.callback = entryIndex;
        this.binding2 = weReadCatalogChapterList;
        this.bookRepository = weReadReviewPaginationInfo;
        this.binding = entryCapacity;
        this.index = index;
    }

    /**
     * Fixed to branch 19. The index carries the int that branch passes to RecordListSheet between
     * the list and the callbacks.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(String text, Zzzzzzz_2 sheetState, List list, int i, kotlin.jvm.functions.Function0 function1, kotlin.jvm.functions.Function1 function12, int i2) {
        this.arity = 19;
        this.firstArg = text;
        this.callback = sheetState;
        this.binding2 = list;
        this.index = i;
        this.bookRepository = function1;
        this.binding = function12;
    }

    /**
     * Called with the Composer as p1 and the changed-flags Integer as p2. The method copies every
     * field into a local, then the selector picks a case. A cast on a slot holding another type
     * throws ClassCastException, so the constructor and the branch must agree on slot layout.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.arity;
        // The composer's empty sentinel. The remembering branches compare rememberedValue()
        // against it by identity to detect a slot that has never been written, which is the first
        // composition of that group.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Used only as the false arm of the skip test in branches 8 and 10.
        boolean defaultValue = false;
        // The locals mirror the fields so each case can cast them once. Branches 5, 6, 8, 10, 11,
        // 13 and 19 read this.index directly, and branch 0 reads the payload fields directly.
        int flags = this.index;
        Object binding = this.binding;
        Object bookRepository = this.bookRepository;
        Object binding2 = this.binding2;
        Object callback = this.callback;
        // The single value every case returns, since Function2.invoke must produce an Object.
        Unit unit = Unit.INSTANCE;
        Object firstArg = this.firstArg;
        // Any selector outside 0..20 is not rejected. The default case treats it as a search
        // result item and casts the slots accordingly.
        switch (classId) {
            case 0: {
                // The receiver is the lambda object stored in firstArg, and its method gets the
                // other four payload fields.
                Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda = (Wwwwwwwwwwwwwwwwwwwwwwwww_2) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0, the bit the skipping branches read as their force flag, is set on the
                // result of updateChangedFlags(index). Example: with index 4 this gives
                // updateChangedFlags(4) | 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                // The four payload fields are passed straight from this in slot order, not through
                // the typed locals.
                composableLambda.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.callback, this.binding2, this.bookRepository, this.binding, composer, changed);
                return unit;
            }
            // Calendar item branch. The payloads are forwarded as modifier, scopes, item scope,
            // text style and lambda, which is the order the branch-1 constructor received them
            // rather than the order it stored them.
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) callback;
                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwww_2 scopes = (Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwww_2) binding2;
                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwww_2 itemScope = (Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwww_2) bookRepository;
                Kkk calendarTextStyle = (Kkk) binding;
                Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda = (Wwwwwwwwwwwwwwwwwwwwwwwww_2) firstArg;
                Composer composer = (Composer) p1;
                // The force bit is ORed into index before updateChangedFlags. With index 6, index
                // | 1 is 7; with index 7 it stays 7. Either way bit 0 is set whatever the caller
                // stored.
                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, scopes, itemScope, calendarTextStyle, composableLambda, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // p2 is cast to Integer and discarded, so it must be a non-null Integer even though
            // this branch ignores its value. The same holds in branches 0, 14 to 18, 20 and
            // default.
            case 2: {
                String title = (String) firstArg;
                String subtitle = (String) callback;
                String content = (String) binding2;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) bookRepository;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) binding;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                OverscrollPlaygroundKt.ItemCard(title, subtitle, content, onClick, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Four Function0 callbacks go to the reading detail screen in slot order, firstArg
            // through binding, after the modifier. This branch never reads p2.
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) firstArg;
                kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) callback;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) binding2;
                kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) bookRepository;
                kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) binding;
                Composer composer = (Composer) p1;
                ReadingDetailScreenKt2.Render(modifier, first, second, third, fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Announcement sheet. The sheet state sits in the last slot, binding, and is passed
            // after the dismiss callback.
            case 4: {
                NewFeatureAnnouncement announcement = (NewFeatureAnnouncement) firstArg;
                List list = (List) callback;
                kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) binding2;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) bookRepository;
                Zzzzzzz_2 sheetState = (Zzzzzzz_2) binding;
                Composer composer = (Composer) p1;
                BottomSheetsKt.AnnouncementContent(announcement, list, onItem, onDismiss, sheetState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Here the changed flags are always updateChangedFlags(1), whatever index holds. Index
            // instead reaches SearchBar as its final argument.
            case 5: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) firstArg;
                String text = (String) callback;
                String hint = (String) binding2;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) bookRepository;
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) binding;
                Composer composer = (Composer) p1;
                ComposeComponentsKt.SearchBar(modifier, text, hint, onChange, onClear, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                return unit;
            }
            // Same flag handling as branch 5: fixed updateChangedFlags(1), with index passed last
            // to the text field composable.
            case 6: {
                String title = (String) firstArg;
                String text = (String) callback;
                String hint = (String) binding2;
                Kkkkkkkkkkkkkkkk_2 inputState = (Kkkkkkkkkkkkkkkk_2) bookRepository;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) binding;
                Composer composer = (Composer) p1;
                ComponentsKt.Render(title, text, hint, inputState, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                return unit;
            }
            // firstArg is the receiver, so WeReadImportContent runs on that activity instance with
            // the modifier, data, list and select callback as its arguments.
            case 7: {
                WeReadBatchImportActivity activity = (WeReadBatchImportActivity) firstArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) callback;
                BaseViewModelData data = (BaseViewModelData) binding2;
                List list = (List) bookRepository;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) binding;
                Composer composer = (Composer) p1;
                int stability = WeReadBatchImportActivity.stable;
                activity.WeReadImportContent(modifier, data, list, onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // The first of the three branches with its own body. It decides whether to run or
            // skip, then builds three remembered callbacks and renders the related-note content.
            case 8: {
                RelatedNoteListActivity activity = (RelatedNoteListActivity) firstArg;
                kotlin.jvm.functions.Function1 onFirst = (kotlin.jvm.functions.Function1) callback;
                Review review = (Review) binding2;
                kotlin.jvm.functions.Function1 onSecond = (kotlin.jvm.functions.Function1) bookRepository;
                MutableState state = (MutableState) binding;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int stability = RelatedNoteListActivity.stable;
                // Bits 0 and 1 of changed describe this call's own invalidation, and the value 2
                // is treated as no change. Example: changed 2 gives 2 & 3 = 2, so
                // parametersChanged is false and forceFlag is 0; changed 1 gives 1 & 3 = 1, so
                // parametersChanged is true and forceFlag is 1.
                boolean parametersChanged = (changed & 3) != 2 ? true : defaultValue;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd skips the whole group and the
                // previous output stays in place.
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // Reading the state value inside the body subscribes this scope to it, so a
                    // later write to the state re-runs this lambda.
                    boolean visible = (Boolean) state.getValue();
                    // Joined with non-short-circuit | so every changed check runs on each pass.
                    // Each check consumes a composer slot, and skipping one would shift every slot
                    // read after it.
                    boolean firstChanged = composerImpl.changed(onFirst)
                            | composerImpl.changedInstance(review);
                    // rememberedValue returns the next positional slot, so the three remember
                    // blocks must run in this same order on every pass. Reordering them, or making
                    // one conditional, would hand a block another block's stored value.
                    Object firstValue = composerImpl.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        // A new action is built only when onFirst or the review instance changed,
                        // or on first composition. Otherwise the stored lambda is reused, so the
                        // callee sees a stable instance.
                        firstValue = new NoteItemAction(4, review, onFirst);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstValue;
                    boolean secondChanged = composerImpl.changed(onSecond)
                            | composerImpl.changedInstance(review);
                    Object secondValue = composerImpl.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        // Same keying as the first action, with onSecond and the review.
                        secondValue = new NoteItemAction(5, review, onSecond);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondValue;
                    // Not keyed on any input, so it is built once on first composition and reused
                    // for as long as this slot lives.
                    Object stateValue = composerImpl.rememberedValue();
                    if (stateValue == empty) {
                        stateValue = new StateUpdateAction(state, 1);
                        composerImpl.updateRememberedValue(stateValue);
                    }
                    kotlin.jvm.functions.Function0 stateAction = (kotlin.jvm.functions.Function0) stateValue;
                    // Index leads the argument list here, followed by a literal int, the composer,
                    // the three remembered actions and the visibility flag read above.
                    activity.RelatedNoteListContent(this.index, 24576, composer, firstAction, secondAction, stateAction, visible);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // The fragment in firstArg is the receiver. The modifier, the book and two Function1
            // callbacks go to its score content method.
            case 9: {
                BookReviewsFragment fragment = (BookReviewsFragment) firstArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) callback;
                Book book = (Book) binding2;
                kotlin.jvm.functions.Function1 onFirst = (kotlin.jvm.functions.Function1) bookRepository;
                kotlin.jvm.functions.Function1 onSecond = (kotlin.jvm.functions.Function1) binding;
                Composer composer = (Composer) p1;
                fragment.BookScoreContent(modifier, book, onFirst, onSecond, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Chapter-map note menu. Visibility comes from the state and the star flag from the
            // entry's note. Three actions are remembered in a fixed order before the menu is
            // drawn.
            case 10: {
                ChapterMapEntry entry = (ChapterMapEntry) firstArg;
                MutableState state = (MutableState) callback;
                CoroutineScope scope = (CoroutineScope) binding2;
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) bookRepository;
                kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) binding;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Same skip test as branch 8. Example: changed 3 gives 3 & 3 = 3, so
                // parametersChanged is true and forceFlag is 1.
                boolean parametersChanged = (changed & 3) != 2 ? true : defaultValue;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    boolean visible = (Boolean) state.getValue();
                    boolean starred = entry.note.isStarred();
                    // Keyed on the state object itself. A different MutableState instance rebuilds
                    // the action, while a new value in the same state does not.
                    boolean stateChanged = composerImpl.changed(state);
                    Object stateValue = composerImpl.rememberedValue();
                    if (stateChanged || stateValue == empty) {
                        stateValue = new StateUpdateAction(state, 20);
                        composerImpl.updateRememberedValue(stateValue);
                    }
                    kotlin.jvm.functions.Function0 stateAction = (kotlin.jvm.functions.Function0) stateValue;
                    // Keyed on three inputs. The coroutine scope goes through changedInstance,
                    // which compares by identity, while the state and callback go through changed.
                    boolean firstChanged = composerImpl.changed(state)
                            | composerImpl.changedInstance(scope)
                            | composerImpl.changed(onFirst);
                    Object firstValue = composerImpl.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        // Captures the scope, the state and onFirst so the action can use all
                        // three when it runs.
                        firstValue = new Kkkkkkkkkkkkkkkkkkk_2(scope, state, onFirst, 26);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstValue;
                    boolean secondChanged = composerImpl.changed(state)
                            | composerImpl.changed(onSecond);
                    Object secondValue = composerImpl.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        // Rebuilt when either the state or onSecond changes.
                        secondValue = new ResetStateAction(9, state, onSecond);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondValue;
                    // The slot after firstAction gets null here, where branch 13 passes its second
                    // remembered action. The trailing literals are passed through to the menu as
                    // written.
                    BottomSheetContainer.NoteActionMenu(visible, this.index, starred,
                            stateAction, firstAction, null,
                            secondAction, 0, composer, 0, 160);
                } else {
                    // Skipping keeps the previous menu output and leaves the remembered actions
                    // untouched.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // The changed flags are fixed at updateChangedFlags(1). Index reaches NoteActionsBar
            // as its second argument instead.
            case 11: {
                ChapterMapOverlayRequest request = (ChapterMapOverlayRequest) firstArg;
                kotlin.jvm.functions.Function0 function1 = (kotlin.jvm.functions.Function0) callback;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) binding2;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) bookRepository;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) binding;
                Composer composer = (Composer) p1;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AnimatedVisibilityUtils.NoteActionsBar(request, this.index,
                        function1, function12,
                        function13, function14,
                        composer, changed);
                return unit;
            }
            // callback must hold an ArrayList, not just any List, or this cast throws.
            case 12: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) firstArg;
                ArrayList list = (ArrayList) callback;
                String selected = (String) binding2;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) bookRepository;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) binding;
                Composer composer = (Composer) p1;
                CategoryMenuDialogKt.CategoryMenu(modifier, list, selected,
                        onConfirm, onDismiss,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Note action menu with four remembered actions. Its skip test uses a plain !=
            // comparison, which yields the same boolean as the ternary in branches 8 and 10.
            case 13: {
                Note note = (Note) firstArg;
                MutableState state = (MutableState) callback;
                kotlin.jvm.functions.Function1 onFirst = (kotlin.jvm.functions.Function1) binding2;
                kotlin.jvm.functions.Function1 onSecond = (kotlin.jvm.functions.Function1) bookRepository;
                kotlin.jvm.functions.Function1 onThird = (kotlin.jvm.functions.Function1) binding;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    boolean visible = (Boolean) state.getValue();
                    boolean starred = note.isStarred();
                    // Keyed on the state instance, as in branch 10. The action is rebuilt only for
                    // a new state object or on first composition.
                    boolean stateChanged = composerImpl.changed(state);
                    Object stateValue = composerImpl.rememberedValue();
                    if (stateChanged || stateValue == empty) {
                        stateValue = new StateUpdateAction(state, 21);
                        composerImpl.updateRememberedValue(stateValue);
                    }
                    kotlin.jvm.functions.Function0 stateAction = (kotlin.jvm.functions.Function0) stateValue;
                    // SelectionCallbackAdapter wraps a Function1 and the note into the Function0
                    // the menu takes. The two adapters differ only in the callback and the
                    // trailing int.
                    boolean firstChanged = composerImpl.changed(onFirst)
                            | composerImpl.changedInstance(note);
                    Object firstValue = composerImpl.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new SelectionCallbackAdapter(onFirst, note, 0);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstValue;
                    boolean secondChanged = composerImpl.changed(onSecond)
                            | composerImpl.changedInstance(note);
                    Object secondValue = composerImpl.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new SelectionCallbackAdapter(onSecond, note, 1);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondValue;
                    // Keyed on the state, the callback and the note, so a change in any of the
                    // three rebuilds this fourth action.
                    boolean thirdChanged = composerImpl.changed(state)
                            | composerImpl.changed(onThird)
                            | composerImpl.changedInstance(note);
                    Object thirdValue = composerImpl.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        // Captures the callback, the note and the state together, so the action
                        // sees all three.
                        thirdValue = new Kkkkkkkkkkkkkkkkkkk_2(onThird, note,
                                state, 29);
                        composerImpl.updateRememberedValue(thirdValue);
                    }
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) thirdValue;
                    // All four remembered lambdas fill action slots here, with no null slot as in
                    // branch 10.
                    BottomSheetContainer.NoteActionMenu(visible, this.index, starred,
                            stateAction, firstAction,
                            secondAction, thirdAction, 0,
                            composer, 0, 128);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Branches 14 to 18 and 20 share one shape: a leading record or state object, then
            // uiState, actions, list and menu state. Each forwards these to a read-calendar
            // composable with updateChangedFlags(index | 1).
            case 14: {
                ReadCalendarState calendarState = (ReadCalendarState) firstArg;
                DailyReadingBookUiState uiState = (DailyReadingBookUiState) callback;
                DailyReadingBookActions actions = (DailyReadingBookActions) binding2;
                List list = (List) bookRepository;
                DailyReadingRecordMenuState menuState = (DailyReadingRecordMenuState) binding;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReadCalendarComposables.ReadCalendarContent(calendarState,
                        uiState, actions, list, menuState,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Same shape as branch 14, with a ReadCalendarItem as the leading object.
            case 15: {
                ReadCalendarItem item = (ReadCalendarItem) firstArg;
                DailyReadingBookUiState uiState = (DailyReadingBookUiState) callback;
                DailyReadingBookActions actions = (DailyReadingBookActions) binding2;
                List list = (List) bookRepository;
                DailyReadingRecordMenuState menuState = (DailyReadingRecordMenuState) binding;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReadCalendarComposables.DailyReadingRecordContent(item,
                        uiState, actions, list, menuState,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Same shape, with a Review as the leading record.
            case 16: {
                Review review = (Review) firstArg;
                DailyReadingBookUiState uiState = (DailyReadingBookUiState) callback;
                DailyReadingBookActions actions = (DailyReadingBookActions) binding2;
                List list = (List) bookRepository;
                DailyReadingRecordMenuState menuState = (DailyReadingRecordMenuState) binding;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReadCalendarComposables.ReviewRecordContent(review,
                        uiState, actions, list, menuState,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Same shape, with a ReadTimeRecord as the leading record.
            case 17: {
                ReadTimeRecord record = (ReadTimeRecord) firstArg;
                DailyReadingBookUiState uiState = (DailyReadingBookUiState) callback;
                DailyReadingBookActions actions = (DailyReadingBookActions) binding2;
                List list = (List) bookRepository;
                DailyReadingRecordMenuState menuState = (DailyReadingRecordMenuState) binding;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReadCalendarComposables.ReadTimeRecordContent(record,
                        uiState, actions, list, menuState,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Here the second slot holds a Book rather than a DailyReadingBookUiState, so a
            // builder for this branch must store a Book in callback.
            case 18: {
                CheckInRecord record = (CheckInRecord) firstArg;
                Book book = (Book) callback;
                DailyReadingBookActions actions = (DailyReadingBookActions) binding2;
                List list = (List) bookRepository;
                DailyReadingRecordMenuState menuState = (DailyReadingRecordMenuState) binding;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReadCalendarComposables.CheckInRecordContent(record,
                        book, actions, list, menuState,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // The sheet state sits in callback and the list in binding2, one slot earlier than in
            // branches 14 to 18 and 20. Index is passed after the list, and the flags are fixed at
            // updateChangedFlags(1).
            case 19: {
                String text = (String) firstArg;
                Zzzzzzz_2 sheetState = (Zzzzzzz_2) callback;
                List list = (List) binding2;
                kotlin.jvm.functions.Function0 function1 = (kotlin.jvm.functions.Function0) bookRepository;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) binding;
                Composer composer = (Composer) p1;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.RecordListSheet(text,
                        sheetState, list, this.index, function1,
                        function12, composer, changed);
                return unit;
            }
            // Same shape as branch 14, but the leading object may be any MultiItemEntity, and
            // RecordItemContent receives it.
            case 20: {
                MultiItemEntity entity = (MultiItemEntity) firstArg;
                DailyReadingBookUiState uiState = (DailyReadingBookUiState) callback;
                DailyReadingBookActions actions = (DailyReadingBookActions) binding2;
                List list = (List) bookRepository;
                DailyReadingRecordMenuState menuState = (DailyReadingRecordMenuState) binding;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReadCalendarComposables.RecordItemContent(entity,
                        uiState, actions, list, menuState,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Reached for selector 21 and for any other value outside 0..20. The second slot must
            // hold an app.model5 item, or the cast throws.
            default: {
                String text = (String) firstArg;
                app.model5.Wwwwww_2 item = (app.model5.Wwwwww_2) callback;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) binding2;
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) bookRepository;
                kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) binding;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The text, the item, the select callback and two Function0 callbacks are
                // forwarded in slot order, with the force bit set in the flags.
                SearchComposablesKt.SearchResultItem(text,
                        item, onSelect, onFirst,
                        onSecond, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
