/*
 * Stores every argument of one UsageTipsBottomSheet call and replays that call whenever Compose
 * invokes this Function2. The colour scheme, title, list, expanded flag, Callback and
 * ResultProvider are passed through unchanged. Only the changed flags are adjusted first.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import java.util.List;

import an.Callback;
import kotlin.jvm.functions.Function2;
import an.ResultProvider;

import androidx.compose.material3.IIlllllll_2;
import androidx.compose.runtime.Composer;

import g5.ComposerKt;

import om.BookNameFormatter;

public final class BottomSheetContent implements Function2 {

    public BottomSheetContent(IIlllllll_2 colorScheme, String title, List items, boolean expanded, Callback callback, ResultProvider resultProvider, int changedFlag, int defaultFlag) {
        this.colorScheme = colorScheme;
        this.title = title;
        this.items = items;
        this.expanded = expanded;
        this.onSelect = callback;
        this.onDismiss = resultProvider;
        this.changedFlags = changedFlag;
        this.defaultFlags = defaultFlag;
    }

    public final String title;
    public final List items;
    public final boolean expanded;
    public final Callback onSelect;
    public final ResultProvider onDismiss;
    /**
     * Not forwarded as it is: invoke first sets its low bit with changedFlags | 1 before
     * updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;
    /**
     * Forwarded untouched as the last argument of UsageTipsBottomSheet.
     */
    public final int defaultFlags;

    public final IIlllllll_2 colorScheme;

    @Override
    public final Object invoke(Object composer, Object changed) {
        IIlllllll_2 colorScheme = this.colorScheme;
        String str = this.title;
        List list = this.items;
        boolean expanded = this.expanded;
        Callback callback = this.onSelect;
        ResultProvider resultProvider = this.onDismiss;
        int defaultFlags = this.defaultFlags;
        // The changed argument is only cast to Integer and otherwise ignored, so a non-Integer
        // value throws ClassCastException.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        UsageTipsSheetKt.UsageTipsBottomSheet(colorScheme, str, list, expanded, callback, resultProvider, composer2, ComposerKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
        return BookNameFormatter.INSTANCE;
    }
}
