/*
 * Wraps a stored Kotlin Function0 callback in another Function0 whose invoke runs that callback
 * and returns a result chosen by an integer kind fixed at construction. Each kind calls the
 * callback once, except kind 26, which accepts a null callback and then calls nothing. Most kinds
 * return Unit, but kind 25 returns Boolean.TRUE. Several kinds read a static field from an
 * activity class before calling through.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value takes
     * the default, which behaves like kind 28.
     */
    public final int kind;
    /**
     * Run on every invoke. Only kind 26 checks it for null, so a null callback with any other kind
     * throws NullPointerException when invoked.
     */
    public final Function0 callback;

    public ActionDispatcher(int i, Function0 action) {
        this.kind = i;
        this.callback = action;
    }

    /**
     * Returns Object because Function0 is generic. A caller that needs a Boolean back must build
     * this with kind 25, since every other branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.callback;
        // Branches differ only in the static field they read before the call and in the value they
        // return. For example, kind 14 reads StatisticsChartSettingActivity.initialIndex, runs the
        // callback, then returns Unit.
        switch (i) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                int i3 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 2:
                int i4 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 3:
                int i5 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 4:
                int i6 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 5:
                int i7 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 6:
                int i8 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 7:
                int i9 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 8:
                int i10 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 9:
                int i11 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 10:
                int i12 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 11:
                int i13 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 12:
                int i14 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 13:
                int i15 = GroupBooksActivity.requestCode;
                action.invoke();
                return unit;
            case 14:
                int i16 = StatisticsChartSettingActivity.initialIndex;
                action.invoke();
                return unit;
            case 15:
                action.invoke();
                return unit;
            case 16:
                action.invoke();
                return unit;
            case 17:
                action.invoke();
                return unit;
            case 18:
                action.invoke();
                return unit;
            case 19:
                action.invoke();
                return unit;
            case 20:
                action.invoke();
                return unit;
            case 21:
                action.invoke();
                return unit;
            case 22:
                action.invoke();
                return unit;
            case 23:
                int i17 = NoteEditSettingActivity.defaultFlag;
                action.invoke();
                return unit;
            case 24:
                int i18 = NoteEditSettingActivity.defaultFlag;
                action.invoke();
                return unit;
            case 25:
                action.invoke();
                // The only branch whose result is not Unit: the callback runs, then true is
                // returned whatever the callback itself returned.
                return Boolean.TRUE;
            case 26:
                // The null check lets kind 26 wrap an optional callback; with null it does nothing
                // and still returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 27:
                action.invoke();
                return unit;
            case 28:
                int i19 = AIConfigurationActivity.REQUEST_CODE_NONE;
                action.invoke();
                return unit;
            default:
                // Reached for any kind outside 0 to 28, negative values included.
                int i20 = AIConfigurationActivity.REQUEST_CODE_NONE;
                action.invoke();
                return unit;
        }
    }
}
