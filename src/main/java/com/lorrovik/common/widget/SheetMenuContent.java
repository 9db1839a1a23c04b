package com.lorrovik.common.widget;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * SheetMenuKt's menu sheet under the class name its compiled callers use (ComposeLambda2), called with the
 * composer and change flags by hand.
 */
public final class SheetMenuContent {

    private SheetMenuContent() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void SheetMenu(String title, boolean showTitle, ArrayList items, int style, boolean showCancel,
            SheetState sheetState, Function2 onItemSelected, Function0 onDismissRequest, Composer composer, int changed) {
        SheetMenuKtKt.SheetMenu(title, showTitle, items, style, showCancel, sheetState, onItemSelected,
                onDismissRequest, composer, changed);
    }
}
