/*
 * Stores the arguments of an UndoRedoBar call and, when invoked with a Composer, replays it with
 * the stored values in constructor order.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sheet.SheetStyle;

public final class ChapterSheetContentLambda implements Function2 {
    public final boolean canUndo;
    public final boolean canRedo;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isVisible;
    public final kotlin.jvm.functions.Function0 onUndo;
    public final kotlin.jvm.functions.Function0 onRedo;
    public final SheetStyle style;
    public final Modifier modifier;
    public final int changedFlags;

    public ChapterSheetContentLambda(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, SheetStyle sheetStyle, Modifier modifier, int i) {
        this.canUndo = z;
        this.canRedo = z2;
        this.isEnabled = z3;
        this.isLoading = z4;
        this.isVisible = z5;
        this.onUndo = function0;
        this.onRedo = function02;
        this.style = sheetStyle;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, so 0 becomes 1 and
        // 6 stays 7 after becoming 7. The Number argument is read and ignored, and a first
        // argument that is not a Composer fails the cast.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChapterCapsuleKt.UndoRedoBar(this.canUndo, this.canRedo, this.isEnabled, this.isLoading, this.isVisible, this.onUndo, this.onRedo, this.style, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
