/*
 * Passes a Boolean into one of two search settings of BookSearchSettingActivity, picked by the
 * index given at construction. Index 0 writes the value as the autoBackHomePage preference and
 * then into the view model's autoBackHomePage holder; any other index hands it to the view model's
 * setQuickChangeSearchSource.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.App;

import kotlin.Unit;

public final class AutoBackHomePageToggle implements kotlin.jvm.functions.Function1 {
    // Selects which setting invoke() updates.
    public final int arity;
    public final BookSearchSettingActivity firstArg;

    public AutoBackHomePageToggle(BookSearchSettingActivity activity, int index) {
        this.arity = index;
        this.firstArg = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        BookSearchSettingActivity activity = firstArg;
        // Unboxing needs a Boolean argument: null throws NullPointerException and any other type
        // throws ClassCastException.
        boolean z = (Boolean) o;
        switch (arity) {
            case 0:
                int i = BookSearchSettingActivity.DEFAULT_FLAG;
                com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel viewModel = activity.getViewModel();
                App.Companion companion = App.INSTANCE;
                // Uses the same store name and key as case 1 of SearchSettingClickHandler, so a
                // toggle from either class writes one shared preference before the view model sees
                // it.
                app.util3.CommonUtils.putBooleanPreference(companion.getSetting().getSp(), "sp", "autoBackHomePage", z);
                viewModel.autoBackHomePage.setValue(z);
                break;
            default:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                activity.getViewModel().setQuickChangeSearchSource(z);
                break;
        }

        return unit;
    }
}
