/*
 * Acts as a no-argument callback that pairs a MutableState with another callback, and the variant
 * picks how the two interact. Most branches close something by writing false, either directly or
 * through ReadCalendarComposables helpers, and then run the callback; the order differs, because
 * some branches write before the call and others after it. Variant 0 clears a held value instead,
 * variant 2 calls only while the flag is false, and any variant outside 0 to 13 calls first and
 * then shows the year picker.
 */
package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;

public final class ResetStateLambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * variant is taken as given, with no range check; values outside 0 to 13 fall through to the
     * default branch.
     */
    public ResetStateLambda(int variant, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function0 provider) {
        this.variant = variant;
        this.callback = provider;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        kotlin.jvm.functions.Function0 provider = this.callback;
        switch (i) {
            case 0:
                // A null value runs the callback; a non-null value is cleared instead, and the
                // callback is skipped. A value that is not a NotesImportPresenter throws
                // ClassCastException.
                if ((NotesImportPresenter) mutableState.getValue() == null) {
                    provider.invoke();
                } else {
                    mutableState.setValue(null);
                }
                return unit;
            case 1:
                int initialState = AuthorManagementActivity.INITIAL_STATE;
                provider.invoke();
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Unboxing assumes that the state holds a non-null Boolean; a null value would
                // throw NullPointerException.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    provider.invoke();
                }
                return unit;
            case 3:
                provider.invoke();
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                // Because false is written before the call, the callback already reads the state
                // as false.
                mutableState.setValue(Boolean.FALSE);
                provider.invoke();
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                provider.invoke();
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                provider.invoke();
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                provider.invoke();
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                provider.invoke();
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                provider.invoke();
                return unit;
            case 10:
                ReadCalendarComposables.setDialogVisible(mutableState, false);
                provider.invoke();
                return unit;
            case 11:
                ReadCalendarComposables.setDialogVisible(mutableState, false);
                provider.invoke();
                return unit;
            case 12:
                ReadCalendarComposables.setYearPickerVisible(mutableState, false);
                provider.invoke();
                return unit;
            case 13:
                ReadCalendarComposables.setYearPickerVisible(mutableState, false);
                provider.invoke();
                return unit;
            // Unlike every numbered branch, this one runs the callback first and sets the state to
            // true afterward.
            default:
                provider.invoke();
                ReadCalendarComposables.setYearPickerVisible(mutableState, true);
                return unit;
        }
    }
}
