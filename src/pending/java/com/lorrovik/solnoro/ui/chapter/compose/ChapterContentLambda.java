/*
 * Captures every argument of ChapterComposables.ChapterContent except the Composer and the flag
 * arguments, and replays that call when invoked with a Composer and an int, so the content can be
 * recomposed later with the same inputs. The constructor copies each of its twenty-four parameters
 * into a final field of the same name, and invoke reads them back in the order ChapterContent
 * expects. The last two ints take no part in the content: invoke passes them only through
 * RecomposeScopeImplKt.updateChangedFlags and hands the results over as the two trailing flag
 * arguments.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.components.DragState;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class ChapterContentLambda implements Function2 {

    public final ChapterManagerVisibleItem viewModel;
    public final boolean isEditMode;
    public final int chapterCount;
    public final boolean isSelectable;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final boolean isRefreshing;
    public final boolean isDarkTheme;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean hasFooter;
    public final boolean hasHeader;
    public final DragState dragState;
    public final Set selectedIds;
    public final Function0 onChapterClick;
    public final Function0 onChapterLongClick;
    public final Function0 onSelectionChange;
    public final Function1 onBack;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Modifier modifier;
    /**
     * Used only as the base of the first changed-flag word in invoke.
     */
    public final int selectedPosition;
    /**
     * Used only as the second changed-flag word in invoke.
     */
    public final int pageIndex;

    /**
     * Parameter order matches both the field order and the ChapterContent call, so a new argument
     * has to be added at the same position in all three places.
     */
    public ChapterContentLambda(
            ChapterManagerVisibleItem viewModel,
            boolean isEditMode,
            int chapterCount,
            boolean isSelectable,
            boolean isExpanded,
            boolean isLoading,
            boolean isEmpty,
            boolean isRefreshing,
            boolean isDarkTheme,
            boolean isEnabled,
            boolean isVisible,
            boolean hasFooter,
            boolean hasHeader,
            DragState dragState,
            Set selectedIds,
            Function0 onChapterClick,
            Function0 onChapterLongClick,
            Function0 onSelectionChange,
            Function1 onBack,
            Function1 onEdit,
            Function1 onDelete,
            Modifier modifier,
            int selectedPosition,
            int pageIndex) {
        this.viewModel = viewModel;
        this.isEditMode = isEditMode;
        this.chapterCount = chapterCount;
        this.isSelectable = isSelectable;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.isRefreshing = isRefreshing;
        this.isDarkTheme = isDarkTheme;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.hasFooter = hasFooter;
        this.hasHeader = hasHeader;
        this.dragState = dragState;
        this.selectedIds = selectedIds;
        this.onChapterClick = onChapterClick;
        this.onChapterLongClick = onChapterLongClick;
        this.onSelectionChange = onSelectionChange;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.selectedPosition = selectedPosition;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed as a Number, so any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the lowest bit before conversion; for example, a stored 0 becomes 1
        // and a stored 6 becomes 7, while a stored 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.selectedPosition | 1);
        // The second flag word is converted exactly as stored, with no bit forced.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.pageIndex);
        // Only the Composer comes from the caller; every other argument is a captured field, so
        // repeated invocations render identical inputs.
        ChapterComposables.ChapterContent(this.viewModel, this.isEditMode, this.chapterCount, this.isSelectable, this.isExpanded, this.isLoading, this.isEmpty, this.isRefreshing, this.isDarkTheme, this.isEnabled, this.isVisible, this.hasFooter, this.hasHeader, this.dragState, this.selectedIds, this.onChapterClick, this.onChapterLongClick, this.onSelectionChange, this.onBack, this.onEdit, this.onDelete, this.modifier, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
