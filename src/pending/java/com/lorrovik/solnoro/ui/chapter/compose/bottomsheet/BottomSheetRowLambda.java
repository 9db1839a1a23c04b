/*
 * Replays a call to ChapterBottomSheetKt.ActionRow with the arguments captured when it was built.
 * It takes the Composer from its first argument and only unboxes the Integer. The int held in
 * arity is not a branch selector here but the base changed-flags value.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sheets.ChapterBottomSheetKt;

public final class BottomSheetRowLambda implements Function2 {
    public final /* synthetic */ int arity;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int maxLines;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Function0 onLongClick;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ boolean enabled;

    /**
     * The last int becomes arity, and the first two are stored as flags and maxLines and passed to
     * ActionRow in that order.
     */
    public /* synthetic */ BottomSheetRowLambda(int i, int i2, boolean z, boolean z2, Function0 function0, Function0 function02, int i3) {
        this.arity = i3;
        this.flags = i;
        this.maxLines = i2;
        this.selected = z;
        this.enabled = z2;
        this.onClick = function0;
        this.onLongClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the low bit of the changed flags, so an arity of 6 becomes 7 before
        // updateChangedFlags adjusts it for ActionRow.
        int __updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.arity | 1);
        ChapterBottomSheetKt.ActionRow(this.flags, this.maxLines, this.selected, this.enabled, this.onClick, this.onLongClick, composer, __updateChangedFlags);
        return Unit.INSTANCE;
    }
}
