/*
 * Passes each value this androidx Observer receives to the static ReadCalendarSettingActivity.d1
 * as a Boolean, along with the activity given at construction.
 */
package app.ui.event.listener.setting.calendar;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity;

/**
 * 阅读日历设置页面数据观察者
 */
public final class ReadCalendarSettingObserver implements Observer<Object> {
    public final ReadCalendarSettingActivity activity;

    public ReadCalendarSettingObserver(ReadCalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // A value that is not a Boolean throws ClassCastException at this cast, while null passes
        // through as a null Boolean.
        ReadCalendarSettingActivity.d1(activity, (Boolean) o);
    }
}
