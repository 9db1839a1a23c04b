/*
 * Turns a captured Provider into a Provider whose invoke runs the action exactly once and returns
 * Unit.INSTANCE instead of the action's own result. The constructor only stores kind and action.
 * The invoke method reads both and switches on kind, with cases 0 to 7 and a default that all end
 * in the same call.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import function.Provider;

import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity;

import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity;

import kotlin.Unit;

/**
 * Runs the captured action for whichever settings entry kind names, then returns
 * Unit.INSTANCE. No branch checks for null, so a null action always throws.
 */
public final class ReadingDetailSettingsDispatcher implements Provider {
    public final int kind;
    /**
     * This must be non-null for every kind, and its return value is discarded.
     */
    public final Provider action;

    public ReadingDetailSettingsDispatcher(int kind, Provider action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Provider action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                int noteIndex = NoteEditSettingActivity.INDEX;
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            // Any kind above 7 or below 0, such as 8 or -3, reaches here and still runs the action
            // once.
            default:
                int storageIndex = ScopeStorageSettingActivity.INDEX;
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
