/*
 * Renders one of three chapter-manager composable bodies as a Compose `Function2` that takes a
 * `Composer` and an int of change flags; `index` picks the body. Index 0 comes from the first
 * constructor and draws a single move-target row with two remembered callbacks. Indices 1 and
 * above come from the second constructor and draw each visible item of a group as an organizer
 * row, reading flags from `viewModel` per item. The untyped fields are cast to different types in
 * each branch, so a branch works only with the field types supplied by its matching constructor.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.solnoro.ui.ActionDispatcher;
import com.lorrovik.solnoro.ui.book.activity.ChapterSelectionLambda;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveDirection;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ChapterScreenContent implements Function2 {

    /**
     * Selects the branch in `invoke`: 0 for the move-target row, 1 for a `TreeTransitionGroup`,
     * and any other value for a `ChapterCollapseGroup`.
     */
    public final int index;
    /**
     * Typed `Object` because it holds a `ChapterGroupBuilder` or a `KeyedItem` depending on the
     * constructor; `options`, `listState` and `selectedIds` vary in the same way.
     */
    public final Object holder;
    public final Object options;
    public final boolean enabled;
    public final ChapterManagerActions actions;
    public final androidx.compose.runtime.MutableState titleState;
    public final Object listState;
    public final ChapterState viewModel;
    public final Object selectedIds;

    public ChapterScreenContent(ChapterGroupBuilder holder, boolean enabled, ChapterState viewModel,
            androidx.compose.runtime.MutableState titleState,
            androidx.compose.runtime.MutableState options,
            androidx.compose.runtime.MutableState listState, ChapterManagerActions actions,
            androidx.compose.runtime.MutableState selectedIds) {
        // Fixing `index` at 0 ties this constructor to the branch that casts `holder` to
        // `ChapterGroupBuilder` and `options`, `listState` and `selectedIds` to `MutableState`.
        this.index = 0;
        this.holder = holder;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.options = options;
        this.listState = listState;
        this.actions = actions;
        this.selectedIds = selectedIds;
    }

    public ChapterScreenContent(KeyedItem holder, ChapterMoveDirection options, ChapterState viewModel, boolean enabled,
            GeometryIndex listState, Set selectedIds, ChapterManagerActions actions,
            androidx.compose.runtime.MutableState titleState, int index) {
        // Here `index` comes from the caller, and any nonzero value reaches one of the list
        // branches, which read `titleState` as a holder of a `Number`.
        this.index = index;
        this.holder = holder;
        this.options = options;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.listState = listState;
        this.selectedIds = selectedIds;
        this.actions = actions;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each branch reads `o` as the `Composer` and `o1` as the change-flag int that Compose
        // passes to composable lambdas.
        int i = this.index;
        switch (i) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                // The local names do not match the fields: `this.listState` becomes `onAction` and
                // `this.options` becomes `listState`, and they are passed to
                // `ChapterSelectionLambda` in that order.
                androidx.compose.runtime.MutableState onAction = (androidx.compose.runtime.MutableState) this.listState;
                androidx.compose.runtime.MutableState listState = (androidx.compose.runtime.MutableState) this.options;
                ChapterGroupBuilder option = (ChapterGroupBuilder) this.holder;
                ChapterState viewModel = this.viewModel;
                // If the low two bits of the flags equal 2, the caller reports nothing changed, so
                // `shouldExecute` may let the body be skipped.
                boolean zero = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(zero, intValue & 1)) {
                    androidx.compose.runtime.Sssssss_2 selectedState = (androidx.compose.runtime.MutableState) this.selectedIds;
                    androidx.compose.ui.semantics.Kkkkkkkk_2 semanticsPropertyKey = ChapterComposables.semanticsKey;
                    String value2 = (String) selectedState.getValue();
                    // The back control is shown only while the view model reports no processing in
                    // progress.
                    boolean backVisible = !viewModel.isProcessing();
                    // The non-short-circuit `|` is used so every `changed` call runs and records
                    // its key, rather than stopping at the first changed one.
                    boolean z = composerImpl.changed(this.titleState) | composerImpl.changedInstance(option)
                            | composerImpl.changed(listState) | composerImpl.changed(onAction);
                    // `rememberedValue` reads the next slot in order, so the sequence of remember
                    // calls must stay the same on every recomposition; the lambda is rebuilt only
                    // when a key changed or the slot is still empty.
                    Object value6 = composerImpl.rememberedValue();
                    if (z || value6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value6 = new ChapterSelectionLambda(
                                option,
                                this.titleState,
                                listState,
                                onAction
                        );
                        composerImpl.updateRememberedValue(value6);
                    }
                    kotlin.jvm.functions.Function0 value3 = (kotlin.jvm.functions.Function0) value6;
                    ChapterManagerActions value7 = this.actions;
                    // The dispatcher is keyed on `actions` and `option` only, so it is kept while
                    // those two stay the same even if the title or list state changes.
                    boolean z1 = composerImpl.changed(value7) | composerImpl.changedInstance(option);
                    Object value4 = composerImpl.rememberedValue();
                    if (z1 || value4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value4 = new ActionDispatcher(5, value7, option);
                        composerImpl.updateRememberedValue(value4);
                    }
                    kotlin.jvm.functions.Function0 value8 = (kotlin.jvm.functions.Function0) value4;
                    int i4 = Chapter.$stable;
                    ChapterComposables.ChapterMoveTargetRow(
                            option,
                            value2,
                            this.enabled,
                            backVisible,
                            value3,
                            value8,
                            composer,
                            i4
                    );
                } else {
                    // When skipping, `skipToGroupEnd` moves the composer past the slots this body
                    // would have written, which keeps later groups aligned.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The items are visited in list order, and their positions drive the last-item
                    // check below; an empty list renders nothing.
                    List items = ((TreeTransitionGroup) this.holder).items;
                    Iterable iterable = (Iterable) items;
                    ChapterMoveDirection moveDirection = (ChapterMoveDirection) this.options;
                    GeometryIndex geometryIndex = (GeometryIndex) this.listState;
                    Set selectedIds = (Set) this.selectedIds;
                    int index = 0;
                    for (Object element : iterable) {
                        int nextIndex = index + 1;
                        // The counter goes negative only after it wraps past `Integer.MAX_VALUE`
                        // items; `throwIndexOverflow` then throws, and the `throw null` after it
                        // is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ChapterManagerVisibleItem chapterManagerVisibleItem = (ChapterManagerVisibleItem) element;
                        boolean expanded = chapterManagerVisibleItem.isExpanded;
                        Chapter chapter2 = chapterManagerVisibleItem.chapter;
                        // The view-model getters are read again for each item instead of once
                        // before the loop, so every row sees the values current at that point in
                        // composition.
                        List downloadTaskLabels = viewModel.getDownloadTaskLabels();
                        Set downloadedIds = viewModel.getDownloadedIds();
                        // This is true only for the final row and only when `enabled` is set; with
                        // three items `getLastIndex` is 2, so only index 2 can get it.
                        boolean lastIndex = index == CollectionsKt.getLastIndex(items) && enabled;
                        boolean selectionMode = viewModel.isSelectionMode();
                        boolean dragEnabled = viewModel.isDragEnabled();
                        // `equals` is the `containsChapter` result for the active ids, while
                        // `includes` on the next line is the same check against the selected-id
                        // set held by this instance.
                        boolean equals = androidx.compose.ui.input.pointer.SharedSnippets.containsChapter(chapter2,
                                viewModel.getActiveIds());
                        boolean includes = androidx.compose.ui.input.pointer.SharedSnippets.containsChapter(chapter2, selectedIds);
                        // This reads `titleState` as a number on every row, so a change to it
                        // makes each row recompose with the new value.
                        int intValue2 = ((Number) titleState.getValue()).intValue();
                        // There is no key here, so the slot is filled once with
                        // `UnitResultLambda.DEFAULT` and the same instance is reused on later
                        // recompositions; each item takes two slots for these callbacks.
                        Object value4 = composerImpl.rememberedValue();
                        if (value4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            value4 = UnitResultLambda.DEFAULT;
                            composerImpl.updateRememberedValue(value4);
                        }
                        kotlin.jvm.functions.Function0 value3 = (kotlin.jvm.functions.Function0) value4;
                        Object value8 = composerImpl.rememberedValue();
                        if (value8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            value8 = ChapterActionFilter.ENTRY_ACTION;
                            composerImpl.updateRememberedValue(value8);
                        }
                        kotlin.jvm.functions.Function1 value9 = (kotlin.jvm.functions.Function1) value8;
                        int i3 = Chapter.$stable | 0x361b0000;
                        // Both list branches pass the same fixed arguments here; only the two
                        // remembered callbacks differ between them.
                        ChapterOrganizerComposables.RenderChapterOrganizerItem(
                                chapterManagerVisibleItem,
                                expanded,
                                moveDirection,
                                downloadTaskLabels,
                                downloadedIds,
                                null,
                                null,
                                lastIndex,
                                false,
                                false,
                                selectionMode,
                                false,
                                geometryIndex,
                                dragEnabled,
                                equals,
                                includes,
                                false,
                                intValue2,
                                actions,
                                value3,
                                value9,
                                null,
                                composer,
                                i3,
                                806879280,
                                6,
                                2097152
                        );
                        // The counter advances only after the row is emitted, so each item's
                        // position check uses its own zero-based index.
                        index = nextIndex;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                boolean i5 = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i5, intValue & 1)) {
                    // This matches branch 1 but reads the collapse group's `items` as `Object` and
                    // casts it to `List` for the last-index check.
                    Object items = ((ChapterCollapseGroup) this.holder).items;
                    Iterable iterable = (Iterable) items;
                    ChapterMoveDirection moveDirection = (ChapterMoveDirection) this.options;
                    GeometryIndex geometryIndex = (GeometryIndex) this.listState;
                    Set selectedIds = (Set) this.selectedIds;
                    int i6 = 0;
                    for (Object value2 : iterable) {
                        int nextIndex = i6 + 1;
                        if (i6 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ChapterManagerVisibleItem chapterManagerVisibleItem2 = (ChapterManagerVisibleItem) value2;
                        boolean expandable2 = chapterManagerVisibleItem2.isExpanded;
                        Chapter chapter22 = chapterManagerVisibleItem2.chapter;
                        List downloadTaskLabels2 = viewModel.getDownloadTaskLabels();
                        Set downloadedIds2 = viewModel.getDownloadedIds();
                        boolean lastIndex2 = i6 == CollectionsKt.getLastIndex((List) items) && enabled;
                        boolean selectionMode2 = viewModel.isSelectionMode();
                        boolean dragEnabled2 = viewModel.isDragEnabled();
                        boolean equals2 = androidx.compose.ui.input.pointer.SharedSnippets.containsChapter(chapter22,
                                viewModel.getActiveIds());
                        boolean includes2 = androidx.compose.ui.input.pointer.SharedSnippets.containsChapter(chapter22, selectedIds);
                        int intValue3 = ((Number) titleState.getValue()).intValue();
                        // This branch remembers `UnitResultLambda.ALTERNATE` and
                        // `ChapterActionFilter.ALTERNATE_ACTION` instead of the DEFAULT/ENTRY
                        // pair; that choice is the only difference in the callbacks its rows
                        // receive.
                        Object value4 = composerImpl.rememberedValue();
                        if (value4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            value4 = UnitResultLambda.ALTERNATE;
                            composerImpl.updateRememberedValue(value4);
                        }
                        kotlin.jvm.functions.Function0 value3 = (kotlin.jvm.functions.Function0) value4;
                        Object value8 = composerImpl.rememberedValue();
                        if (value8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            value8 = ChapterActionFilter.ALTERNATE_ACTION;
                            composerImpl.updateRememberedValue(value8);
                        }
                        kotlin.jvm.functions.Function1 value9 = (kotlin.jvm.functions.Function1) value8;
                        int idx22 = Chapter.$stable | 0x361b0000;
                        ChapterOrganizerComposables.RenderChapterOrganizerItem(
                                chapterManagerVisibleItem2,
                                expandable2,
                                moveDirection,
                                downloadTaskLabels2,
                                downloadedIds2,
                                null,
                                null,
                                lastIndex2,
                                false,
                                false,
                                selectionMode2,
                                false,
                                geometryIndex,
                                dragEnabled2,
                                equals2,
                                includes2,
                                false,
                                intValue3,
                                actions,
                                value3,
                                value9,
                                null,
                                composer,
                                idx22,
                                806879280,
                                6,
                                2097152
                        );
                        // The counter is updated last, as in branch 1, so the overflow check and
                        // the last-index comparison see the item's own position.
                        i6 = nextIndex;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
