/*
 * Captures every argument of one ChapterOrganizerComposables.RenderChapterOrganizerItem call so
 * that the same call can be replayed when its scope recomposes. The constructor stores the values
 * in parameter order. invoke, given a Composer and an ignored Integer, passes them back in that
 * order, inserts the Composer after the modifier and refreshes the stored flag words.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;

// 重组时以保存的参数重新调用章节整理内容。
public final class ChapterContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final com.lorrovik.solnoro.viewmodel.chapter.ChapterViewState viewState;
    public final boolean expanded;
    public final com.lorrovik.solnoro.viewmodel.chapter.ChapterPaging chapterPaging;
    public final List chapters;
    public final Set selectedIds;
    public final ContentPadding primaryAction;
    public final ContentPadding secondaryAction;
    public final boolean isSelectMode;
    public final boolean isSortMode;
    public final boolean isMoveMode;
    public final boolean isEditing;
    public final boolean isExitAnimating;
    public final GeometryIndex layoutContainer;
    public final boolean canUndo;
    public final boolean canRedo;
    public final boolean showUndoBar;
    public final boolean isLoading;
    public final int columnCount;
    public final ChapterManagerActions actions;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Modifier modifier;
    /**
     * headerIndex, contentIndex and footerIndex hold the changed-flag words of the captured call
     * and go through updateChangedFlags before reuse; spacingIndex is passed through unchanged as
     * the last argument.
     */
    public final int headerIndex;
    public final int contentIndex;
    public final int footerIndex;
    public final int spacingIndex;

    /**
     * Arguments are positional, so their order must stay in step with the field list and with the
     * call in invoke. Many neighbouring parameters are boolean, so a swap still compiles but sends
     * values to the wrong parameters.
     */
    public ChapterContentLambda2(com.lorrovik.solnoro.viewmodel.chapter.ChapterViewState kkk, boolean z,
            com.lorrovik.solnoro.viewmodel.chapter.ChapterPaging chapterMoveDirection, List list,
            Set set, ContentPadding snapshotStateList, ContentPadding snapshotStateSet, boolean z2, boolean z3,
            boolean z4, boolean z5, boolean z6, GeometryIndex geometryContainer, boolean z7, boolean z8,
            boolean z9, boolean z10, int i, ChapterManagerActions actions,
            kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, Modifier modifier, int i2, int i3, int i4,
            int i5) {
        this.viewState = kkk;
        this.expanded = z;
        this.chapterPaging = chapterMoveDirection;
        this.chapters = list;
        this.selectedIds = set;
        this.primaryAction = snapshotStateList;
        this.secondaryAction = snapshotStateSet;
        this.isSelectMode = z2;
        this.isSortMode = z3;
        this.isMoveMode = z4;
        this.isEditing = z5;
        this.isExitAnimating = z6;
        this.layoutContainer = geometryContainer;
        this.canUndo = z7;
        this.canRedo = z8;
        this.showUndoBar = z9;
        this.isLoading = z10;
        this.columnCount = i;
        this.actions = actions;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.modifier = modifier;
        this.headerIndex = i2;
        this.contentIndex = i3;
        this.footerIndex = i4;
        this.spacingIndex = i5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the first flag word gets its lowest bit set, which Compose reads as a force bit, so
        // the replayed call runs instead of being skipped; the other two words are only
        // normalized.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.headerIndex | 1);
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.contentIndex);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.footerIndex);
        // The Composer goes between modifier and the flag words, which is the order the callee
        // expects.
        ChapterOrganizerComposables.RenderChapterOrganizerItem(this.viewState, this.expanded, this.chapterPaging, this.chapters, this.selectedIds, this.primaryAction, this.secondaryAction, this.isSelectMode, this.isSortMode, this.isMoveMode, this.isEditing, this.isExitAnimating, this.layoutContainer, this.canUndo, this.canRedo, this.showUndoBar, this.isLoading, this.columnCount, this.actions, this.onDismiss, this.onSelect, this.modifier, composer, updatedFlags, updatedFlags1, updatedFlags2, this.spacingIndex);
        // Function2 must return an Object, so Unit is returned as the empty result.
        return kotlin.Unit.INSTANCE;
    }
}
