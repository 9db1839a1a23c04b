package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import function.ResultProvider;

import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity;

import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity;

import common.BookNameFormatter;

/**
 * Runs the captured action for whichever settings entry kind names, then returns
 * BookNameFormatter.DONE. No branch checks for null, so a null action always throws.
 */
public final class ReadingDetailSettingsDispatcher implements ResultProvider {
    public final int kind;
    public final ResultProvider action;

    public ReadingDetailSettingsDispatcher(int kind, ResultProvider action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ResultProvider action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return BookNameFormatter.DONE;
            case 1:
                action.invoke();
                return BookNameFormatter.DONE;
            case 2:
                action.invoke();
                return BookNameFormatter.DONE;
            case 3:
                action.invoke();
                return BookNameFormatter.DONE;
            case 4:
                action.invoke();
                return BookNameFormatter.DONE;
            case 5:
                action.invoke();
                return BookNameFormatter.DONE;
            case 6:
                int noteIndex = NoteEditSettingActivity.INDEX;
                action.invoke();
                return BookNameFormatter.DONE;
            case 7:
                action.invoke();
                return BookNameFormatter.DONE;
            // Kinds outside 0 to 7, negative ones included, reach this branch and still run the
            // action rather than being rejected.
            default:
                int storageIndex = ScopeStorageSettingActivity.INDEX;
                action.invoke();
                return BookNameFormatter.DONE;
        }
    }
}
