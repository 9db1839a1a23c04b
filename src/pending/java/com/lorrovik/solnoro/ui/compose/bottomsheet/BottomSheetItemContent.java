/*
 * Renders one row of a lazy chapter list in a bottom sheet. Compose calls invoke with the item
 * scope, index, composer and change flags, and the row reads its Chapter from items at that index.
 * It remembers a click action, plus a second callback built from onDelete and the chapter. It then
 * draws TopLevelChapterItem for level 1 or SubChapterItem for any other level, followed by a
 * divider unless the index is the last entry of itemsState. Every input comes from fields set once
 * in the constructor.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Sssssss_2;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;

import java.util.List;

import core.PairHolder;
import drawing.ItemBackgrounds;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import functions.OneArgFunction;
import layout.SizeModifiers;
import selection.SelectionHandler;
import com.lorrovik.solnoro.ui.compose.theme.AppColors;

/**
 * Implements Function4 so it can serve as per-item content; invoke's four arguments arrive as
 * scope, index, composer and changed flags, in that order.
 */
public final class BottomSheetItemContent implements Function4 {
    /**
     * Indexed directly by the index argument, so it must hold Chapter objects and cover every
     * index the list asks for.
     */
    public final List items;
    public final SelectionHandler onSelect;
    public final androidx.compose.runtime.MutableState expandedState;
    public final OneArgFunction onClick;
    public final String query;
    public final OneArgFunction onDelete;
    /**
     * Compared with each chapter's id to decide whether the row is drawn as selected.
     */
    public final long selectedId;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.Illlllllllllllllllllll_2 scrollState;
    public final androidx.compose.runtime.MutableState contentState;
    public final androidx.compose.runtime.MutableState checkedState;
    /**
     * Only its current list size is read, to find the last row, independently of items.
     */
    public final Sssssss_2 itemsState;

    /**
     * Stores each argument as is, with no checks, so a null only shows up when invoke uses it.
     */
    public BottomSheetItemContent(List items, SelectionHandler onSelect,
            androidx.compose.runtime.MutableState expandedState,
            OneArgFunction onClick, String query,
            OneArgFunction onDelete, long selectedId,
            androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.Illlllllllllllllllllll_2 scrollState,
            androidx.compose.runtime.MutableState contentState,
            androidx.compose.runtime.MutableState checkedState, Sssssss_2 itemsState) {
        this.items = items;
        this.onSelect = onSelect;
        this.expandedState = expandedState;
        this.onClick = onClick;
        this.query = query;
        this.onDelete = onDelete;
        this.selectedId = selectedId;
        this.pageState = pageState;
        this.scrollState = scrollState;
        this.contentState = contentState;
        this.checkedState = checkedState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Track which of the scope and index arguments changed since the last composition
        int dirty;
        // When the caller gives no bits for the scope (mask 6), the composer is asked: 4 means
        // changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index uses bits 0x30 the same way: 32 for changed, 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // Worked case: the caller passes 0x80 and neither scope nor index changed, so dirty is
        // 0x92 (146) and the row may be skipped; any change sets 4 or 32 and makes this true.
        boolean parametersChanged = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // A non-Chapter element would throw ClassCastException here.
            Chapter chapter = (Chapter) this.items.get(intValue);
            composerImpl.startReplaceGroup(-277789145);
            int level = BottomSheetsKt.getChapterLevel(chapter);
            boolean belowMaxLevel;
            // For example, level 4 gives true and level 5 or higher gives false; the flag is
            // handed to ChapterClickAction.
            if (level < 5) {
                belowMaxLevel = true;
            } else {
                belowMaxLevel = false;
            }
            // Non-short-circuit | makes every changed check run on each pass, so the composer's
            // recorded values stay in step.
            boolean clickInvalid = composerImpl.changedInstance(this.onSelect)
                    | composerImpl.changed(belowMaxLevel)
                    | composerImpl.changedInstance(chapter)
                    | composerImpl.changed(this.expandedState)
                    | composerImpl.changed(this.onClick)
                    | composerImpl.changed(this.query);
            Object clickAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Recreate the remembered click action only when one of its inputs changed
            if (clickInvalid || clickAction == empty) {
                // pageState, scrollState and contentState are captured but are not part of the
                // check, so the action keeps the instances it was built with until another input
                // changes.
                androidx.compose.runtime.MutableState contentState = this.contentState;
                androidx.compose.runtime.MutableState expandedState = this.expandedState;
                SelectionHandler onSelect = this.onSelect;
                androidx.compose.runtime.MutableState pageState = this.pageState;
                OneArgFunction onClick = this.onClick;
                String query = this.query;
                androidx.compose.runtime.Illlllllllllllllllllll_2 scrollState = this.scrollState;
                ChapterClickAction action = new ChapterClickAction(onSelect, belowMaxLevel,
                        chapter, pageState, onClick, query,
                        scrollState, contentState, expandedState);
                composerImpl.updateRememberedValue(action);
                clickAction = action;
            }
            Function0 onItemClick = (Function0) clickAction;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            long selectedId = this.selectedId;
            Sssssss_2 keywordState = this.checkedState;
            OneArgFunction onDelete = this.onDelete;
            // Only exactly 1 takes the top-level path; 0, negative and deeper levels all use the
            // else branch.
            if (level == 1) {
                composerImpl.startReplaceGroup(-276966809);
                // Both branches build the same chain: full width, the scope call with 7, then a
                // clip using ItemBackgrounds for the current AppColors.
                Modifier itemModifier = LazyItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(items,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 7);
                Modifier backgroundModifier = androidx.compose.ui.draw.ClipKt.clip(itemModifier, ItemBackgrounds.forColors(AppColors.current(composer)));
                boolean callbackInvalid = composerImpl.changed(onDelete)
                        | composerImpl.changedInstance(chapter);
                Object callbackAction = composerImpl.rememberedValue();
                if (callbackInvalid || callbackAction == empty) {
                    // The third argument is 0 here and 1 in the other branch, so the two row kinds
                    // build different callbacks from the same onDelete and chapter.
                    callbackAction = new ChapterCallbackAction(onDelete, chapter, 0);
                    composerImpl.updateRememberedValue(callbackAction);
                }
                // onItemClick and the remembered callback are the two function arguments given to
                // Wwwwwwwwwwwwwwwwwwwww.
                Modifier clickableModifier = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(backgroundModifier,
                        false, null, null, onItemClick,
                        (Function0) callbackAction, 239);
                // checkedState's current value is read as the row's text, so it must hold a
                // String.
                String value = (String) keywordState.getValue();
                long id = chapter.getId();
                BottomSheetsKt.TopLevelChapterItem(clickableModifier, chapter, value, selectedId == id,
                        composer, Chapter.$stable << 3);
                composerImpl.endReplaceGroup();
            } else {
                // A separate group key means a chapter changing level replaces its slots instead
                // of reusing the other branch's.
                composerImpl.startReplaceGroup(-275919350);
                Modifier itemModifier = LazyItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(items,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 7);
                Modifier backgroundModifier = androidx.compose.ui.draw.ClipKt.clip(itemModifier, ItemBackgrounds.forColors(AppColors.current(composer)));
                boolean callbackInvalid = composerImpl.changed(onDelete)
                        | composerImpl.changedInstance(chapter);
                Object callbackAction = composerImpl.rememberedValue();
                if (callbackInvalid || callbackAction == empty) {
                    callbackAction = new ChapterCallbackAction(onDelete, chapter, 1);
                    composerImpl.updateRememberedValue(callbackAction);
                }
                Modifier clickableModifier = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(backgroundModifier,
                        false, null, null, onItemClick,
                        (Function0) callbackAction, 239);
                String value = (String) keywordState.getValue();
                long id = chapter.getId();
                // Passes level through, and unlike TopLevelChapterItem it takes the selected flag
                // before the text.
                BottomSheetsKt.SubChapterItem(clickableModifier, chapter, level, selectedId == id, value,
                        composer, Chapter.$stable << 3);
                composerImpl.endReplaceGroup();
            }
            // Draw a divider below every item except the last one
            if (intValue != ((List) this.itemsState.getValue()).size() - 1) {
                composerImpl.startReplaceGroup(-274841759);
                ComponentsKt.ListDivider(null, 0L, composer, 0, 3);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps both outcomes shaped alike for the composer.
                composerImpl.startReplaceGroup(-274755269);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer group opened right after the chapter lookup.
            composerImpl.endReplaceGroup();
        } else {
            // Keeps the output from the previous composition unchanged.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
