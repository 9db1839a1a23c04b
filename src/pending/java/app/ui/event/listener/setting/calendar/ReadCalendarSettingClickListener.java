/*
 * Sends each view click to the static ReadCalendarSettingActivity.j1, with the activity held in
 * activity2 and the clicked view.
 */
package app.ui.event.listener.setting.calendar;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity;

public final class ReadCalendarSettingClickListener implements View.OnClickListener {
    public final ReadCalendarSettingActivity activity2;

    public ReadCalendarSettingClickListener(ReadCalendarSettingActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View v) {
        // j1 is static, so the instance has to be passed in explicitly.
        ReadCalendarSettingActivity.j1(activity2, v);
    }
}
