/*
 * Renders one row of a lazily composed search result list. invoke receives the item scope, the row
 * index, the composer and the change flags, looks up the ReadingItem at that index and passes it
 * to SearchComposablesKt.SearchResultItem. The fifteen fields are set once in the constructor, so
 * every row drawn through one instance shares the same callbacks, query, page state and list
 * state. Selected and expanded flags come from the id sets in SearchCategoryPageState. The click
 * actions are kept in remembered slots, so they keep their identity across recompositions until
 * their callback or the item changes.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.animation.core.Illllllllll_2;

import app.model5.ReadingInsight;
import app.model5.ReadingItem;
import model.ReadingNote;
import app.model5.RelevantItem;
import reading.Review;
import app.model5.SearchCategoryPageState;
import model.SearchListState;

import java.util.List;

/**
 * invoke takes four Object arguments and casts each one, so a caller that passes other types gets
 * a ClassCastException.
 */
public final class SearchResultsContentLambda implements functions.Invokable4 {
    /**
     * Read directly at the row index, so it must have an element for every index the list asks
     * for, or get throws.
     */
    public final List $items;
    public final SearchCategoryPageState $state;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final kotlin.jvm.functions.Function1 $onItemLongClick;
    public final kotlin.jvm.functions.Function1 $onHeaderClick;
    public final kotlin.jvm.functions.Function1 $onFooterClick;
    public final kotlin.jvm.functions.Function1 $onCategorySelect;
    public final String $query;
    public final kotlin.jvm.functions.Function0 $onSelectionChange;
    public final kotlin.jvm.functions.Function0 $onLoadMore;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final int $pageIndex;
    public final kotlin.jvm.functions.Function1 $onScrollEnd;
    public final SearchListState $listState;
    public final kotlin.jvm.functions.Function1 $onDismiss;

    /**
     * Only stores the captured values; none is checked for null here.
     */
    public SearchResultsContentLambda(List list, SearchCategoryPageState state, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick, kotlin.jvm.functions.Function1 onHeaderClick, kotlin.jvm.functions.Function1 onFooterClick, kotlin.jvm.functions.Function1 onCategorySelect, String str, kotlin.jvm.functions.Function0 onSelectionChange, kotlin.jvm.functions.Function0 onLoadMore, kotlin.jvm.functions.Function0 onRetry, int i, kotlin.jvm.functions.Function1 onScrollEnd, SearchListState listState, kotlin.jvm.functions.Function1 onDismiss) {
        this.$items = list;
        this.$state = state;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onHeaderClick = onHeaderClick;
        this.$onFooterClick = onFooterClick;
        this.$onCategorySelect = onCategorySelect;
        this.$query = str;
        this.$onSelectionChange = onSelectionChange;
        this.$onLoadMore = onLoadMore;
        this.$onRetry = onRetry;
        this.$pageIndex = i;
        this.$onScrollEnd = onScrollEnd;
        this.$listState = listState;
        this.$onDismiss = onDismiss;
    }

    /**
     * Arguments arrive in this order: item scope, row index, composer, change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Record whether the item scope and index changed since the last composition.
        if ((changedFlags & 6) == 0) {
            // Bits 1 and 2 of the flags describe the scope: 4 means changed and 2 means unchanged.
            // They are worked out here only when the caller left both bits at 0.
            dirty = (((androidx.compose.runtime.ComposerImpl) composer)
                    .changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 4 and 5 do the same for the index: 32 means changed and 16 means unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer)
                    .changed(intValue) ? 32 : 16;
        }
        // Worked case: with changedFlags 0 and both values unchanged, dirty is 2|16 = 18, and 18 &
        // 0x93 is 18, not 146, so the body still runs. It can only be skipped when the caller has
        // also set bit 128.
        boolean hasChanges = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The composer decides from the change flag and bit 1 whether to run the body or reuse the
        // last output.
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            // Throws IndexOutOfBoundsException if intValue is outside $items.
            ReadingItem item = (ReadingItem) this.$items.get(intValue);
            composerImpl.startReplaceGroup(1225250866);
            androidx.compose.animation.core.Wwwwwwwwwwww_2 easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // These specs are built again each time the body runs; they are not remembered.
            Illllllllll_2 fadeInSpec = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(180,
                    0, easing, 2);
            Illllllllll_2 placementSpec = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(260,
                    0, easing, 2);
            // Stays null unless the item is a ReadingInsight.
            kotlin.jvm.functions.Function0 insightAction = null;
            Illllllllll_2 fadeOutSpec = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(120,
                    0, null, 6);
            androidx.compose.ui.Modifier modifier = itemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.Modifier.Companion,
                    fadeInSpec, placementSpec, fadeOutSpec);
            boolean isNote = item instanceof ReadingNote;
            SearchCategoryPageState pageState = this.$state;
            // A Review with id 7 is selected only if selectedReviewIds contains 7L. An item of any
            // other type is never selected.
            boolean selected = isNote
                    ? pageState.selectedNoteIds.contains(Long.valueOf(((ReadingNote) item).id))
                    : item instanceof RelevantItem
                    ? pageState.selectedRelevantIds.contains(Long.valueOf(((RelevantItem) item).id))
                    : item instanceof Review
                    ? pageState.selectedReviewIds.contains(Long.valueOf(((Review) item).id))
                    : false;
            // Only notes can be expanded here; for other types this is false without looking at
            // any set.
            boolean noteExpanded = isNote
                    && pageState.expandedNoteIds.contains(((ReadingNote) item).id);
            // Sentinel that rememberedValue returns when the slot has never been written, as on
            // first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlin.jvm.functions.Function0 primaryAction;
            // Remembered lambdas are rebuilt only when their callback or the item changes.
            if (isNote) {
                // Each branch opens its own keyed group, so slots stored under one item type are
                // not read back under another.
                composerImpl.startReplaceGroup(1226670541);
                kotlin.jvm.functions.Function1 callback = this.$onItemClick;
                // The non-short-circuit | makes both changed calls run every time; each one reads
                // and writes its own slot, so skipping one would shift the slots after it.
                boolean changed = composerImpl.changed(callback)
                        | composerImpl.changed(item);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SearchItemActionLambda(callback, (ReadingNote) item, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                primaryAction = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceGroup();
            } else if (item instanceof RelevantItem) {
                composerImpl.startReplaceGroup(1226828393);
                kotlin.jvm.functions.Function1 callback = this.$onItemLongClick;
                boolean changed = composerImpl.changed(callback)
                        | composerImpl.changed(item);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    // The dispatcher is built from the selector 12, the callback and the item,
                    // then used as a Function0.
                    remembered = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher(12,
                            callback, (RelevantItem) item);
                    composerImpl.updateRememberedValue(remembered);
                }
                primaryAction = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceGroup();
            } else if (item instanceof Review) {
                composerImpl.startReplaceGroup(1226988043);
                kotlin.jvm.functions.Function1 callback = this.$onHeaderClick;
                boolean changed = composerImpl.changed(callback)
                        | composerImpl.changed(item);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher(13,
                            callback, (Review) item);
                    composerImpl.updateRememberedValue(remembered);
                }
                primaryAction = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the group structure for item types with no primary action.
                composerImpl.startReplaceGroup(1227118800);
                composerImpl.endReplaceGroup();
                primaryAction = null;
            }
            kotlin.jvm.functions.Function0 secondaryAction;
            // Only notes get a secondary action, built with selector 1 where the primary note
            // action uses 0.
            if (isNote) {
                composerImpl.startReplaceGroup(1227214808);
                kotlin.jvm.functions.Function1 callback = this.$onFooterClick;
                boolean changed = composerImpl.changed(callback)
                        | composerImpl.changed(item);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    // Same pattern as the primary note action, but wrapping $onFooterClick.
                    remembered = new SearchItemActionLambda(callback, (ReadingNote) item, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                secondaryAction = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1227311497);
                composerImpl.endReplaceGroup();
                secondaryAction = null;
            }
            boolean isInsight = item instanceof ReadingInsight;
            // Expansion of an insight is looked up by its id in expandedInsightIds.
            boolean insightExpanded = isInsight
                    && pageState.expandedInsightIds.contains(((ReadingInsight) item).id);
            if (isInsight) {
                composerImpl.startReplaceGroup(1227609810);
                kotlin.jvm.functions.Function1 callback = this.$onCategorySelect;
                boolean changed = composerImpl.changed(callback)
                        | composerImpl.changed(item);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher(14,
                            callback, (ReadingInsight) item);
                    composerImpl.updateRememberedValue(remembered);
                }
                insightAction = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceGroup();
            } else {
                // An empty group, as for the other branches with no action.
                composerImpl.startReplaceGroup(1227712265);
                composerImpl.endReplaceGroup();
            }
            // Remembered for every item type and outside any replace group, so this slot is used
            // on every run of the body.
            kotlin.jvm.functions.Function0 selectionCallback = this.$onSelectionChange;
            boolean selectionChanged = composerImpl.changed(selectionCallback)
                    | composerImpl.changed(item);
            Object rememberedSelection = composerImpl.rememberedValue();
            if (selectionChanged || rememberedSelection == empty) {
                rememberedSelection = new com.lorrovik.solnoro.ui.ActionDispatcher(15, selectionCallback,
                        item);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            // Cast to functions.Handler, not Function0, because SearchResultItem takes a handler
            // in this position.
            functions.Handler selectionHandler = (functions.Handler) rememberedSelection;
            kotlin.jvm.functions.Function1 dismissCallback = this.$onDismiss;
            boolean dismissChanged = composerImpl.changed(dismissCallback)
                    | composerImpl.changed(item);
            Object rememberedDismiss = composerImpl.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                // Built for every item type, with the item uncast, using selector 15.
                rememberedDismiss = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher(15,
                        dismissCallback, item);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) rememberedDismiss;
            // The final 0 passes no change flags, so SearchResultItem compares its own parameters.
            SearchComposablesKt.SearchResultItem(modifier, item, this.$query,
                    selectionHandler, this.$onLoadMore, this.$onRetry, selected, primaryAction, noteExpanded,
                    secondaryAction, insightExpanded, insightAction, this.$pageIndex, this.$onScrollEnd,
                    this.$listState, dismissAction, composer, 0);
            // Closes the group opened before the animation specs.
            composerImpl.endReplaceGroup();
        } else {
            // Nothing changed, so the composer keeps the row it produced last time.
            composerImpl.skipToGroupEnd();
        }
        // The row is emitted through the composer; the returned value carries no data.
        return base.VoidResult.INSTANCE;
    }
}
