/*
 * Wraps many unrelated composable calls in one Function2 so the Compose runtime can re-invoke each
 * of them later with a composer and change flags. Each constructor takes the arguments of one call
 * shape and spreads them over a shared set of generic fields. invoke then casts those fields back
 * and routes to the composable named by the stored selector. Two schemes coexist: the
 * dollar-prefixed fields chosen by $switching_field, and a second field set chosen by kind. A kind
 * of -1 sends invoke down the first scheme. Most branches only forward stored arguments, but two
 * build their content inline, remembering callbacks and state in composer slots in a fixed order.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem;
import com.lorrovik.data.repository.BatchTagOperation;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportActivity;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportComposables;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OtgHostActions;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorChipsKt;
import com.lorrovik.solnoro.ui.main.activity.note.NoteActionDispatcher;
import com.lorrovik.solnoro.ui.main.activity.note.NoteBatchTagScreenKt;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity;
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineOrientation;
import com.lorrovik.solnoro.ui.note.compose.NoteBookInfoKt;
import com.lorrovik.solnoro.ui.search.compose.SearchDialogsKt;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel;
import core.BaseFunction;
import core.Done;
import notes.model.ExportScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model5.InsightAction;
import app.ui3.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import com.lorrovik.solnoro.helper.ComposeNodeHelper;
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.StateUpdateLambda;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarState;
import kotlin.Unit;

/* Restartable composable lambda shared by several screens; $switching_field selects which composable is called. */
public final class ChapterComposeLambda implements Function2 {
    /**
     * Slot whose type depends on the variant. It holds a Function0 in most variants, a Function1
     * in variants 5 and 9, the second String in variant 13, and the default branch's content type
     * otherwise. The casts in invoke are unchecked, so a wrong type fails only when the lambda is
     * composed.
     */
    public final Object $content;
    /**
     * Carries the caller's int. Variants 0–5, 8, 11, 13 and the default branch treat it as
     * $changed flags and pass updateChangedFlags(changed | 1). Variants 6, 7, 9, 10 and 12 pass it
     * as an ordinary argument, such as a position or an index.
     */
    public final int $disabled;
    /**
     * Second generic slot. It holds a String label in variants 0, 1, 2, 4, 5 and 13, the import
     * activity in 3, a Function0 in 6 and 12, an ArrayList in 7, a chart item in 8, an ExportScope
     * in 9, a CategoryContent2 in 10 and a Function1 in 11.
     */
    public final Object $isPinned;
    /**
     * Holds a Modifier in variants 0, 4, 5, 8, 13 and the default branch. Every other variant
     * stores a callback here: a Function0, a Function1, the OTG actions object or a Function2.
     */
    public final Object $isSelected;
    /**
     * The only boolean slot, and every variant passes it through. Its position in the target
     * composable's parameter list differs from variant to variant.
     */
    public final boolean $item;
    /**
     * Set to -1 by the kind-scheme constructors. invoke returns early for those instances, so this
     * value is never read on that path.
     */
    public final int $switching_field;
    /**
     * First generic slot. It usually holds the model, the activity whose member composable is
     * called, or a list; in variant 1 it holds a Function1.
     */
    public final Object $target;

    /**
     * Generic constructor for the variants whose casts match this argument order, namely 0, 4 and
     * 8 and the default branch. The caller passes the variant number. content is declared as
     * BaseFunction, but those branches cast it to Function0 or to the default branch's content
     * type, so the object must also implement that type.
     */
    public ChapterComposeLambda(Object target, Object isPinned, boolean item, BaseFunction content, Modifier modifier, int changed, int variant) {
        this.$switching_field = variant;
        // Java requires every final field to be assigned in each constructor, so this clears the
        // kind-scheme fields. kind = -1 is what makes invoke use the $switching_field table.
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$target = target;
        this.$isPinned = isPinned;
        this.$item = item;
        this.$content = content;
        this.$isSelected = modifier;
        // Stored raw; invoke ORs in bit 0 when it re-invokes the composable, so the caller passes
        // its own incoming flags here.
        this.$disabled = changed;
    }

    /**
     * Fixes variant 3. The activity goes into $isPinned and the actions into $isSelected, which
     * matches the casts in case 3 of invoke.
     */
    public ChapterComposeLambda(ListItemScopes.OtgHostState otgHostState, KindleImportActivity kindleImportActivity, OtgHostActions otgHostActions, boolean item, Function0 content, int changed) {
        this.$switching_field = 3;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$target = otgHostState;
        this.$isPinned = kindleImportActivity;
        this.$isSelected = otgHostActions;
        this.$item = item;
        this.$content = content;
        this.$disabled = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every dollar-field constructor sets kind to -1, and every other constructor sets it to
        // 0–4. This single test therefore chooses between the two dispatch tables.
        if (this.kind >= 0) {
            return invokeKind(composerArg, changedArg);
        }
        int variant = this.$switching_field;
        int changed = this.$disabled;
        // This path returns Done.INSTANCE as the Function2 result, while invokeKind returns
        // kotlin.Unit.
        Done unit = Done.INSTANCE;
        Object isSelected = this.$isSelected;
        Object content = this.$content;
        boolean item = this.$item;
        Object isPinned = this.$isPinned;
        Object target = this.$target;
        // Each case's casts must mirror the slot layout of the constructor that set its variant. A
        // mismatch surfaces as a ClassCastException during composition, not at construction.
        switch (variant) {
            // The unboxing below discards its value, but it throws if the runtime supplies
            // something that is not an Integer. updateChangedFlags(changed | 1) sets bit 0 so the
            // re-invoked composable runs instead of skipping; for example, stored flags 6 become
            // 7.
            case 0:
                ((Integer) changedArg).intValue();
                // Argument order is model, label, boolean, click action, modifier, which is the
                // order the generic constructor stores for variant 0.
                ChapterComposables.MoveTargetItem((ChapterMoveTargetUiModel) target, (String) isPinned, item, (Function0) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // In variant 1 the first Function0 sits in $content and the Function1 in $target, so
            // the slot names carry no meaning here.
            case 1:
                ((Integer) changedArg).intValue();
                ComponentsKt.BookCard((Function0) content, (String) isPinned, item, (Function1) target, (Function0) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // $isPinned is passed first and $target second, because the variant-2 constructor
            // stores its first String in $isPinned.
            case 2:
                ((Integer) changedArg).intValue();
                ComponentsKt.NoteHeader((String) isPinned, (String) target, item, (Function1) isSelected, (Function0) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Static composable taking the OTG state, the activity, the actions object, the
            // boolean and a Function0, all filled by the dedicated variant-3 constructor.
            case 3:
                ((Integer) changedArg).intValue();
                KindleImportComposables.showOtgHostState((ListItemScopes.OtgHostState) target, (KindleImportActivity) isPinned, (OtgHostActions) isSelected, item, (Function0) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Same slot layout as variant 0, but with a Book as the model.
            case 4:
                ((Integer) changedArg).intValue();
                BookSelectorChipsKt.BookSelectionItem((Book) target, (String) isPinned, item, (Function0) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // The boolean comes before the label here, and the callback stored in $content is a
            // Function1.
            case 5:
                ((Integer) changedArg).intValue();
                NoteBatchTagScreenKt.BatchTagConfirmDialog((BatchTagOperation) target, item, (String) isPinned, (Function1) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // The stored int is passed as the first plain argument, and the change flags come from
            // the fixed constant 24577 rather than from the stored value.
            case 6:
                ((Integer) changedArg).intValue();
                RelatedNoteListActivity relatedNoteListActivity = (RelatedNoteListActivity) target;
                int clickPosition = RelatedNoteListActivity.initialClickPosition;
                // The three Function0 slots are passed in the order $content, $isPinned,
                // $isSelected, which the BaseActivity constructor fills from its content,
                // pinnedAction and selectedAction parameters.
                relatedNoteListActivity.NoteActionsDialog(changed, RecomposeScopeImplKt.updateChangedFlags(24577), (Composer) composerArg, (Function0) content, (Function0) isPinned, (Function0) isSelected, item);
                return unit;
            // The TagNoteList constructor stores a position in $disabled and drops its flags
            // argument, so this branch passes the position as an argument and uses the constant
            // 24577 for the flags.
            case 7:
                ((Integer) changedArg).intValue();
                int tagStable = TagNoteListActivity.$stable;
                ((TagNoteListActivity) target).NoteMenuDialog(item, changed, (ArrayList) isPinned, (Function1) isSelected, (Function0) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            // $target is the activity instance whose member composable is called; the chart item
            // comes from $isPinned.
            case 8:
                ((Integer) changedArg).intValue();
                int chartStable = StatisticsChartSettingActivity.$stable;
                ((StatisticsChartSettingActivity) target).ChartItemCard((StatisticsChartItem) isPinned, item, (Function0) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // The stored int here is the index from the variant-9 constructor. The change flags
            // are the constant 1 passed through updateChangedFlags.
            case 9:
                ((Integer) changedArg).intValue();
                TimelineOrientation.CategoryList((List) target, changed, (ExportScope) isPinned, item, (Function1) content, (Function2) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Unlike the other cases, this one renders inline. It reads the runtime's flags from
            // changedArg and never restarts through updateChangedFlags.
            case 10:
                Function1 targetCallback = (Function1) target;
                CategoryContent2 categoryContent2 = (CategoryContent2) isPinned;
                Function1 selectedCallback = (Function1) isSelected;
                Function0 contentAction = (Function0) content;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // The low two bits equal 2 only when nothing changed. For example, flags 2 give
                // false, so the body may be skipped, while flags 3 or 4 give true.
                boolean parametersChanged = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute runs the body when parameters changed or bit 0 is set; otherwise
                // the group is skipped as a whole.
                if (composerImpl.shouldExecute(parametersChanged, changedFlags & 1)) {
                    // The callback is compared with changed and the content with changedInstance,
                    // and either difference forces a new dispatcher.
                    boolean firstChanged = composerImpl.changed(targetCallback) | composerImpl.changedInstance(categoryContent2);
                    // Remembered values are read from sequential composer slots. This first read
                    // and the second one below must keep their order on every pass, or each would
                    // receive the other's object.
                    Object firstRemembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The sentinel check covers the first composition, when the slot has not been
                    // filled yet.
                    if (firstChanged || firstRemembered == empty) {
                        // The dispatcher binds the CategoryContent2 to the target callback under
                        // selector 18; reusing it keeps the Function0 identity stable across
                        // recompositions.
                        firstRemembered = new NoteActionDispatcher(18, categoryContent2, targetCallback);
                        composerImpl.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    // Same keying as the first action, but it binds the selected callback under
                    // selector 12.
                    boolean secondChanged = composerImpl.changed(selectedCallback) | composerImpl.changedInstance(categoryContent2);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new NoteActionDispatcher(12, categoryContent2, selectedCallback);
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    // The stored int goes first and a literal 0 second. The two remembered actions
                    // are followed by the stored content action and the boolean.
                    NoteBookInfoKt.ChapterListContent(changed, 0, composer, firstAction, secondAction, contentAction, item);
                } else {
                    // Leaves the previously composed children untouched when the inputs are
                    // unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 11:
                ((Integer) changedArg).intValue();
                // The Function1 sits in $isPinned and the extra Function0 in $isSelected, as the
                // variant-11 constructor stores them.
                SearchDialogsKt.ReadingInsightSheet((InsightAction) target, item, (Function0) content, (Function1) isPinned, (Function0) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 12:
                ((Integer) changedArg).intValue();
                // Same argument shape as variant 6, except that the change flags are the constant
                // 1 instead of 24577.
                int recordStable = ReadingTimeRecordHistoryActivity.$stable;
                ((ReadingTimeRecordHistoryActivity) target).DrawRecordSection(changed, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, (Function0) content, (Function0) isPinned, (Function0) isSelected, item);
                return unit;
            case 13:
                ((Integer) changedArg).intValue();
                int sheetStable = ReadingTimeRecordHistoryActivity.$stable;
                ((ReadingTimeRecordHistoryActivity) target).SheetContent((Modifier) isSelected, (String) isPinned, (String) content, item, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                ((Integer) changedArg).intValue();
                // Reached for any variant outside 0–13. It uses variant 0's slot order: target,
                // label, boolean, content, modifier.
                me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((me.saket.cascade.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) target, (me.saket.cascade.Wwwwwww_2) isPinned, item, (ObneRen.ContentLambda) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * Fixes variant 7. ignoredFlags is not stored, which is why case 7 supplies constant flags.
     */
    public ChapterComposeLambda(TagNoteListActivity tagNoteListActivity, boolean item, int position, ArrayList list, Function1 callback, Function0 content, int ignoredFlags) {
        this.$switching_field = 7;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$target = tagNoteListActivity;
        this.$item = item;
        this.$disabled = position;
        this.$isPinned = list;
        this.$isSelected = callback;
        this.$content = content;
    }

    /**
     * Fixes variant 9. The index goes into $disabled, the Function1 into $content and the
     * Function2 into $isSelected, which matches case 9's casts; ignoredFlags is dropped.
     */
    public ChapterComposeLambda(List items, int index, ExportScope exportScope, boolean item, Function1 callback, Function2 function, int ignoredFlags) {
        this.$switching_field = 9;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$target = items;
        this.$disabled = index;
        this.$isPinned = exportScope;
        this.$item = item;
        this.$content = callback;
        this.$isSelected = function;
    }

    /**
     * Fixes variant 2. first is placed in $isPinned and second in $target, so case 2 passes them
     * back in constructor order.
     */
    public ChapterComposeLambda(String first, String second, boolean item, Function1 callback, Function0 content, int changed) {
        this.$switching_field = 2;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$isPinned = first;
        this.$target = second;
        this.$item = item;
        this.$content = content;
        this.$isSelected = callback;
        this.$disabled = changed;
    }

    /**
     * Fixes variant 1. The callback is stored in $target and the action in $isSelected.
     */
    public ChapterComposeLambda(Function0 content, String text, boolean item, Function1 callback, Function0 action, int changed) {
        this.$switching_field = 1;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$content = content;
        this.$isPinned = text;
        this.$item = item;
        this.$target = callback;
        this.$isSelected = action;
        this.$disabled = changed;
    }

    /**
     * Fixes variant 10. changed is kept only as the first argument of ChapterListContent, because
     * the inline branch takes its runtime flags from invoke's changedArg.
     */
    public ChapterComposeLambda(boolean item, int changed, Function1 targetCallback, CategoryContent2 categoryContent2, Function1 selectedCallback, Function0 content) {
        this.$switching_field = 10;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$item = item;
        this.$disabled = changed;
        this.$target = targetCallback;
        this.$isPinned = categoryContent2;
        this.$isSelected = selectedCallback;
        this.$content = content;
    }

    /**
     * Fixes variant 11. The Function1 goes into $isPinned and the second Function0 into
     * $isSelected.
     */
    public ChapterComposeLambda(InsightAction insightAction, boolean item, Function0 content, Function1 callback, Function0 action, int changed) {
        this.$switching_field = 11;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$target = insightAction;
        this.$item = item;
        this.$content = content;
        this.$isPinned = callback;
        this.$isSelected = action;
        this.$disabled = changed;
    }

    /**
     * Fixes variant 5. The callback goes into $content as a Function1 and the modifier into
     * $isSelected.
     */
    public ChapterComposeLambda(BatchTagOperation batchTagOperation, boolean item, String text, Function1 callback, Modifier modifier, int changed) {
        this.$switching_field = 5;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$target = batchTagOperation;
        this.$item = item;
        this.$isPinned = text;
        this.$content = callback;
        this.$isSelected = modifier;
        this.$disabled = changed;
    }

    /**
     * Fixes variant 13. The second String is kept in $content, the only variant that stores a
     * non-callback there.
     */
    public ChapterComposeLambda(ReadingTimeRecordHistoryActivity activity, Modifier modifier, String first, String second, boolean item, int changed) {
        this.$switching_field = 13;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$target = activity;
        this.$isSelected = modifier;
        this.$isPinned = first;
        this.$content = second;
        this.$item = item;
        this.$disabled = changed;
    }

    /**
     * The caller chooses variant 6 or 12, and those branches cast target to a specific activity
     * subclass. Any other BaseActivity passed here fails when composed. ignoredFlags is not
     * stored.
     */
    public ChapterComposeLambda(BaseActivity activity, boolean item, int changed, Function0 content, Function0 pinnedAction, Function0 selectedAction, int ignoredFlags, int variant) {
        this.$switching_field = variant;
        this.kind = -1; this.subject = null; this.action = null; this.flag = false; this.text = null; this.primaryValue = null; this.secondaryValue = null; this.callback = null;
        this.$target = activity;
        this.$item = item;
        this.$disabled = changed;
        this.$content = content;
        this.$isPinned = pinnedAction;
        this.$isSelected = selectedAction;
    }


    /**
     * One Function2 class shared by several call sites. Each constructor fixes kind and stores its
     * arguments in the same generic fields, and invoke casts them back per kind. A constructor's field
     * assignments and its matching case must therefore change together. Kind 4 and any value not
     * listed fall to the default branch.
     */
    // Selects which composable this shared lambda class renders
    public final int kind;
    /**
     * First slot of the kind scheme. It holds the state or model for kinds 3, 0 and 4, a Modifier
     * for kind 1 and a Function0 for kind 2.
     */
    public final Object subject;
    /**
     * Holds the Modifier for kind 3 and a Function0 for kinds 0, 1, 2 and 4.
     */
    public final Object action;
    /**
     * The boolean of the kind scheme. It is read directly from the field inside invokeKind rather
     * than from a local copy.
     */
    public final boolean flag;
    /**
     * Holds a String for kinds 0, 1, 2 and 4, but the first Function1 handler for kind 3.
     */
    public final Object text;
    /**
     * Holds a String label for kinds 0 and 1, and a handler for kinds 2, 3 and 4.
     */
    public final Object primaryValue;
    /**
     * Holds the second String for kinds 0 and 1, and a further handler for kinds 2, 3 and 4.
     */
    public final Object secondaryValue;
    /**
     * Typed as kotlin.Function so it can hold the Function0 or Function1 handlers as well as kind
     * 0's actions object.
     */
    public final kotlin.Function callback;

    /**
     * Fixes kind 3. The four handlers fill text, primaryValue, secondaryValue and callback in
     * order; flags is not stored because case 3 uses a constant.
     */
    public ChapterComposeLambda(ReadCalendarState state,
            Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function1 firstHandler,
            kotlin.jvm.functions.Function1 secondHandler,
            kotlin.jvm.functions.Function1 thirdHandler,
            kotlin.jvm.functions.Function1 fourthHandler, int flags) {
        kind = 3;
        // The dollar fields must still be assigned because they are final. Their values are never
        // read, since invoke returns through invokeKind first.
        this.$switching_field = -1; this.$content = null; this.$disabled = 0; this.$isPinned = null; this.$isSelected = null; this.$item = false; this.$target = null;
        subject = state;
        action = modifier;
        flag = enabled;
        text = firstHandler;
        primaryValue = secondHandler;
        secondaryValue = thirdHandler;
        callback = fourthHandler;
    }

    /**
     * Fixes kind 0, the only kind rendered inline. The actions object is stored in callback and
     * later invoked as the status row's content.
     */
    public ChapterComposeLambda(da.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 backdrop, boolean selected,
            kotlin.jvm.functions.Function0 onToggleSelectAll, String statusText,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 actions, String selectAllLabel, String actionLabel) {
        kind = 0;
        this.$switching_field = -1; this.$content = null; this.$disabled = 0; this.$isPinned = null; this.$isSelected = null; this.$item = false; this.$target = null;
        subject = backdrop;
        flag = selected;
        action = onToggleSelectAll;
        text = statusText;
        callback = actions;
        primaryValue = selectAllLabel;
        secondaryValue = actionLabel;
    }

    /**
     * Fixes kind 1. The modifier goes into subject and the Function1 handler into callback.
     */
    public ChapterComposeLambda(String statusText, boolean selected,
            kotlin.jvm.functions.Function0 onToggleSelectAll,
            Modifier modifier, String selectAllLabel, String actionLabel,
            kotlin.jvm.functions.Function1 handler, int flags) {
        kind = 1;
        this.$switching_field = -1; this.$content = null; this.$disabled = 0; this.$isPinned = null; this.$isSelected = null; this.$item = false; this.$target = null;
        text = statusText;
        flag = selected;
        action = onToggleSelectAll;
        subject = modifier;
        primaryValue = selectAllLabel;
        secondaryValue = actionLabel;
        callback = handler;
    }

    /**
     * Fixes kind 4, which invokeKind reaches through its default branch. The two Function0 actions
     * go into action and callback.
     */
    public ChapterComposeLambda(app.model5.Wwwwwwwwwwwww_2 item, String query, boolean selected,
            kotlin.jvm.functions.Function1 firstHandler,
            kotlin.jvm.functions.Function1 secondHandler,
            kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction, int flags) {
        kind = 4;
        this.$switching_field = -1; this.$content = null; this.$disabled = 0; this.$isPinned = null; this.$isSelected = null; this.$item = false; this.$target = null;
        subject = item;
        text = query;
        flag = selected;
        primaryValue = firstHandler;
        secondaryValue = secondHandler;
        action = firstAction;
        callback = secondAction;
    }

    /**
     * Fixes kind 2. The five actions spread over action, subject, primaryValue, secondaryValue and
     * callback, in the order case 2 reads them back.
     */
    public ChapterComposeLambda(boolean enabled, String title,
            kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction,
            kotlin.jvm.functions.Function0 thirdAction,
            kotlin.jvm.functions.Function0 fourthAction,
            kotlin.jvm.functions.Function0 fifthAction, int flags) {
        kind = 2;
        this.$switching_field = -1; this.$content = null; this.$disabled = 0; this.$isPinned = null; this.$isSelected = null; this.$item = false; this.$target = null;
        flag = enabled;
        text = title;
        action = firstAction;
        subject = secondAction;
        primaryValue = thirdAction;
        secondaryValue = fourthAction;
        callback = fifthAction;
    }

    /**
     * o is the Composer and o1 the boxed $changed flags, the same pair that invoke receives.
     */
    private Object invokeKind(Object o, Object o1) {
        int currentKind = kind;
        Unit unit = Unit.INSTANCE;
        kotlin.Function callbackValue = callback;
        Object actionValue = action;
        Object secondaryObject = secondaryValue;
        Object primaryObject = primaryValue;
        Object textValue = text;
        Object subjectValue = subject;
        // Kind 4, and any kind outside 0–3, falls to the default branch.
        switch (currentKind) {
            case 0:
                {
                    da.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 backdrop = (da.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) subjectValue;
                    kotlin.jvm.functions.Function0 onToggleSelectAll = (kotlin.jvm.functions.Function0) actionValue;
                    String statusText = (String) textValue;
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 actions = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) callbackValue;
                    String selectAllLabel = (String) primaryObject;
                    String actionLabel = (String) secondaryObject;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Same test as in the inline variant 10: flags with low bits 2, for example 2
                    // or 6, mean nothing changed, while bit 0 forces execution.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 applier = composerImpl.getApplier();
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The liquid state comes first because it is both an input to the glass
                        // modifier and a key of the pointer input below.
                        LiquidSurfaceState liquidState = ChapterLiquidComposables.rememberLiquidState(composer);
                        // The glass color uses alpha 0.96F or 0.98F depending on a boolean read
                        // from the theme.
                        long surfaceColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        Modifier glassModifier = ChapterLiquidComposables.liquidSurface(backdrop,
                                liquidState,
                                androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                ? 0.96F : 0.98F, surfaceColor), composer);
                        // Remembered without keys, so a single int state is created on the first
                        // pass and survives recompositions. The updater and the position handler
                        // below both write to this same object.
                        Object rememberedSize = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (rememberedSize == empty) {
                            rememberedSize = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                            composerImpl.updateRememberedValue(rememberedSize);
                        }
                        androidx.compose.runtime.MutableIntState sizeState = (androidx.compose.runtime.MutableIntState) rememberedSize;
                        boolean selected = flag;
                        // When selected, one theme color is used as is; otherwise another theme
                        // color is used at alpha 0.42.
                        long statusColor = selected
                                ? app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww
                                : androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.42F,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww);
                        androidx.compose.animation.core.Wwwwwwwwwwww_2 easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        // The color change is animated over 120 ms. The string labels the
                        // animation, and 384 and 8 are passed through as call flags.
                        androidx.compose.runtime.Sssssss_2 animatedColor = androidx.compose.animation.OO000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(statusColor,
                                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(120, 0,
                                easing, 2), "chapter_liquid_status_action_color", composer, 384,
                                8);
                        // The capsule height comes from a dimension resource and is also reused
                        // for the toggle area below.
                        float capsuleHeight = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165707, composer,
                                0);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The size change is animated over 160 ms, so the capsule resizes smoothly
                        // when its content width changes.
                        Modifier sizedModifier = androidx.compose.animation.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                                capsuleHeight),
                                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(160, 0,
                                androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2), 2);
                        // Keyed only on selected. sizeState is remembered once, so its identity
                        // never changes and it does not need to be a key.
                        boolean selectedChanged = composerImpl.changed(selected);
                        Object rememberedUpdater = composerImpl.rememberedValue();
                        if (selectedChanged || rememberedUpdater == empty) {
                            rememberedUpdater = new androidx.activity.compose.Wwwwwwwwwwwwwwwwwww_2(selected, sizeState);
                            composerImpl.updateRememberedValue(rememberedUpdater);
                        }
                        Function2 stateUpdater = (Function2) rememberedUpdater;
                        // Keyed on the toggle callback, so a new callback from the caller replaces
                        // the tap wrapper.
                        boolean toggleChanged = composerImpl.changed(onToggleSelectAll);
                        Object rememberedTap = composerImpl.rememberedValue();
                        if (toggleChanged || rememberedTap == empty) {
                            rememberedTap = new androidx.compose.foundation.gestures.BlockCallback(15,
                                    onToggleSelectAll);
                            composerImpl.updateRememberedValue(rememberedTap);
                        }
                        // The pointer input restarts whenever any of these three objects changes
                        // identity. This is why the two values above are remembered rather than
                        // rebuilt on every pass.
                        Object[] pointerKeys = new Object[3];
                        pointerKeys[0] = liquidState;
                        pointerKeys[1] = stateUpdater;
                        kotlin.jvm.functions.Function1 tapHandler = (kotlin.jvm.functions.Function1) (pointerKeys[2] = (kotlin.jvm.functions.Function1) rememberedTap);
                        CapsulePointerHandler pointerHandler = new CapsulePointerHandler(stateUpdater,
                                liquidState, tapHandler, 0);
                        androidx.compose.ui.input.pointer.Wwwwwwwwwwwwwwwwww_2 pointerEmpty = androidx.compose.ui.input.pointer.Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        // The order is size animation, then pointer input, then glass surface, and
                        // the result is tagged with the capsule string.
                        Modifier capsuleModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(sizedModifier.then(new androidx.compose.ui.input.pointer.Kkkkkkkkkkkkkkk_2(null,
                                null, pointerKeys, pointerHandler, 3)).then(glassModifier),
                                "tag_note_batch_selection_capsule");
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwww_2 arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // Start arrangement with vertical centering; 48 is the flag value handed
                        // to rowMeasurePolicy.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                verticalAlignment, composer, 48);
                        // The key hash is captured before the node starts, so the node records the
                        // position it was composed at.
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                capsuleModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // On first composition createNode builds a new layout node; on later
                        // passes useNode reuses the existing one. Each start here must be matched
                        // by exactly one endNode further down.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The measure policy, composition locals, key hash and modifier are pushed
                        // into the node through updater calls, which skip any write whose value
                        // has not changed.
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowLocalMap, setLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowKeyHashValue, setKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                applyKeyHash);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowModifier, setModifier);
                        // The status semantics lambda is keyed on the text, so accessibility
                        // content follows the current status string.
                        boolean statusChanged = composerImpl.changed(statusText);
                        Object rememberedStatus = composerImpl.rememberedValue();
                        if (statusChanged || rememberedStatus == empty) {
                            rememberedStatus = new Uuuuuuuuu.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(statusText, 18);
                            composerImpl.updateRememberedValue(rememberedStatus);
                        }
                        // The semantics modifier is tagged, then padded horizontally by a
                        // dimension resource.
                        Modifier statusModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(androidx.compose.ui.platform.Ssssssss_2.Wwwwww(androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                                (kotlin.jvm.functions.Function1) rememberedStatus), "tag_note_batch_selection_status"),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165461, composer,
                                0), 0.0F, 2);
                        androidx.compose.ui.layout.MeasurePolicy statusRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                verticalAlignment, composer, 48);
                        int statusKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap statusLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier statusRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                statusModifier);
                        // Opens the nested status row inside the outer row, with the same node
                        // pattern as the outer row.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                statusRowPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                statusLocalMap, setLocalMap);
                        ComposeNodeHelper.updateCompositeKeyHash(statusKeyHash,
                                composer, setKeyHash, composer,
                                applyKeyHash);
                        app.compose.internal.UpdaterCalls.set(composer,
                                statusRowModifier, setModifier);
                        // The caller's actions content is invoked with RowScope and flags 6, so it
                        // lays out inside the status row.
                        Integer actionsChanged = 6;
                        actions.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE,
                                composer, actionsChanged);
                        // Closes the status row; the divider box that follows is a sibling inside
                        // the outer row.
                        composerImpl.endNode();
                        // The divider slot's modifier is built from a dimension resource and a
                        // 1.0F fraction.
                        Modifier dividerSlotModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwww(modifierCompanion,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165748, composer,
                                0)), 1.0F);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 centerAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll;
                        // A centered box policy; false is passed as the propagate-min-constraints
                        // argument.
                        androidx.compose.ui.layout.Kkkkkkkk_2 dividerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment,
                                false);
                        int dividerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap dividerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier dividerBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                dividerSlotModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                dividerBoxPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                dividerLocalMap, setLocalMap);
                        ComposeNodeHelper.updateCompositeKeyHash(dividerKeyHash,
                                composer, setKeyHash, composer,
                                applyKeyHash);
                        app.compose.internal.UpdaterCalls.set(composer,
                                dividerBoxModifier, setModifier);
                        // Draws the divider itself. Its two sizes come from dimension resources
                        // and its color is a theme color at alpha 0.82.
                        Kkkkkkkkkkkk.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwww(modifierCompanion,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165392, composer,
                                0)),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165508, composer,
                                0)),
                                androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.82F,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                                androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                                composer, 0);
                        // Closes the divider box.
                        composerImpl.endNode();
                        Modifier toggleBaseModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwww(Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                                1.0F),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165707, composer,
                                0), 0.0F, 2);
                        // Remembered once, like sizeState. The handler writes the toggle area's
                        // measured value into that shared int, which the pointer updater also
                        // reads.
                        Object rememberedPositionHandler = composerImpl.rememberedValue();
                        if (rememberedPositionHandler == empty) {
                            rememberedPositionHandler = new StateUpdateLambda(sizeState, 3);
                            composerImpl.updateRememberedValue(rememberedPositionHandler);
                        }
                        Modifier positionedModifier = androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwww(toggleBaseModifier,
                                (kotlin.jvm.functions.Function1) rememberedPositionHandler);
                        // The three keys are ORed without short-circuit so each changed call still
                        // records its value in its slot; any difference rebuilds the toggle
                        // semantics.
                        boolean toggleInputsChanged = composerImpl.changed(selectAllLabel)
                                | composerImpl.changed(selected)
                                | composerImpl.changed(onToggleSelectAll);
                        Object rememberedToggleSemantics = composerImpl.rememberedValue();
                        if (toggleInputsChanged || rememberedToggleSemantics == empty) {
                            rememberedToggleSemantics = new ChapterSemanticsLambda(2, selectAllLabel, onToggleSelectAll, selected);
                            composerImpl.updateRememberedValue(rememberedToggleSemantics);
                        }
                        // The toggle semantics take false as their second argument and the
                        // select-all tag, then horizontal padding from another dimension resource.
                        Modifier toggleModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(androidx.compose.ui.platform.Ssssssss_2.Wwwwww(androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(positionedModifier,
                                false, (kotlin.jvm.functions.Function1) rememberedToggleSemantics), "tag_note_batch_toggle_select_all"),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165439, composer,
                                0), 0.0F, 2);
                        androidx.compose.ui.layout.Kkkkkkkk_2 toggleBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment,
                                false);
                        int toggleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap toggleLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier toggleBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                toggleModifier);
                        // Opens the toggle box, the last child of the outer row.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                toggleBoxPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                toggleLocalMap, setLocalMap);
                        ComposeNodeHelper.updateCompositeKeyHash(toggleKeyHash,
                                composer, setKeyHash, composer,
                                applyKeyHash);
                        app.compose.internal.UpdaterCalls.set(composer,
                                toggleBoxModifier, setModifier);
                        // Cross-fades the action label over 160 ms. The inner content lambda is
                        // created under a fixed group key and uses the animated color computed
                        // above.
                        androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(actionLabel, null,
                                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(160, 0,
                                easing, 2), "chapter_liquid_status_action_label",
                                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1191126409,
                                new androidx.compose.foundation.text.input.internal.MultiplexFunction3(12,
                                animatedColor), composer), composer, 27648, 2);
                        // The first endNode closes the toggle box and the second closes the outer
                        // capsule row, leaving the node stack balanced.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // Skipping keeps every remembered slot above intact, so no keyed object is
                        // rebuilt.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String statusText = (String) textValue;
                    kotlin.jvm.functions.Function0 onToggleSelectAll = (kotlin.jvm.functions.Function0) actionValue;
                    Modifier modifier = (Modifier) subjectValue;
                    String selectAllLabel = (String) primaryObject;
                    String actionLabel = (String) secondaryObject;
                    kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) callbackValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The flags are a fixed constant, not the stored value; kind 1's constructor
                    // drops its flags argument.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1794049);
                    ChapterLiquidComposables.BatchSelectionBar(statusText, flag, onToggleSelectAll,
                            modifier, selectAllLabel, actionLabel, handler, composer,
                            changedFlags);
                    return unit;
                }
            case 2:
                {
                    String title = (String) textValue;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) actionValue;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) subjectValue;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) primaryObject;
                    kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) secondaryObject;
                    kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) callbackValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Kind 2 also ignores its flags argument and passes the constant 1 through
                    // updateChangedFlags.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ReadCalendarComposables.ReadCalendarHeader(flag,
                            title, firstAction, secondAction,
                            thirdAction, fourthAction,
                            fifthAction, composer, changedFlags);
                    return unit;
                }
            case 3:
                {
                    ReadCalendarState state = (ReadCalendarState) subjectValue;
                    Modifier modifier = (Modifier) actionValue;
                    kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) textValue;
                    kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) primaryObject;
                    kotlin.jvm.functions.Function1 thirdHandler = (kotlin.jvm.functions.Function1) secondaryObject;
                    kotlin.jvm.functions.Function1 fourthHandler = (kotlin.jvm.functions.Function1) callbackValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The constant 385 is used instead of the flags argument given to the kind-3
                    // constructor.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    ReadCalendarComposables.ReadCalendarContent(state,
                            modifier, flag, firstHandler,
                            secondHandler, thirdHandler,
                            fourthHandler, composer, changedFlags);
                    return unit;
                }
            // Serves kind 4. The two Function1 handlers come from primaryValue and secondaryValue,
            // the actions from action and callback.
            default:
                {
                    app.model5.Wwwwwwwwwwwww_2 item = (app.model5.Wwwwwwwwwwwww_2) subjectValue;
                    String query = (String) textValue;
                    kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) primaryObject;
                    kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) secondaryObject;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) actionValue;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) callbackValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Like kinds 2 and 3, this branch uses constant flags rather than the value
                    // given to its constructor.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SearchComposablesKt.SearchResultItem(item, query, flag,
                            firstHandler, secondHandler,
                            firstAction, secondAction,
                            composer, changedFlags);
                    return unit;
                }
        }
    }
}
