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

/* Restartable composable lambda shared by several screens; $switching_field selects which composable is called. */
public final class ChapterComposeLambda implements Function2 {
    /**
     * The seven slots are shared by all variants, so what each one holds depends on
     * $switching_field. Every constructor must put each argument in the slot that its case in
     * invoke casts back from.
     */
    public final Object $content;
    /**
     * For most variants this holds the Compose changed flags. For variant 7 it holds a position,
     * for 9 an index, and for 6 and 12 a plain int passed as the first argument.
     */
    public final int $disabled;
    public final Object $isPinned;
    public final Object $isSelected;
    public final boolean $item;
    /**
     * Values 0 to 13 select a case in invoke. Any other value falls through to the default branch.
     */
    public final int $switching_field;
    public final Object $target;

    /**
     * Used for variants 0, 4, 8 and the default branch, with the variant chosen by the caller. The
     * modifier goes into $isSelected.
     */
    public ChapterComposeLambda(Object target, Object isPinned, boolean item, BaseFunction content, Modifier modifier, int changed, int variant) {
        this.$switching_field = variant;
        this.$target = target;
        this.$isPinned = isPinned;
        this.$item = item;
        this.$content = content;
        this.$isSelected = modifier;
        this.$disabled = changed;
    }

    /**
     * Always selects variant 3.
     */
    public ChapterComposeLambda(ListItemScopes.OtgHostState otgHostState, KindleImportActivity kindleImportActivity, OtgHostActions otgHostActions, boolean item, Function0 content, int changed) {
        this.$switching_field = 3;
        this.$target = otgHostState;
        this.$isPinned = kindleImportActivity;
        this.$isSelected = otgHostActions;
        this.$item = item;
        this.$content = content;
        this.$disabled = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$switching_field;
        int changed = this.$disabled;
        Done unit = Done.INSTANCE;
        Object isSelected = this.$isSelected;
        Object content = this.$content;
        boolean item = this.$item;
        Object isPinned = this.$isPinned;
        Object target = this.$target;
        // A slot holding the wrong type is not caught here. It surfaces as a ClassCastException
        // only when the lambda is invoked during recomposition.
        switch (variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // The stored flags are passed on with the lowest bit set, for example 4 becomes 5.
                ChapterComposables.MoveTargetItem((ChapterMoveTargetUiModel) target, (String) isPinned, item, (Function0) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((Integer) changedArg).intValue();
                ComponentsKt.BookCard((Function0) content, (String) isPinned, item, (Function1) target, (Function0) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                ((Integer) changedArg).intValue();
                ComponentsKt.NoteHeader((String) isPinned, (String) target, item, (Function1) isSelected, (Function0) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                ((Integer) changedArg).intValue();
                KindleImportComposables.showOtgHostState((ListItemScopes.OtgHostState) target, (KindleImportActivity) isPinned, (OtgHostActions) isSelected, item, (Function0) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                ((Integer) changedArg).intValue();
                BookSelectorChipsKt.BookSelectionItem((Book) target, (String) isPinned, item, (Function0) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                ((Integer) changedArg).intValue();
                NoteBatchTagScreenKt.BatchTagConfirmDialog((BatchTagOperation) target, item, (String) isPinned, (Function1) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                ((Integer) changedArg).intValue();
                RelatedNoteListActivity relatedNoteListActivity = (RelatedNoteListActivity) target;
                int clickPosition = RelatedNoteListActivity.initialClickPosition;
                // The flags are fixed at 24577 (0x6001: the low bit plus bits 13 and 14) because
                // $disabled carries an argument here, not flags.
                relatedNoteListActivity.NoteActionsDialog(changed, RecomposeScopeImplKt.updateChangedFlags(24577), (Composer) composerArg, (Function0) content, (Function0) isPinned, (Function0) isSelected, item);
                return unit;
            case 7:
                ((Integer) changedArg).intValue();
                int tagStable = TagNoteListActivity.$stable;
                ((TagNoteListActivity) target).NoteMenuDialog(item, changed, (ArrayList) isPinned, (Function1) isSelected, (Function0) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            case 8:
                ((Integer) changedArg).intValue();
                int chartStable = StatisticsChartSettingActivity.$stable;
                ((StatisticsChartSettingActivity) target).ChartItemCard((StatisticsChartItem) isPinned, item, (Function0) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                ((Integer) changedArg).intValue();
                // Only the low bit is passed as flags, since $disabled holds the index argument.
                TimelineOrientation.CategoryList((List) target, changed, (ExportScope) isPinned, item, (Function1) content, (Function2) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                Function1 targetCallback = (Function1) target;
                CategoryContent2 categoryContent2 = (CategoryContent2) isPinned;
                Function1 selectedCallback = (Function1) isSelected;
                Function0 contentAction = (Function0) content;
                Composer composer = (Composer) composerArg;
                // This case runs the composable body itself, so it reads the flags from the
                // composer's call rather than from the stored value.
                int changedFlags = (Integer) changedArg;
                // In Compose, the low two bits equal to 2 mean the parameters are unchanged. Only
                // then may the body be skipped, and only if the composer also allows it.
                boolean parametersChanged = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changedFlags & 1)) {
                    // The first action is rebuilt when the target callback or the category content
                    // changed, or when nothing has been remembered yet.
                    boolean firstChanged = composerImpl.changed(targetCallback) | composerImpl.changedInstance(categoryContent2);
                    Object firstRemembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (firstChanged || firstRemembered == empty) {
                        firstRemembered = new NoteActionDispatcher(18, categoryContent2, targetCallback);
                        composerImpl.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    // This remembered slot is read after the first one. Keeping this order on
                    // every composition keeps the slots aligned, and swapping the two blocks would
                    // hand each action the other's stored value.
                    boolean secondChanged = composerImpl.changed(selectedCallback) | composerImpl.changedInstance(categoryContent2);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new NoteActionDispatcher(12, categoryContent2, selectedCallback);
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    // The stored changed value is passed through unchanged, with 0 as the second
                    // argument.
                    NoteBookInfoKt.ChapterListContent(changed, 0, composer, firstAction, secondAction, contentAction, item);
                } else {
                    // Skipping keeps the previously emitted content for this group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 11:
                ((Integer) changedArg).intValue();
                SearchDialogsKt.ReadingInsightSheet((InsightAction) target, item, (Function0) content, (Function1) isPinned, (Function0) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 12:
                ((Integer) changedArg).intValue();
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
                me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((me.saket.cascade.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) target, (me.saket.cascade.Wwwwwww_2) isPinned, item, (ObneRen.ContentLambda) content, (Modifier) isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * Always selects variant 7. ignoredFlags is not stored; $disabled holds the position instead.
     */
    public ChapterComposeLambda(TagNoteListActivity tagNoteListActivity, boolean item, int position, ArrayList list, Function1 callback, Function0 content, int ignoredFlags) {
        this.$switching_field = 7;
        this.$target = tagNoteListActivity;
        this.$item = item;
        this.$disabled = position;
        this.$isPinned = list;
        this.$isSelected = callback;
        this.$content = content;
    }

    /**
     * Always selects variant 9. The callback goes into $content and the function into $isSelected,
     * matching the casts in case 9.
     */
    public ChapterComposeLambda(List items, int index, ExportScope exportScope, boolean item, Function1 callback, Function2 function, int ignoredFlags) {
        this.$switching_field = 9;
        this.$target = items;
        this.$disabled = index;
        this.$isPinned = exportScope;
        this.$item = item;
        this.$content = callback;
        this.$isSelected = function;
    }

    /**
     * Always selects variant 2. The first string goes into $isPinned and the second into $target,
     * which keeps NoteHeader's argument order.
     */
    public ChapterComposeLambda(String first, String second, boolean item, Function1 callback, Function0 content, int changed) {
        this.$switching_field = 2;
        this.$isPinned = first;
        this.$target = second;
        this.$item = item;
        this.$content = content;
        this.$isSelected = callback;
        this.$disabled = changed;
    }

    /**
     * Always selects variant 1. The first Action goes into $content and the callback into $target,
     * matching BookCard's argument order.
     */
    public ChapterComposeLambda(Function0 content, String text, boolean item, Function1 callback, Function0 action, int changed) {
        this.$switching_field = 1;
        this.$content = content;
        this.$isPinned = text;
        this.$item = item;
        this.$target = callback;
        this.$isSelected = action;
        this.$disabled = changed;
    }

    /**
     * Always selects variant 10, whose body remembers actions built from the category content and
     * the two callbacks.
     */
    public ChapterComposeLambda(boolean item, int changed, Function1 targetCallback, CategoryContent2 categoryContent2, Function1 selectedCallback, Function0 content) {
        this.$switching_field = 10;
        this.$item = item;
        this.$disabled = changed;
        this.$target = targetCallback;
        this.$isPinned = categoryContent2;
        this.$isSelected = selectedCallback;
        this.$content = content;
    }

    public ChapterComposeLambda(InsightAction insightAction, boolean item, Function0 content, Function1 callback, Function0 action, int changed) {
        this.$switching_field = 11;
        this.$target = insightAction;
        this.$item = item;
        this.$content = content;
        this.$isPinned = callback;
        this.$isSelected = action;
        this.$disabled = changed;
    }

    /**
     * Always selects variant 5. The callback goes into $content, which case 5 casts to Callback.
     */
    public ChapterComposeLambda(BatchTagOperation batchTagOperation, boolean item, String text, Function1 callback, Modifier modifier, int changed) {
        this.$switching_field = 5;
        this.$target = batchTagOperation;
        this.$item = item;
        this.$isPinned = text;
        this.$content = callback;
        this.$isSelected = modifier;
        this.$disabled = changed;
    }

    /**
     * Always selects variant 13. The second string is stored in $content and cast back to String
     * in case 13.
     */
    public ChapterComposeLambda(ReadingTimeRecordHistoryActivity activity, Modifier modifier, String first, String second, boolean item, int changed) {
        this.$switching_field = 13;
        this.$target = activity;
        this.$isSelected = modifier;
        this.$isPinned = first;
        this.$content = second;
        this.$item = item;
        this.$disabled = changed;
    }

    /**
     * The variant comes from the caller. invoke reads this layout in cases 6 and 12, where $target
     * is cast to the matching activity type. ignoredFlags is not stored.
     */
    public ChapterComposeLambda(BaseActivity activity, boolean item, int changed, Function0 content, Function0 pinnedAction, Function0 selectedAction, int ignoredFlags, int variant) {
        this.$switching_field = variant;
        this.$target = activity;
        this.$item = item;
        this.$disabled = changed;
        this.$content = content;
        this.$isPinned = pinnedAction;
        this.$isSelected = selectedAction;
    }
}
