/*
 * Composable content lambda that Compose runs with a Composer and a changed-flags int. It draws
 * the bottom sheet title bar by passing its captured sheet state, title, colour, confirm text,
 * close icon, confirm-enabled flag and confirm and cancel actions to
 * BottomSheetsKt.BottomSheetTitle.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material3.SheetState;

public final class SheetHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int $closeIcon;
    public final int $confirmEnabled;
    public final String $confirmText;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final int $title;
    public final SheetState $sheetState;
    public final long $titleColor;

    public SheetHeaderLambda(SheetState sheetState, int i, long j, String str, int i2, int i3, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function0 provider2, int i4) {
        this.$sheetState = sheetState;
        this.$title = i;
        this.$titleColor = j;
        this.$confirmText = str;
        this.$closeIcon = i2;
        this.$confirmEnabled = i3;
        this.$onConfirm = provider;
        this.$onCancel = provider2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on are always built from the constant 1, so BottomSheetTitle receives
        // the same changed flags on every call, whatever the caller passed in.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BottomSheetsKt.BottomSheetTitle(this.$sheetState, this.$title, this.$titleColor, this.$confirmText, this.$closeIcon, this.$confirmEnabled, this.$onConfirm, this.$onCancel, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
