/*
 * Click listener that, on each click, calls SettingActivity.d1 with the activity captured at
 * construction and the view that was clicked.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.SettingActivity;

public final class TimelineView implements View.OnClickListener {
    public final SettingActivity activity2;

    public TimelineView(SettingActivity settingActivity) {
        this.activity2 = settingActivity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.d1(activity2,view);
    }

}
