/*
 * Wraps ReadCalendarSettingActivity as a Kotlin one-argument callback so settings controls can
 * trigger a calendar refresh. The activity and an integer selector are fixed at construction.
 * Whatever the selector holds, invoke ignores its argument, calls updateCalendarState on the
 * activity and returns Unit, so the selector does not change the outcome.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadCalendarSettingAction implements Function1 {
    // Selects which settings callback this instance stands for; every one refreshes the calendar state.
    public final int kind;
    /**
     * Activity whose calendar state each invocation refreshes; the reference is held for the
     * instance's lifetime.
     */
    public final ReadCalendarSettingActivity activity;

    /**
     * Argument order is activity then selector, the reverse of the field order. Any int is
     * accepted, because invoke's default branch covers values outside 0 to 8.
     */
    public ReadCalendarSettingAction(ReadCalendarSettingActivity readCalendarSettingActivity, int i) {
        this.kind = i;
        this.activity = readCalendarSettingActivity;
    }

    /**
     * The argument is never read, so null or any other value from the caller has no effect. The
     * result is always Unit.INSTANCE, which Kotlin callers see as a Unit return.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ReadCalendarSettingActivity readCalendarSettingActivity = this.activity;
        // Every branch, 0 through 8 and default, performs the same refresh; for example kind 3 and
        // kind 42 both end in updateCalendarState.
        switch (i) {
            case 0:
                int i2 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            case 1:
                int i3 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            case 2:
                int i4 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            case 3:
                int i5 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            case 4:
                int i6 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            case 5:
                int i7 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            case 6:
                int i8 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            case 7:
                int i9 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            case 8:
                int i10 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
            default:
                int i11 = ReadCalendarSettingActivity.DEFAULT_STATE;
                readCalendarSettingActivity.updateCalendarState();
                return unit;
        }
    }
}
