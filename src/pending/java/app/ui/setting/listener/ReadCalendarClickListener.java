/*
 * Routes view clicks to the read-calendar setting activity's static setting-click handler, passing
 * the activity held since construction together with the clicked view.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity;

public final class ReadCalendarClickListener implements View.OnClickListener {
    public final ReadCalendarSettingActivity settingActivity;

    public ReadCalendarClickListener(ReadCalendarSettingActivity readCalendarSettingActivity) {
        this.settingActivity = readCalendarSettingActivity;
    }


    @Override
    public final void onClick(View view) {
        // The handler is static, so the stored activity is passed explicitly; the clicked view is
        // forwarded unchanged as the second argument.
        ReadCalendarSettingActivity.handleSettingClick(this.settingActivity, view);
    }
}
