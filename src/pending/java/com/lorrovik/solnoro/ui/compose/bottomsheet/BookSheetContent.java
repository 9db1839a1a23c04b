/*
 * Carries every argument of one bottom-sheet call: the constructor taking a List fills the fields
 * for BottomSheetsKt.MonthPickerSheet, and the one taking a UiState fills them for
 * GroupPickerSheetKt.MoveBooksSheet. The fields model, capturedFirst, capturedSecond and
 * capturedThird hold different types depending on kind, and invoke casts them back by that same
 * kind, so a field's meaning only holds together with kind. Each invoke draws the chosen sheet
 * with the given composer and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material3.SheetState;

import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerSheetKt;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.UiState;

import java.util.List;

// Composable lambda shared by two sheets; kind selects which sheet is drawn.
public final class BookSheetContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final Object model;
    public final SheetState sheetValue;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * For kind 0 the three captured slots hold the first MonthPickerValue, the second
     * MonthPickerValue and the YearMonthPickerQuickAction; for kind 1 they hold onSecondary,
     * onSecondarySelect and onEdit, in that order.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    /**
     * changed and defaults are handed back to the sheet function on each invoke, changed only
     * after updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public BookSheetContent(String str, UiState sheetModel, SheetState sheetValue, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function1 onSecondarySelect, kotlin.jvm.functions.Function0 onEdit, int changed, int defaults) {
        // Kind 1 selects the MoveBooksSheet branch; the UiState goes into model and the three
        // extra callbacks into the captured slots.
        this.kind = 1;
        this.title = str;
        this.model = sheetModel;
        this.sheetValue = sheetValue;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.capturedFirst = onSecondary;
        this.capturedSecond = onSecondarySelect;
        this.capturedThird = onEdit;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BookSheetContent(List items, MonthPickerValue firstValue, MonthPickerValue secondValue, String str, YearMonthPickerQuickAction quickAction, SheetState sheetValue, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onSelect, int changed, int defaults) {
        // Kind 0 selects the MonthPickerSheet branch; the title parameter comes fourth here but
        // first in the other constructor.
        this.kind = 0;
        this.model = items;
        this.capturedFirst = firstValue;
        this.capturedSecond = secondValue;
        this.title = str;
        this.capturedThird = quickAction;
        this.sheetValue = sheetValue;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                List items = (List) this.model;
                MonthPickerValue firstValue = (MonthPickerValue) this.capturedFirst;
                MonthPickerValue secondValue = (MonthPickerValue) this.capturedSecond;
                YearMonthPickerQuickAction quickAction = (YearMonthPickerQuickAction) this.capturedThird;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags
                // adjusts it; e.g. a stored changed of 0 goes in as 1.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetsKt.MonthPickerSheet(items, firstValue, secondValue, this.title, quickAction, this.sheetValue, this.onDismiss, this.onConfirm, this.onSelect, composer, updatedChanged, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, so these casts assume the UiState constructor
            // built the object; kind is final and only ever 0 or 1.
            default: {
                UiState uiState = (UiState) this.model;
                kotlin.jvm.functions.Function0 onSecondary = (kotlin.jvm.functions.Function0) this.capturedFirst;
                kotlin.jvm.functions.Function1 onSecondarySelect = (kotlin.jvm.functions.Function1) this.capturedSecond;
                kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) this.capturedThird;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GroupPickerSheetKt.MoveBooksSheet(this.title, uiState, this.sheetValue, this.onDismiss, this.onConfirm, this.onSelect, onSecondary, onSecondarySelect, onEdit, composer, updatedChanged, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
