/*
 * Lets one Function0 class serve as several callbacks of the appearance settings screen, with the
 * behaviour chosen by the action id fixed at construction. Id 0 yields the screen's
 * AppearanceSettingViewModel. Ids 1 to 3 collapse the primary, tertiary or secondary menu, and ids
 * 5 to 7 toggle the tertiary, secondary or primary menu, all through that view model's expansion
 * flags. Id 4 sends a back press, and any other id opens the heat chart settings screen.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.setting.AppearanceSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions of {@link AppearanceSettingActivity}, selected by {@code actionId}. */
public final class AppearanceSettingAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 falls to the default branch.
     */
    public final int actionId;
    public final AppearanceSettingActivity activity;

    public AppearanceSettingAction(AppearanceSettingActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = actionId;
        Unit unit = Unit.INSTANCE;
        AppearanceSettingActivity activity = this.activity;
        switch (i) {
            case 0:
                {
                    // Unlike the other branches, this returns the view model itself instead of
                    // Unit, resolved per activity by ViewModelProviders, so repeated calls while
                    // the activity lives get the same instance.
                    return (AppearanceSettingViewModel) ViewModelProviders.of(activity)
                            .get(AppearanceSettingViewModel.class);
                }
            case 1:
                {
                    activity.getViewModel().primaryMenuExpanded.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    activity.getViewModel().tertiaryMenuExpanded.setValue(Boolean.FALSE);
                    return unit;
                }
            case 3:
                {
                    activity.getViewModel().secondaryMenuExpanded.setValue(Boolean.FALSE);
                    return unit;
                }
            case 4:
                {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return unit;
                }
            case 5:
                {
                    AppearanceSettingViewModel viewModel = activity.getViewModel();
                    // The current flag is unboxed, so the expansion flag must already hold a
                    // non-null value before a toggle; the negation turns true into false and false
                    // into true.
                    boolean expanded = !(Boolean) activity.getViewModel().tertiaryMenuExpanded.getValue();
                    viewModel.tertiaryMenuExpanded.setValue(expanded);
                    return unit;
                }
            case 6:
                {
                    AppearanceSettingViewModel viewModel = activity.getViewModel();
                    boolean expanded = !(Boolean) activity.getViewModel().secondaryMenuExpanded.getValue();
                    viewModel.secondaryMenuExpanded.setValue(expanded);
                    return unit;
                }
            case 7:
                {
                    AppearanceSettingViewModel viewModel = activity.getViewModel();
                    boolean expanded = !(Boolean) activity.getViewModel().primaryMenuExpanded.getValue();
                    viewModel.primaryMenuExpanded.setValue(expanded);
                    return unit;
                }
            default:
                {
                    // Every id not matched above lands here, including negative ones.
                    activity.startActivity(new Intent(activity, HeatChartSettingActivity.class));
                    return unit;
                }
        }
    }
}
