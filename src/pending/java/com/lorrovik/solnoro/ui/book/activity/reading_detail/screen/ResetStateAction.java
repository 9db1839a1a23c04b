/*
 * Wraps a MutableState so that invoking it writes Boolean.FALSE into the state and returns
 * BookNameFormatter.UNIT. classId 0, 1 and any other value all make the same write, so repeated
 * calls leave the state false.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;

import an.ResultProvider;
import om.BookNameFormatter;

public final class ResetStateAction implements ResultProvider {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final MutableState state;

    public ResetStateAction(MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        BookNameFormatter bookNameFormatter = BookNameFormatter.UNIT;
        // Nothing here reads the previous value, so the state may hold anything before the call;
        // afterwards it holds Boolean.FALSE.
        MutableState mutableState = this.state;
        switch (this.classId) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return bookNameFormatter;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return bookNameFormatter;
            default:
                int requestCode = DesktopClientActivity.REQUEST_CODE;
                mutableState.setValue(Boolean.FALSE);
                return bookNameFormatter;
        }
    }
}
