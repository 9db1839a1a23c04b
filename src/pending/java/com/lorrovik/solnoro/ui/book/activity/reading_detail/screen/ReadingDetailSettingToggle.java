/*
 * Handles a Boolean toggle for one of several display switches held in an
 * EditorHeightCalculator.Transformer, chosen by caseIndex. Cases 0, 1, 4, 5 and 6 write the new
 * value into a MutableState, then persist what that state holds to the "sp" preferences under a
 * key for that switch. Cases 7, 8, 11, 12 and the default set the same states without persisting,
 * while cases 2, 3, 9 and 10 pass the value to the holder's update methods. Every path returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.MutableState;

import app.text.EmptyConsumer;
import app.livedata.factories.PreferenceStore;
import app.util3.CommonUtils;
import com.lorrovik.App;

// 更新开关状态，前几种情况同时写入偏好设置
public final class ReadingDetailSettingToggle implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final EditorHeightCalculator.Transformer stateHolder;

    public ReadingDetailSettingToggle(EditorHeightCalculator.Transformer holder, int p1) {
        this.caseIndex = p1;
        this.stateHolder = holder;
    }

    @Override
    public final Object invoke(Object isChecked) {
        int which = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EditorHeightCalculator.Transformer mutableState = this.stateHolder;
        // A non-Boolean argument fails this cast with ClassCastException; a null passes the cast
        // and is stopped by getClass in the branches that call it, before any state changes.
        Boolean checked = (Boolean) isChecked;
        switch (which) {
            case 0:
                checked.getClass();
                ((MutableState) mutableState.showBookAttributes).setValue(checked);
                EmptyConsumer app = App.Companion;
                PreferenceStore setting = EmptyConsumer.getSetting();
                // The value written to preferences is read back from the state after setValue
                // rather than taken from checked, so the stored preference matches what the state
                // holds at that point.
                boolean isShowAppEnable = (Boolean) ((MutableState) mutableState.showBookAttributes).getValue();
                CommonUtils.putBooleanPreference(setting.preferences, "sp", "isShowBookAttributes", isShowAppEnable);
                return unit;
            case 1:
                checked.getClass();
                ((MutableState) mutableState.showBookSummary).setValue(checked);
                EmptyConsumer app2 = App.Companion;
                PreferenceStore setting2 = EmptyConsumer.getSetting();
                boolean hasToc = (Boolean) ((MutableState) mutableState.showBookSummary).getValue();
                CommonUtils.putBooleanPreference(setting2.preferences, "sp", "isShowBookSummary", hasToc);
                return unit;
            case 2:
                // updateDisplayOption and updateDisplaySetting receive the Boolean as it is,
                // without the getClass null check the other branches make.
                mutableState.updateDisplayOption(checked);
                return unit;
            case 3:
                mutableState.updateDisplaySetting(checked);
                return unit;
            case 4:
                checked.getClass();
                ((MutableState) mutableState.showMonthlyReadingChart).setValue(checked);
                EmptyConsumer app3 = App.Companion;
                PreferenceStore setting3 = EmptyConsumer.getSetting();
                // This branch reads back through isShowMonthlyReadingChart() instead of the
                // state's getValue, so the stored preference is whatever that method returns.
                boolean showMonthlyChart = mutableState.isShowMonthlyReadingChart();
                CommonUtils.putBooleanPreference(setting3.preferences, "sp", "isShowMonthlyReadingChart", showMonthlyChart);
                return unit;
            case 5:
                checked.getClass();
                ((MutableState) mutableState.showReadingTimeline).setValue(checked);
                EmptyConsumer app4 = App.Companion;
                PreferenceStore setting4 = EmptyConsumer.getSetting();
                boolean status = (Boolean) ((MutableState) mutableState.showReadingTimeline).getValue();
                CommonUtils.putBooleanPreference(setting4.preferences, "sp", "isShowReadingTimeline", status);
                return unit;
            case 6:
                checked.getClass();
                ((MutableState) mutableState.showShareApp).setValue(checked);
                EmptyConsumer app5 = App.Companion;
                PreferenceStore setting5 = EmptyConsumer.getSetting();
                boolean showShareApp = (Boolean) ((MutableState) mutableState.showShareApp).getValue();
                CommonUtils.putBooleanPreference(setting5.preferences, "sp", "isShowShareApp", showShareApp);
                return unit;
            case 7:
                // Cases 7 to 12 and the default mirror cases 0 to 6 on the same states and update
                // methods, but this method writes no preference for them.
                checked.getClass();
                ((MutableState) mutableState.showBookAttributes).setValue(checked);
                return unit;
            case 8:
                checked.getClass();
                ((MutableState) mutableState.showBookSummary).setValue(checked);
                return unit;
            case 9:
                mutableState.updateDisplayOption(checked);
                return unit;
            case 10:
                mutableState.updateDisplaySetting(checked);
                return unit;
            case 11:
                checked.getClass();
                ((MutableState) mutableState.showMonthlyReadingChart).setValue(checked);
                return unit;
            case 12:
                checked.getClass();
                ((MutableState) mutableState.showReadingTimeline).setValue(checked);
                return unit;
            // Any caseIndex of 13 or above, or a negative one, ends here and sets showShareApp
            // without persisting it.
            default:
                checked.getClass();
                ((MutableState) mutableState.showShareApp).setValue(checked);
                return unit;
        }
    }
}
