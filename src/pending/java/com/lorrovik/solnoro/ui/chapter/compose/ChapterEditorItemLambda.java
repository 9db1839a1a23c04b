/*
 * Captures every argument of one ChapterComposables.ChapterMenuItem call, so that call can be
 * repeated later with only a Composer supplied. The generic two-argument invoke unboxes its
 * arguments and forwards them to the typed invoke, which rebuilds the call from the stored fields.
 * The integer passed at invoke time is ignored, and the stored changed and defaultFlags masks are
 * sent instead.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.ContentColorRole;

public final class ChapterEditorItemLambda implements Function2 {

    public final ChapterMoveTargetUiModel viewModelItem;
    public final String title;
    public final String subtitle;
    public final float alpha;
    public final ContentColorRole shape;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * The four booleans map by position to selected, expanded, enabled and visible; a swap
     * compiles silently, so keep the order in step with ChapterMenuItem.
     */
    public ChapterEditorItemLambda(
            ChapterMoveTargetUiModel chapterMoveTargetUiModel,
            String str,
            String str2,
            float f,
            ContentColorRole contentColorRole,
            boolean z,
            boolean z2,
            boolean z3,
            boolean z4,
            Function0 function0,
            Function0 function02,
            Modifier modifier,
            int i,
            int i2
    ) {
        this.viewModelItem = chapterMoveTargetUiModel;
        this.title = str;
        this.subtitle = str2;
        this.alpha = f;
        this.shape = contentColorRole;
        this.isSelected = z;
        this.isExpanded = z2;
        this.isEnabled = z3;
        this.isVisible = z4;
        this.onClick = function0;
        this.onLongClick = function02;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORing 1 sets the lowest bit of the stored change mask before updateChangedFlags adjusts
        // it; defaultFlags are passed without that bit.
        ChapterComposables.ChapterMenuItem(
                this.viewModelItem,
                this.title,
                this.subtitle,
                this.alpha,
                this.shape,
                this.isSelected,
                this.isExpanded,
                this.isEnabled,
                this.isVisible,
                this.onClick,
                this.onLongClick,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags)
        );
    }
}
