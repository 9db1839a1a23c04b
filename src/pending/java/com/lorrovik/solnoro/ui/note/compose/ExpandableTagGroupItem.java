/*
 * Renders one lazy-list entry for a given index, as the item content function taking the item
 * scope, the index, the Composer and the change flags. It fetches the entry from items and checks
 * whether the entry after it in itemKeys is a shallow chapter row. It then draws either a chapter
 * row or a header panel, each with animated placement. Chapter rows read the shared expanded,
 * selected and index state, and remember four click handlers keyed on the callbacks and the item.
 * The toggle handler writes expandedItem, which this same code reads back on the next
 * recomposition.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import com.lorrovik.common.model.vo.Chapter;
import kotlin.Unit;
import errors.ComposeErrors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import java.util.List;

public final class ExpandableTagGroupItem implements Function4 {
    public final List items;
    /**
     * Read at index + 1 to find the following entry, whose elements are cast to NoteItem.
     */
    public final List itemKeys;
    public final float itemSpacing;
    public final float bottomPadding;
    public final float scrollOffset;
    public final ChapterItemCallbacks itemActions;
    public final ChapterListActions expandState;
    /**
     * Holds the ChapterStateHolder of a running expand/collapse, or null. A non-null holder
     * overrides the expanded flag of the chapter it names.
     */
    public final MutableState expandedItem;
    public final MutableState selectedNoteId;
    public final MutableState firstVisibleIndex;
    /**
     * Handed to ExpandToggleAction as its integer counter, so its value must stay a Number.
     */
    public final MutableState scrollOffsetState;

    public ExpandableTagGroupItem(List list, List list2, float f, float f2, float f3, ChapterItemCallbacks itemCallbacks, ChapterListActions listActions, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.items = list;
        this.itemKeys = list2;
        this.itemSpacing = f;
        this.bottomPadding = f2;
        this.scrollOffset = f3;
        this.itemActions = itemCallbacks;
        this.expandState = listActions;
        this.expandedItem = mutableState;
        this.selectedNoteId = mutableState2;
        this.firstVisibleIndex = mutableState3;
        this.scrollOffsetState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // When the caller's flags give no verdict for the scope (bits 6 clear), the composer
        // decides: 4 means changed, 2 means unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The same check for the index, with 32 for changed and 16 for unchanged.
        if ((changedFlags & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        boolean nextIsTopLevel = true;
        // The masked bits equal 146 only when the scope and index are both marked unchanged (2 and
        // 16), bit 128 is set and bit 1 is clear. In that case the body is skipped.
        boolean parametersChanged = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // Throws if index is outside items. The list must match the count the lazy list was
            // given.
            NoteItem noteItem = (NoteItem) this.items.get(index);
            composerImpl.startReplaceGroup(1533596564);
            // getOrNull yields null past the end, so the last entry always gets nextIsTopLevel
            // false.
            NoteItem nextItem = (NoteItem) kotlin.collections.CollectionsKt.getOrNull(this.itemKeys, index + 1);
            // Only a following chapter row at depth 0 or 1 counts as a top-level neighbour.
            if (nextItem == null
                    || !(nextItem instanceof ChapterTreeItem)
                    || ((ChapterTreeItem) nextItem).item.depth > 1) {
                nextIsTopLevel = false;
            }
            boolean isTreeItem = noteItem instanceof ChapterTreeItem;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            State indexState = this.firstVisibleIndex;
            State selectedState = this.selectedNoteId;
            ChapterItemCallbacks callbacks = this.itemActions;
            // Each branch opens its own replace group, so remembered slots from one branch are
            // never reused by the other when an entry changes kind.
            if (isTreeItem) {
                composerImpl.startReplaceGroup(1533735877);
                ChapterListItemUiModel chapterItem = ((ChapterTreeItem) noteItem).item;
                MutableState expandedItemState = this.expandedItem;
                ChapterStateHolder stateHolder = (ChapterStateHolder) expandedItemState.getValue();
                // A running expand/collapse animation for this chapter overrides its stored state.
                boolean isExpanded = stateHolder != null && stateHolder.parentId
                        == chapterItem.chapter.getId()
                        ? stateHolder.type == NoteType.Expanding
                        : chapterItem.isExpanded;
                // Both branches use the same placement animation arguments, so rows and headers
                // move alike when the list changes.
                Modifier modifier = itemScope.animateItem(companion,
                        null,
                        androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(260, 0,
                        androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2), null);
                Long selectedId = (Long) selectedState.getValue();
                long id = chapterItem.chapter.getId();
                // A null selection matches nothing, so no row is marked selected.
                boolean isSelected = selectedId != null && selectedId.longValue() == id;
                int firstIndex = ((Number) indexState.getValue()).intValue();
                // Each rememberedValue call reads the next slot in order. The four remember blocks
                // must keep this order, or a handler of the wrong kind would be reused. A handler
                // is rebuilt when the callbacks or the item change, or when its slot is still
                // empty.
                boolean primaryKeysChanged = composerImpl.changed(callbacks)
                        | composerImpl.changedInstance(chapterItem);
                Object primaryValue = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (primaryKeysChanged || primaryValue == empty) {
                    // The same class serves three handlers, told apart by the final argument: 0, 1
                    // or 2. Each is passed to a different parameter of the row.
                    primaryValue = new ChapterItemAction(callbacks, chapterItem, 0);
                    composerImpl.updateRememberedValue(primaryValue);
                }
                Function0 primaryAction = (Function0) primaryValue;
                boolean secondaryKeysChanged = composerImpl.changed(callbacks)
                        | composerImpl.changedInstance(chapterItem);
                Object secondaryValue = composerImpl.rememberedValue();
                if (secondaryKeysChanged || secondaryValue == empty) {
                    secondaryValue = new ChapterItemAction(callbacks, chapterItem, 1);
                    composerImpl.updateRememberedValue(secondaryValue);
                }
                Function0 secondaryAction = (Function0) secondaryValue;
                boolean itemChanged = composerImpl.changedInstance(chapterItem);
                ChapterListActions listActions = this.expandState;
                // The toggle is also keyed on the list actions, because at collapse time it reads
                // their items to find the following entries.
                boolean toggleKeysChanged = itemChanged | composerImpl.changedInstance(listActions)
                        | composerImpl.changed(callbacks);
                Object toggleValue = composerImpl.rememberedValue();
                if (toggleKeysChanged || toggleValue == empty) {
                    // The counter state passed here is scrollOffsetState, the same one shared
                    // across rows.
                    toggleValue = new ExpandToggleAction(chapterItem, listActions,
                            callbacks, expandedItemState, this.scrollOffsetState);
                    composerImpl.updateRememberedValue(toggleValue);
                }
                Function0 toggleAction = (Function0) toggleValue;
                boolean tertiaryKeysChanged = composerImpl.changed(callbacks)
                        | composerImpl.changedInstance(chapterItem);
                Object tertiaryValue = composerImpl.rememberedValue();
                if (tertiaryKeysChanged || tertiaryValue == empty) {
                    tertiaryValue = new ChapterItemAction(callbacks, chapterItem, 2);
                    composerImpl.updateRememberedValue(tertiaryValue);
                }
                Function0 tertiaryAction = (Function0) tertiaryValue;
                // The value is passed to the row as its change-flag mask.
                int stableFlags = Chapter.$stable << 3;
                // The order here is itemSpacing and then bottomPadding, which is the reverse of
                // the header call below. Keep each order as it is when editing.
                ChapterExpandArrowKt.ChapterItemRow(modifier, chapterItem, isExpanded,
                        isSelected, nextIsTopLevel, this.itemSpacing, this.bottomPadding, this.scrollOffset, firstIndex, primaryAction,
                        secondaryAction, toggleAction,
                        tertiaryAction, composer, stableFlags, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Any entry that is neither a chapter tree item nor a header spec ends in
                // ComposeErrors.branchNotMatched.
                if (!(noteItem instanceof ChapterHeaderSpec)) {
                    throw ComposeErrors.branchNotMatched(composerImpl, -1890188538, false);
                }
                composerImpl.startReplaceGroup(1537877601);
                Modifier modifier = itemScope.animateItem(companion,
                        null,
                        androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(260, 0,
                        androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2), null);
                ChapterHeaderSpec chapterHeaderSpec = (ChapterHeaderSpec) noteItem;
                int firstIndex = ((Number) indexState.getValue()).intValue();
                Long selectedId = (Long) selectedState.getValue();
                // The header takes the raw callbacks directly, so this branch uses no remember
                // slots.
                Function1 itemCallback = callbacks.item;
                Function1 toggleCallback = callbacks.onToggle;
                Function1 actionsCallback = callbacks.actions;
                ChapterExpandArrowKt.ChapterHeaderPanel(modifier, chapterHeaderSpec, nextIsTopLevel,
                        this.bottomPadding, this.itemSpacing, this.scrollOffset, firstIndex, selectedId, itemCallback,
                        toggleCallback, actionsCallback, composer,
                        0);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer group opened before the branch. Every start must stay paired with
            // exactly one end on both paths.
            composerImpl.endReplaceGroup();
        } else {
            // With nothing changed, the stored output of this group is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
