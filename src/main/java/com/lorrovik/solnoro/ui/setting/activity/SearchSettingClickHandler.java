/*
 * Provides parameterless actions for the search settings screen, each picked by the index given at
 * construction. Index 0 returns the activity's BookSearchViewModel. Every other index reads or
 * writes a Boolean field of that view model, or triggers a back press, and returns Unit. The
 * fields are shared with the other handlers here; for example autoBackHomePage is also written by
 * AutoBackHomePageToggle.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;

import kotlin.Unit;

public final class SearchSettingClickHandler implements kotlin.jvm.functions.Function0 {
    // Selects which action invoke() performs.
    public final int arity;
    public final BookSearchSettingActivity firstArg;

    public SearchSettingClickHandler(BookSearchSettingActivity activity, int i) {
        this.arity = i;

        this.firstArg = activity;
    }

    @Override
    public final Object invoke() {
        BookSearchSettingActivity activity = firstArg;
        switch (arity) {
            case 0:
                int i = BookSearchSettingActivity.DEFAULT_FLAG;
                // This is the only case that returns something other than Unit. ViewModelProviders
                // scopes the result to the activity, so repeated calls give the same instance.
                return (com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel) ViewModelProviders.of(activity).get(com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel.class);
            case 1:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel viewModel = activity.getViewModel();
                // Flips the current value: true becomes false. Unboxing throws if the holder has
                // no value yet. The result is then stored under the same preference key that
                // AutoBackHomePageToggle uses.
                boolean z = !((Boolean) activity.getViewModel().autoBackHomePage.getValue());
                App.Companion companion = App.INSTANCE;
                app.util3.CommonUtils.putBooleanPreference(companion.getSetting().getSp(), "sp", "autoBackHomePage", z);
                viewModel.autoBackHomePage.setValue(z);
                break;
            case 2:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                // Cases 2 and 3 both hide the logout dialog, which case 8 shows, so one component
                // can hold two separate dismiss actions.
                activity.getViewModel().showLogoutDialog.setValue(Boolean.FALSE);
                break;
            case 3:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                activity.getViewModel().showLogoutDialog.setValue(Boolean.FALSE);
                break;
            case 4:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                // Flips quickChangeSearchSource by going through the view model's setter rather
                // than writing the holder directly, as the other toggles do.
                activity.getViewModel().setQuickChangeSearchSource(!((Boolean) activity.getViewModel().quickChangeSearchSource.getValue()));
                break;
            case 5:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                viewModel = activity.getViewModel();
                // Flips searchLoading. Case 9 only ever clears it.
                z = !((Boolean) activity.getViewModel().searchLoading.getValue());
                viewModel.searchLoading.setValue(z);
                break;
            case 6:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                // Cases 6 and 7 both hide the info dialog. No index here sets it to true.
                activity.getViewModel().showInfoDialog.setValue(Boolean.FALSE);
                break;
            case 7:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                activity.getViewModel().showInfoDialog.setValue(Boolean.FALSE);
                break;
            case 8:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                activity.getViewModel().showLogoutDialog.setValue(Boolean.TRUE);
                break;
            case 9:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                activity.getViewModel().searchLoading.setValue(Boolean.FALSE);
                break;
            case 10:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                viewModel = activity.getViewModel();
                // Flips section visibility. Case 11 closes it without reading its current value.
                z = !((Boolean) activity.getViewModel().isSearchSettingVisible.getValue());
                viewModel.isSearchSettingVisible.setValue(z);
                break;
            case 11:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                activity.getViewModel().isSearchSettingVisible.setValue(Boolean.FALSE);
                break;
            default:
                i = BookSearchSettingActivity.DEFAULT_FLAG;
                // Any index outside 0 to 11, including a negative one, ends up here and forwards a
                // back press to the activity's dispatcher.
                activity.getOnBackPressedDispatcher().onBackPressed();
        }

        return Unit.INSTANCE;
    }
}
