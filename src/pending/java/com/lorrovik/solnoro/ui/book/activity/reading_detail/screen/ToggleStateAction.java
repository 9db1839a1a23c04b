/*
 * Wraps a MutableState as a ResultProvider whose invoke writes a Boolean chosen by classId and
 * returns BookNameFormatter.UNIT. A classId of 0 sets true, 1 flips the current value, and any
 * other value sets false.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;

import an.ResultProvider;
import om.BookNameFormatter;

public final class ToggleStateAction implements ResultProvider {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final MutableState state;

    public ToggleStateAction(MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Kkkkkkkkkkkkkkkkkk_2 defaultValue = ReadingDetailConstants.DEFAULT;
                mutableState.setValue(Boolean.TRUE);
                return BookNameFormatter.UNIT;
            case 1:
                // Flipping needs the state to already hold a non-null Boolean: null throws
                // NullPointerException and any other type throws ClassCastException. For example,
                // false becomes true, and a second call returns it to false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return BookNameFormatter.UNIT;
            default:
                int requestCode = DesktopClientActivity.REQUEST_CODE;
                mutableState.setValue(Boolean.FALSE);
                return BookNameFormatter.UNIT;
        }
    }
}
