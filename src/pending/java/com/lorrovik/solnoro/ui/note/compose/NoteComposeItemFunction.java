/*
 * Composes one row of a lazy chapter list. Each call receives the item scope, row index, composer
 * and change flags, looks up the ChapterMapEntry at that index, and hands
 * NoteComposeItems.ChapterItem a modifier, state flags and three click handlers. The constructor
 * captures the list, animation specs, layout values, callbacks and shared MutableState holders
 * once, and each invocation reads the current selection, title and note count from those holders.
 * The graphics layer block, select action and two click actions are cached in the composer's
 * remembered slots in a fixed order and rebuilt only when their inputs change.
 */
package com.lorrovik.solnoro.ui.note.compose;

import android.view.View;

import com.lorrovik.common.model.vo.Chapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.window.core.Bounds;
import kotlin.Unit;
import metrics.ScreenDensity;
import ranges.Ranges;

public final class NoteComposeItemFunction implements Function4 {
    /**
     * Indexed directly by the row index given to invoke, so every element must be a
     * ChapterMapEntry and the list must cover each index the lazy list asks for.
     */
    public final List items;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final Bounds swipeBounds;
    public final Bounds dragBounds;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 enterSpec;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 exitSpec;
    public final ScreenDensity screenDensity;
    public final boolean isSelectable;
    public final boolean isSelected;
    public final float startPadding;
    public final float endPadding;
    public final float elevation;
    /**
     * Its currentEntry's chapter id decides which row is marked as the current chapter.
     */
    public final ChapterListState density;
    public final View hostView;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final Function1 onChapterSelected;
    public final Function0 onChapterLongPress;
    public final Function1 onChapterMenu;
    public final Function1 onChapterAction;
    /**
     * expandedState and visibleState are handed on to the layer block, and visibleState also goes
     * to the select action.
     */
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState visibleState;
    /**
     * Holds a nullable Long; while it is null, no row counts as the selected note.
     */
    public final androidx.compose.runtime.MutableState selectedNoteId;
    public final androidx.compose.runtime.MutableState sourceTitle;
    public final androidx.compose.runtime.MutableState noteCount;

    /**
     * Only stores references; nothing is read from the MutableState holders until invoke runs.
     */
    public NoteComposeItemFunction(List items, androidx.compose.foundation.lazy.LazyListState listState, Bounds swipeBounds, Bounds dragBounds, androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 enterSpec, androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 exitSpec, ScreenDensity screenDensity, boolean isSelectable, boolean isSelected, float startPadding, float endPadding, float elevation, ChapterListState density, View hostView, kotlinx.coroutines.CoroutineScope coroutineScope, Function1 onChapterSelected, Function0 onChapterLongPress, Function1 onChapterMenu, Function1 onChapterAction, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState selectedNoteId, androidx.compose.runtime.MutableState sourceTitle, androidx.compose.runtime.MutableState noteCount) {
        this.items = items;
        this.listState = listState;
        this.swipeBounds = swipeBounds;
        this.dragBounds = dragBounds;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.screenDensity = screenDensity;
        this.isSelectable = isSelectable;
        this.isSelected = isSelected;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.elevation = elevation;
        this.density = density;
        this.hostView = hostView;
        this.coroutineScope = coroutineScope;
        this.onChapterSelected = onChapterSelected;
        this.onChapterLongPress = onChapterLongPress;
        this.onChapterMenu = onChapterMenu;
        this.onChapterAction = onChapterAction;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
        this.selectedNoteId = selectedNoteId;
        this.sourceTitle = sourceTitle;
        this.noteCount = noteCount;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        // Arguments arrive untyped through Function4 and are cast to the item scope, index,
        // composer and flags, so a value of the wrong type throws ClassCastException.
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        // If the caller left the scope's bits unset, the composer is asked and 4 (changed) or 2
        // (unchanged) is recorded.
        if ((changedFlags & 6) == 0) {
            if (((androidx.compose.runtime.ComposerImpl) composer).changed(items)) {
                changedFlags |= 4;
            } else {
                changedFlags |= 2;
            }
        }
        // The index is handled the same way in the next bit pair: 32 for changed, 16 for
        // unchanged.
        if ((changedFlags & 48) == 0) {
            if (((androidx.compose.runtime.ComposerImpl) composer).changed(index)) {
                changedFlags |= 32;
            } else {
                changedFlags |= 16;
            }
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Masking with 147 equals 146 only when the scope and index both recorded unchanged (2 and
        // 16), bit 7 is set and bit 0 is clear. Otherwise the row must be recomposed, and when
        // shouldExecute declines, skipToGroupEnd keeps the earlier output.
        if (!composerImpl.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            ChapterMapEntry chapterMapEntry = (ChapterMapEntry) this.items.get(index);
            // Opens a group that endReplaceGroup closes at the end of this branch, so the two
            // calls must stay paired.
            composerImpl.startReplaceGroup(2048643042);
            // Stagger the item animation by its distance from the first visible item, capped at 7 steps.
            float staggerFraction = Ranges.coerceIn(index - this.listState.getFirstVisibleItemIndex(), 0, 7) * 0.045f;
            // Built from 180, 0 and the shared itemEasing, and used only as animateItem's
            // placement spec, with the fade specs left null.
            androidx.compose.animation.core.Illllllllll_2 placementSpec = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(180, 0, NoteComposeItems.itemEasing, 2);
            androidx.compose.ui.Modifier modifier = items.animateItem(androidx.compose.ui.Modifier.Companion, null, placementSpec, null);
            Bounds swipeBounds = this.swipeBounds;
            // staggerFraction is one of the keys, so scrolling that changes a row's distance from
            // the first visible item rebuilds the layer block. For example, index 10 with first
            // visible 6 gives 4 × 0.045 = 0.18, while index 20 with first visible 2 is capped at 7
            // and gives 0.315.
            boolean changed = composerImpl.changed(swipeBounds) | composerImpl.changed(this.dragBounds) | composerImpl.changedInstance(this.enterSpec) | composerImpl.changedInstance(this.exitSpec) | composerImpl.changed(this.screenDensity) | composerImpl.changed(this.isSelectable) | composerImpl.changed(this.isSelected) | composerImpl.changed(this.startPadding) | composerImpl.changed(this.endPadding) | composerImpl.changed(staggerFraction) | composerImpl.changed(this.elevation);
            // Each rememberedValue call reads the next remembered slot, so the four remember
            // blocks below must keep their order. getEmpty marks a slot not yet filled on first
            // composition.
            Object rememberedValue = composerImpl.rememberedValue();
            androidx.compose.runtime.MutableState visibleState = this.visibleState;
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Rebuilt when any key changed or the slot is empty; otherwise the layer block from
            // the previous composition is reused.
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new NoteComposeItemLayerBlock(swipeBounds, this.dragBounds, this.enterSpec, this.exitSpec, this.screenDensity, this.isSelectable, this.isSelected, this.startPadding, this.endPadding, staggerFraction, this.elevation, this.expandedState, visibleState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The remembered layer block becomes the graphicsLayer lambda, stacked on the
            // animateItem modifier.
            androidx.compose.ui.Modifier layerModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) rememberedValue);
            // Compared by id, so a row is current whenever its chapter id matches, even if the
            // entries are distinct objects.
            boolean isCurrentChapter = chapterMapEntry.chapter.getId() == this.density.currentEntry.chapter.getId();
            long chapterId = chapterMapEntry.chapter.getId();
            Long selectedId = (Long) this.selectedNoteId.getValue();
            // The null check comes first, so an empty selection yields false instead of unboxing
            // null.
            boolean isSelectedNote = selectedId != null && chapterId == selectedId.longValue();
            String title = (String) this.sourceTitle.getValue();
            // Keys for the select action: a new entry at this index, a new host view, scope, exit
            // spec or either callback rebuilds it.
            boolean changed2 = composerImpl.changedInstance(this.hostView) | composerImpl.changedInstance(this.coroutineScope) | composerImpl.changedInstance(this.exitSpec) | composerImpl.changed(this.onChapterSelected) | composerImpl.changed(this.onChapterLongPress) | composerImpl.changedInstance(chapterMapEntry);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new NoteComposeItemSelectAction(chapterMapEntry, this.hostView, this.coroutineScope, visibleState, this.selectedNoteId, this.exitSpec, this.onChapterSelected, this.onChapterLongPress);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 onItemClick = (Function0) rememberedValue2;
            // Reading the state here during composition makes this row recompose when the count
            // changes.
            int noteCountValue = ((Number) this.noteCount.getValue()).intValue();
            Function1 onChapterMenu = this.onChapterMenu;
            boolean changed3 = composerImpl.changed(onChapterMenu) | composerImpl.changedInstance(chapterMapEntry);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyValue) {
                // Type 0 pairs the entry with the menu callback and is keyed on both, so a
                // different entry at this index gets a fresh handler.
                rememberedValue3 = new NoteComposeClickAction(onChapterMenu, chapterMapEntry, 0);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function0 onMenuClick = (Function0) rememberedValue3;
            Function1 onChapterAction = this.onChapterAction;
            boolean changed4 = composerImpl.changed(onChapterAction) | composerImpl.changedInstance(chapterMapEntry);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == emptyValue) {
                // Type 1 pairs the entry with the action callback under the same keying rule.
                rememberedValue4 = new NoteComposeClickAction(onChapterAction, chapterMapEntry, 1);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            NoteComposeItems.ChapterItem(layerModifier, chapterMapEntry, isCurrentChapter, isSelectedNote, title, onItemClick, noteCountValue, onMenuClick, (Function0) rememberedValue4, composer, Chapter.$stable << 3);
            composerImpl.endReplaceGroup();
        }
        // Unit is returned on both the skip and the compose path, since Function4 must yield a
        // value.
        return Unit.INSTANCE;
    }
}
