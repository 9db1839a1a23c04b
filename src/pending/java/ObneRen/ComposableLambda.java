/*
 * Bundles up to four captured values and one int into a single Function2 that Compose calls with a
 * Composer and a boxed flags word. The variant code is fixed at construction and picks which
 * composable invoke calls, or, for -1, plain delegation to a wrapped block. Each constructor
 * decides which value goes into which slot. invoke reads the slots back as first to fourth, casts
 * them to the types that branch expects, and passes them on. Most branches forward the stored
 * flags with bit 0 set. Cases 14, 17 and 28 run their own skip check and keep callbacks in the
 * composer's remembered slots. All fields are final, so an instance never changes after
 * construction.
 */
package ObneRen;

import androidx.compose.foundation.text.selection.Kkkkkk_2;
import androidx.compose.foundation.text.selection.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.material3.Zzzzzzz_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.common.model.vo.BookInfoDisplayItem;
import com.lorrovik.common.model.vo.Bookshelf;
import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.common.model.vo.NoteCategory;
import com.lorrovik.solnoro.ui.UiActionLambda;
import com.lorrovik.solnoro.ui.UiComposables;
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity;
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressSheetArgs;
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents;
import com.lorrovik.solnoro.ui.book.press.PressEditActivity;
import com.lorrovik.solnoro.ui.compose.components.TextRole;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgKt;
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;
import com.lorrovik.solnoro.ui.main.activity.note.NoteActionInvoker;
import com.lorrovik.solnoro.ui.main.activity.note.NoteListStateReset;
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity;
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables;
import com.lorrovik.solnoro.ui.note.compose.ChapterListItemUiModel;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity;
import com.lorrovik.solnoro.ui.setting.activity.SettingScreens;
import com.lorrovik.solnoro.ui.setting.activity.SettingsActivityHelper;
import com.lorrovik.solnoro.ui.time.activity.DismissRecordMenuAction;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;
import com.lorrovik.solnoro.ui.vip.account.AccountInfoActivity;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState;
import com.lorrovik.solnoro.viewmodel.time.TimeLineViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/* Shared composable lambda; the variant selects which composable is invoked with the captured values. */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. -1 hands the call straight to the Function2 held in first. Any
     * value without its own case, such as 29 or -2, falls to the AccountInfoActivity branch at the
     * end.
     */
    public final int variant;
    /**
     * Holds one of three things. In most branches it is the flags word sent to the callee with bit
     * 0 set. In variants 3, 11, 14, 15, 17, 19, 20 and 28 it is a plain int argument that the
     * callee gets in its own parameter position. For variant -1 it holds the key, and invoke never
     * reads it there.
     */
    public final int changed;
    /**
     * Read back in invoke as obj6. Depending on the variant it is the owning activity or fragment,
     * a model, a modifier, a ComposableContent, a callback, or the Function2 that variant -1
     * delegates to.
     */
    public final Object first;
    /**
     * Read back as obj5, the second value each branch casts. For variant -1 it holds the boxed
     * tracked flag, which nothing reads.
     */
    public final Object second;
    /**
     * Read back as obj4, the third value each branch casts. It is null for variant -1.
     */
    public final Object third;
    /**
     * Read back as obj3, the last captured value each branch casts. It is null for variant -1.
     */
    public final Object fourth;

    /**
     * Variant 17, a chapter action menu. Here changed is not a flags word: ActionMenu receives it
     * as its second argument. expandedState is read as the menu's open state and is also captured
     * by all three remembered callbacks that invoke builds.
     */
    public ComposableLambda(int changed, ChapterListItemUiModel model,
            kotlin.jvm.functions.Function0 onFirstAction,
            kotlin.jvm.functions.Function0 onSecondAction,
            MutableState expandedState) {
        this.variant = 17;
        this.changed = changed;
        this.first = model;
        this.second = onFirstAction;
        this.third = onSecondAction;
        this.fourth = expandedState;
    }

    /**
     * Variant 11. Three strings go into first to third and the click callback into fourth.
     * defaults is accepted but not stored. StepItem receives changed as its leading int argument.
     */
    public ComposableLambda(int changed, String str, String str2, String str3,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        this.variant = 11;
        this.changed = changed;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = onClick;
    }

    /**
     * Variant 3. Slots are filled so that invoke can pass modifier, str, changed, str2, str3 to
     * TextContent in that order. changed is an ordinary argument here, and defaults is not stored.
     */
    public ComposableLambda(androidx.compose.ui.Modifier modifier, String str,
            int changed, String str2, String str3, int defaults) {
        this.variant = 3;
        this.first = modifier;
        this.second = str;
        this.changed = changed;
        this.third = str2;
        this.fourth = str3;
    }

    /**
     * Variant 16, a timeline book row. changed is a real flags word here, so invoke forwards it to
     * BookItem with bit 0 set.
     */
    public ComposableLambda(BookInfoDisplayItem item,
            app.cache2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 timeInfo,
            kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onLongClick, int changed) {
        this.variant = 16;
        this.first = item;
        this.second = timeInfo;
        this.third = onClick;
        this.fourth = onLongClick;
        this.changed = changed;
    }

    /**
     * Variant 14, a category row of the related-notes fragment. changed becomes CategoryItem's
     * second argument. The skip check inside invoke uses the flags Compose passes in, not this
     * field.
     */
    public ComposableLambda(RelatedNoteCategoriesFragment fragment, int changed,
            kotlin.jvm.functions.Function1 onCategoryClick,
            NoteCategory noteCategory, MutableState checkedState) {
        this.variant = 14;
        this.first = fragment;
        this.changed = changed;
        this.second = onCategoryClick;
        this.third = noteCategory;
        this.fourth = checkedState;
    }

    /**
     * Variant 28, one reading-time record row. The activity is kept so invoke can look up the view
     * model's selected record id each time the row is composed.
     */
    public ComposableLambda(ReadingTimeRecordHistoryActivity activity, ReadTimeRecord record, int changed,
            kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onLongClick) {
        this.variant = 28;
        this.first = activity;
        this.second = record;
        this.changed = changed;
        this.third = onClick;
        this.fourth = onLongClick;
    }

    /**
     * Stores a Function0, a Function1 and a Function0 in second to fourth. That shape matches
     * cases 19 and 20, where the owner is the calendar state or the week list and changed is
     * passed to the callee as an int argument. The caller supplies variant, and defaults is not
     * stored.
     */
    public ComposableLambda(Object owner, int changed,
            kotlin.jvm.functions.Function0 firstCallback,
            kotlin.jvm.functions.Function1 secondCallback,
            kotlin.jvm.functions.Function0 thirdCallback, int defaults, int variant) {
        this.variant = variant;
        this.first = owner;
        this.changed = changed;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
    }

    /**
     * Content-taking form. content always goes into first, where cases 0, 1, 2 and 24 read it as a
     * ComposableContent. The other three values keep their second-to-fourth positions.
     */
    public ComposableLambda(Object second, Object third, Object fourth,
            ComposableContent content, int changed, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = content;
        this.changed = changed;
    }

    /**
     * Generic form used for the remaining variants. Values must be given in the slot order the
     * matching case casts them back in. Swapped arguments are not caught here and only fail with a
     * ClassCastException when invoke runs.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Variant 15. TimelineText receives str, textRole and str2, then changed as a plain int, then
     * onClick. defaults is not stored.
     */
    public ComposableLambda(String str, TextRole textRole, String str2, int changed,
            kotlin.jvm.functions.Function1 onClick, int defaults) {
        this.variant = 15;
        this.first = str;
        this.second = textRole;
        this.third = str2;
        this.changed = changed;
        this.fourth = onClick;
    }

    /**
     * A composable singleton: the compiler's (block, tracked, key) form. invoke hands the composer
     * and flags on to block.
     */
    public ComposableLambda(Object block, boolean tracked, int key) {
        // tracked is boxed into second and key kept in changed. invoke reads neither for this
        // variant; it only casts first to Function2 and delegates.
        this.variant = -1;
        this.first = block;
        this.changed = key;
        this.second = tracked;
        this.third = null;
        this.fourth = null;
    }

    /**
     * obj is the Composer and obj2 the boxed flags Compose supplies. Each branch returns
     * Unit.INSTANCE. If a captured value has the wrong type, that branch throws a
     * ClassCastException at its cast before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Returns before any slot is unpacked, so the wrapped block sees exactly the composer and
        // flags it was called with.
        if (i == -1) {
            return ((kotlin.jvm.functions.Function2) this.first).invoke(obj, obj2);
        }
        // The sentinel that rememberedValue returns for a slot that was never written. Cases 14,
        // 17 and 28 compare against it to build their callbacks on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The slots are copied to locals once. obj6, obj5, obj4 and obj3 stand for first, second,
        // third and fourth, and each case casts them in that positional order.
        int flags = this.changed;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Unit unit = Unit.INSTANCE;
        Object obj6 = this.first;
        switch (i) {
            case 0: {
                ComposableContent content = (ComposableContent) obj6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Here bit 0 is ORed onto the result of updateChangedFlags, while the other
                // forwarding branches OR it into flags before the helper. Content receives the
                // remaining three slots and the composer.
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                content.invoke(this.second, this.third, this.fourth, composer, i3);
                return unit;
            }
            case 1: {
                app.calendar.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scope = (app.calendar.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj5;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj4;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj3;
                ComposableContent content = (ComposableContent) obj6;
                // The incoming flags are unboxed only so that a null or non-Integer value fails
                // fast. This branch ignores them and builds its flags from the stored changed
                // field.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards flags | 1 through updateChangedFlags. Bit 0 is the same low bit the
                // skip-aware branches pass to shouldExecute, so the callee runs its body instead
                // of skipping. Example: a stored changed of 6 becomes 7 before the helper.
                app.util7.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, callback, modifier, content,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj5;
                Kkkkkkkkkkkkkkkkkkkkkkkk_2 kkkkkkkkkkkkkkkkkkkkkkkk_ = (Kkkkkkkkkkkkkkkkkkkkkkkk_2) obj4;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj3;
                ComposableContent content = (ComposableContent) obj6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Same forwarding as case 1, except the modifier comes from second and the
                // Function1 callback from fourth. content still goes last before the composer.
                Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, kkkkkkkkkkkkkkkkkkkkkkkk_, callback, content, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj6;
                String str = (String) obj5;
                String str2 = (String) obj4;
                String str3 = (String) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Flags are the constant 1 passed through updateChangedFlags, because in this
                // variant changed is TextContent's third argument rather than a flags word.
                int i4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiComposables.TextContent(modifier, str, this.changed, str2, str3, composer, i4);
                return unit;
            }
            case 4: {
                AuthorEditActivity activity = (AuthorEditActivity) obj6;
                Zzzzzzz_2 scrollBehavior = (Zzzzzzz_2) obj5;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Top bar for the author editor. It receives the scroll behaviour, the back
                // callback and the one-argument action callback, in slot order.
                activity.TopBar(scrollBehavior, onBack, onAction, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 5: {
                UpdateBookProgressSheetArgs args = (UpdateBookProgressSheetArgs) obj6;
                Zzzzzzz_2 scrollBehavior = (Zzzzzzz_2) obj5;
                kotlin.jvm.functions.Function2 onAction = (kotlin.jvm.functions.Function2) obj4;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The one-argument sheet args lead the call. The action callback takes two
                // arguments, which is why it is cast to Function2 rather than Function1.
                BookBottomSheetComponents.SheetTopBar(args, scrollBehavior, onAction, onBack, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 6: {
                String str = (String) obj6;
                String str2 = (String) obj5;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) obj4;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Two strings come first, then the Function1 and Function0 callbacks, in the order
                // SheetHeader declares them.
                BookBottomSheetComponents.SheetHeader(str, str2, onAction, onBack, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 7: {
                PressEditActivity activity = (PressEditActivity) obj6;
                Zzzzzzz_2 scrollBehavior = (Zzzzzzz_2) obj5;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Same shape as case 4, but the owner in first must be a PressEditActivity.
                activity.TopBar(scrollBehavior, onBack, onAction, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 8: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj6;
                String str = (String) obj5;
                String str2 = (String) obj4;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Header takes the flags and composer before the captured values, so its argument
                // order differs from the slot order used to read them.
                BottomSheetContainer.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        composer, modifier, str, str2, onClick);
                return unit;
            }
            case 9: {
                kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) obj6;
                Bookshelf bookshelf = (Bookshelf) obj5;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) obj4;
                kotlin.jvm.functions.Function0 thirdCallback = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Here first is a callback rather than an owner. The Bookshelf in second sits
                // between it and the two remaining callbacks.
                app.db.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstCallback, bookshelf, secondCallback,
                        thirdCallback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 10: {
                Zzzzzzz_2 scrollBehavior = (Zzzzzzz_2) obj6;
                kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 thirdCallback = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The scroll behaviour is followed by three no-argument callbacks, passed in
                // second-to-fourth slot order.
                KindleOtgKt.TopBar(scrollBehavior, firstCallback, secondCallback, thirdCallback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 11: {
                String str = (String) obj6;
                String str2 = (String) obj5;
                String str3 = (String) obj4;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Constant flags 3073 go through updateChangedFlags, and changed is StepItem's
                // leading int argument.
                int i7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                KindleOtgKt.StepItem(this.changed, str, str2, str3, onClick, composer, i7);
                return unit;
            }
            case 12: {
                CoverMosaicEditorActivity activity = (CoverMosaicEditorActivity) obj6;
                kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 thirdCallback = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The editor's top bar receives three no-argument callbacks from the remaining
                // slots.
                activity.TopBar(firstCallback, secondCallback, thirdCallback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 13: {
                StatisticsChartSettingActivity statisticsChartSettingActivity = (StatisticsChartSettingActivity) obj6;
                List list = (List) obj5;
                kotlin.jvm.functions.Function2 onMove = (kotlin.jvm.functions.Function2) obj4;
                kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The list is passed through unchanged. onMove is cast to Function2 and
                // onCheckedChange to Function1, matching the number of arguments each takes.
                statisticsChartSettingActivity.ChartSettingList(list, onMove, onCheckedChange, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 14: {
                RelatedNoteCategoriesFragment relatedNoteFragment = (RelatedNoteCategoriesFragment) obj6;
                kotlin.jvm.functions.Function1 onCategoryClick = (kotlin.jvm.functions.Function1) obj5;
                NoteCategory noteCategory = (NoteCategory) obj4;
                MutableState checkedState = (MutableState) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The two low bits equal 2 only when Compose reports that nothing changed.
                // Example: flags 2 give z false with bit 0 clear, so shouldExecute may skip. Flags
                // 0 or 3 give z true, and the body runs.
                boolean z = (intValue & 3) != 2;
                int i3 = intValue & 1;
                // shouldExecute and the remembered-value calls are made on ComposerImpl directly.
                // A Composer of any other class would fail this cast.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i3)) {
                    // Reading the MutableState during composition ties this scope to it, so a
                    // change to checkedState recomposes this row.
                    boolean booleanValue = (Boolean) checkedState.getValue();
                    // The non-short-circuit | makes both checks run. Each one records its argument
                    // in the composer's slots, and skipping one would shift every slot read after
                    // it.
                    boolean z1 = composerImpl.changed(onCategoryClick)
                            | composerImpl.changedInstance(noteCategory);
                    Object remembered = composerImpl.rememberedValue();
                    // The invoker is rebuilt on first composition or when the callback or category
                    // instance differs. Otherwise the same Function0 object is reused, so onSelect
                    // stays identical between compositions.
                    if (z1 || remembered == empty) {
                        remembered = new NoteActionInvoker(6, onCategoryClick, noteCategory);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) remembered;
                    // This read comes right after the previous slot. The order of the
                    // rememberedValue calls in this branch must stay the same on every
                    // composition.
                    Object rememberedReset = composerImpl.rememberedValue();
                    // Only the empty sentinel triggers creation, so later compositions keep using
                    // the NoteListStateReset built over checkedState the first time.
                    if (rememberedReset == empty) {
                        rememberedReset = new NoteListStateReset(checkedState, 18);
                        composerImpl.updateRememberedValue(rememberedReset);
                    }
                    kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) rememberedReset;
                    // changed goes in as CategoryItem's second int argument, and the flags word is
                    // the constant 3072.
                    relatedNoteFragment.CategoryItem(booleanValue, this.changed, onSelect, onReset, composer, 3072);
                } else {
                    // Skipping leaves the group's earlier output and remembered slots untouched
                    // until the next composition that does execute.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                String str = (String) obj6;
                TextRole textRole = (TextRole) obj5;
                String str2 = (String) obj4;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Constant flags 49 go through updateChangedFlags, and changed fills
                // TimelineText's fourth parameter.
                int i10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                TimelineComposables.TimelineText(str, textRole, str2, this.changed, onClick, composer, i10);
                return unit;
            }
            case 16: {
                BookInfoDisplayItem bookInfoDisplayItem = (BookInfoDisplayItem) obj6;
                app.cache2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 timeInfo = (app.cache2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj5;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The book item, its time info and both click callbacks are forwarded with the
                // stored flags, bit 0 set.
                TimelineComposables.BookItem(bookInfoDisplayItem, timeInfo, onClick, onLongClick, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 17: {
                ChapterListItemUiModel model = (ChapterListItemUiModel) obj6;
                kotlin.jvm.functions.Function0 onFirstAction = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function0 onSecondAction = (kotlin.jvm.functions.Function0) obj4;
                MutableState expandedState = (MutableState) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i3)) {
                    // Reading the state during composition means that toggling expandedState
                    // recomposes this menu.
                    boolean booleanValue = (Boolean) expandedState.getValue();
                    // The starred flag is read from the chapter each time the body executes; it is
                    // not remembered.
                    boolean isStarred = model.chapter.isStarred();
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    // The dismiss lambda captures only expandedState and is created once, on first
                    // composition.
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new NoteListStateReset(expandedState, 19);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                    // Each action wrapper is rebuilt only when its own callback changes. Both
                    // wrappers also capture expandedState. The three remembered slots are always
                    // read in dismiss, first, second order.
                    boolean z1 = composerImpl.changed(onFirstAction);
                    Object rememberedFirst = composerImpl.rememberedValue();
                    if (z1 || rememberedFirst == empty) {
                        rememberedFirst = new UiActionLambda(7, expandedState, onFirstAction);
                        composerImpl.updateRememberedValue(rememberedFirst);
                    }
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedFirst;
                    boolean z2 = composerImpl.changed(onSecondAction);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (z2 || rememberedSecond == empty) {
                        rememberedSecond = new UiActionLambda(8, expandedState, onSecondAction);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedSecond;
                    // ActionMenu receives the open state, changed as an int, and the starred flag.
                    // Then come the dismiss callback, the first action, a null, the second action,
                    // a fixed integer, and the flag words 3072 and 32.
                    BottomSheetContainer.ActionMenu(booleanValue, this.changed, isStarred, onDismiss, firstAction, null,
                            secondAction, 2131887515, composer, 3072, 32);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                app.settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 calendarMemoryItem = (app.settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj6;
                String s2 = (String) obj5;
                String s3 = (String) obj4;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The memory item and its two strings are forwarded with the modifier last, using
                // the stored flags with bit 0 set.
                ReadCalendarComposables.MemoryItem(calendarMemoryItem, s2, s3, modifier, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 19: {
                ReadCalendarUiState uiState = (ReadCalendarUiState) obj6;
                kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) obj4;
                kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // MonthHeader takes changed as its second int argument, with the constant 1 as
                // flags. The previous, select and next callbacks keep their slot order.
                ReadCalendarComposables.MonthHeader(uiState, this.changed, onPrevious, onSelect, onNext, composer, i11);
                return unit;
            }
            case 20: {
                List weekDays = (List) obj6;
                kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) obj4;
                kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Same layout as case 19, but with the week's day list in place of the calendar
                // state.
                ReadCalendarComposables.WeekRow(weekDays, this.changed, onPrevious, onSelect, onNext, composer, i12);
                return unit;
            }
            case 21: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj6;
                ReadCalendarUiState state = (ReadCalendarUiState) obj5;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The modifier leads, followed by the calendar state, the click callback and the
                // one-argument select callback.
                ReadCalendarComposables.CalendarContent(modifier, state, onClick, onSelect, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 22: {
                CustomApiSendStyleActivity activity = (CustomApiSendStyleActivity) obj6;
                kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 thirdCallback = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // 1 | flags is the same value as flags | 1, so this forwards exactly as the other
                // branches do.
                activity.TopBar(firstCallback, secondCallback, thirdCallback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return unit;
            }
            case 23: {
                DesktopClientActivity desktopClientActivity = (DesktopClientActivity) obj6;
                String deviceName = (String) obj5;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // DeviceItem takes the flags and composer before the device name and its two
                // callbacks.
                desktopClientActivity.DeviceItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        composer, deviceName, onClick, onAction);
                return unit;
            }
            case 24: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj5;
                String str = (String) obj4;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj3;
                ComposableContent content = (ComposableContent) obj6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Slots are read out of order here: the modifier, title and click callback come
                // from second to fourth, and the content lambda from first goes last.
                SettingsActivityHelper.SettingItem(modifier, str, onClick, content, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return unit;
            }
            case 25: {
                PromptEditActivity promptEditActivity = (PromptEditActivity) obj6;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj5;
                String str = (String) obj4;
                String str2 = (String) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The prompt field receives its modifier and two strings from the slots after the
                // activity.
                promptEditActivity.PromptField(modifier, str, str2, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 26: {
                Kkkkkkkkkkkk.Illllllllllllll_2 listItem = (Kkkkkkkkkkkk.Illllllllllllll_2) obj6;
                ArrayList settingsList = (ArrayList) obj5;
                kotlin.jvm.functions.Function2 onMove = (kotlin.jvm.functions.Function2) obj4;
                kotlin.jvm.functions.Function2 onCheckedChange = (kotlin.jvm.functions.Function2) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // settingsList must be an ArrayList, not just any List, or this cast fails. Both
                // callbacks take two arguments.
                SettingScreens.OptionList(listItem, settingsList, onMove, onCheckedChange, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return unit;
            }
            case 27: {
                ReadingTimeRecordHistoryActivity activity = (ReadingTimeRecordHistoryActivity) obj6;
                Zzzzzzz_2 scrollBehavior = (Zzzzzzz_2) obj5;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Same shape as the other top bars, with the record-history activity as owner.
                activity.TopBar(scrollBehavior, onBack, onAction, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 28: {
                ReadingTimeRecordHistoryActivity activity = (ReadingTimeRecordHistoryActivity) obj6;
                ReadTimeRecord record = (ReadTimeRecord) obj5;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i3)) {
                    Long value = (Long) activity.getViewModel().selectedRecordId.getValue();
                    // Example: a selected id of 42 with a record id of 42 gives true. A selected
                    // id of null or 41 gives false.
                    long id = record.getId();
                    // The record is highlighted when it is the one currently selected in the view model
                    boolean selected = value != null && value.longValue() == id;
                    TimeLineViewModel viewModel = activity.getViewModel();
                    // The dismiss action is rebuilt when the view model differs from the one
                    // recorded last time, so it always wraps the current instance.
                    boolean z2 = composerImpl.changed(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (z2 || remembered == empty) {
                        remembered = new DismissRecordMenuAction(viewModel);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to the ep type before Function0. A value of
                    // another type in that slot would fail here.
                    kotlin.jvm.functions.Function0 onDismissMenu = (kotlin.jvm.functions.Function0) (ep.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) remembered;
                    // RecordItem receives changed, a 0, the composer, the two click callbacks, the
                    // dismiss action and the selection flag, in that order.
                    activity.RecordItem(this.changed, 0, composer, onClick, onLongClick, onDismissMenu, selected);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by any variant without its own case, so first must then hold an
            // AccountInfoActivity.
            default: {
                AccountInfoActivity accountInfoActivity = (AccountInfoActivity) obj6;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj5;
                String str = (String) obj4;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // InfoItem takes the flags and composer first, then the modifier, label and click
                // callback.
                accountInfoActivity.InfoItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        composer, modifier, str, onClick);
                return unit;
            }
        }
    }
}
