/*
 * Serves many click and lookup actions of the heat chart settings activity through one callback
 * type, choosing the action by the int given at construction. Four boolean Compose states on the
 * activity each have one branch that flips them and another that clears them to false. The other
 * branches pick a background image, create and register a lifecycle observer, resolve the
 * background config, trigger back navigation, call openAppMarket with a fixed address, or show a
 * dialog. Branches 8 and 10 return values; every other branch returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorrovik.common.utils.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import lifecycle.ActivityLifecycleHelper;
import com.lorrovik.solnoro.viewmodel.setting.SettingViewModel;

public final class HeatChartSettingClickHandler implements Function0 {
    // Selects which action invoke() runs.
    public final int branch;
    public final HeatChartSettingActivity activity;

    public HeatChartSettingClickHandler(HeatChartSettingActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        HeatChartSettingActivity activity = this.activity;
        switch (i) {
            case 0: {
                int i2 = HeatChartSettingActivity.DEFAULT_INDEX;
                androidx.compose.runtime.MutableState mutableState = activity.isBgImageSelectedState;
                // The state is read and then written, so two calls in a row restore the starting
                // value, for example false to true and back to false. The cast and unboxing need
                // the state to hold a Boolean; a null value would throw.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 1: {
                int i3 = HeatChartSettingActivity.DEFAULT_INDEX;
                androidx.compose.runtime.MutableState mutableState2 = activity.isTypeSelectedState;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return unit;
            }
            case 2: {
                int i4 = HeatChartSettingActivity.DEFAULT_INDEX;
                androidx.compose.runtime.MutableState mutableState3 = activity.isTextColorSelectedState;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return unit;
            }
            case 3: {
                int i5 = HeatChartSettingActivity.DEFAULT_INDEX;
                androidx.compose.runtime.MutableState mutableState4 = activity.isPreviewLoadingState;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                return unit;
            }
            case 4: {
                int i6 = HeatChartSettingActivity.DEFAULT_INDEX;
                ((SettingViewModel) activity.settingViewModelHolder.getValue()).pickBgImage(activity, activity.getSettingViewModel().bgConfig);
                return unit;
            }
            case 5: {
                int i7 = HeatChartSettingActivity.DEFAULT_INDEX;
                // Unlike branch 2, this always writes false, so repeating it changes nothing.
                activity.isTextColorSelectedState.setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                int i8 = HeatChartSettingActivity.DEFAULT_INDEX;
                activity.isTypeSelectedState.setValue(Boolean.FALSE);
                return unit;
            }
            case 7: {
                int i9 = HeatChartSettingActivity.DEFAULT_INDEX;
                activity.isBgImageSelectedState.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                int i10 = HeatChartSettingActivity.DEFAULT_INDEX;
                // Each call creates and registers a new observer and returns it instead of Unit.
                // Its activity field is set before addObserver because the lifecycle delivers the
                // states the observer has missed during that call.
                ActivityLifecycleHelper observer = new SettingViewModel(activity);
                observer.activity = activity;
                activity.getLifecycle().addObserver(observer);
                return observer;
            }
            case 9: {
                int i11 = HeatChartSettingActivity.DEFAULT_INDEX;
                activity.isPreviewLoadingState.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                int i12 = HeatChartSettingActivity.DEFAULT_INDEX;
                // The resolved config itself is returned, so callers of this branch get a value
                // rather than Unit.
                return ((SettingViewModel) activity.settingViewModelHolder.getValue()).resolveBgConfig();
            }
            case 11: {
                int i13 = HeatChartSettingActivity.DEFAULT_INDEX;
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 12: {
                int i14 = HeatChartSettingActivity.DEFAULT_INDEX;
                AppUtils.openAppMarket(activity, "https://docs.app.example/#/chart/appwidget");
                return unit;
            }
            default: {
                int i15 = HeatChartSettingActivity.DEFAULT_INDEX;
                // Any value other than 0 to 12, including negative ones, lands here. Three string
                // resources are applied through MaterialDialog helpers before show().
                MaterialDialog materialDialog = new MaterialDialog(activity);
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwww(materialDialog, 2131887653, null, 2);
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(materialDialog, 2131887832, null, null, 6);
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(materialDialog, 2131887406, null, null, 6);
                materialDialog.show();
                return unit;
            }
        }
    }
}
