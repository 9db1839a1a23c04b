/*
 * Forwards each value delivered to this observer to the read-calendar setting activity's static
 * change handler, along with the activity supplied at construction.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity;

public final class ReadCalendarChangeObserver implements Observer {
    public final ReadCalendarSettingActivity settingActivity;

    public ReadCalendarChangeObserver(ReadCalendarSettingActivity readCalendarSettingActivity) {
        this.settingActivity = readCalendarSettingActivity;
    }


    @Override
    public final void onChanged(Object obj) {
        // As a raw Observer it casts the value to Boolean; a non-Boolean throws
        // ClassCastException, and null reaches the handler as null.
        ReadCalendarSettingActivity.handleSettingChanged(this.settingActivity, (Boolean) obj);
    }
}
