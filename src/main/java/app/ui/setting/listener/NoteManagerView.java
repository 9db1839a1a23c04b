/*
 * Click listener that hands each click to the static SettingActivity.c1, passing both the activity
 * stored at construction and the clicked view.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.SettingActivity;

public final class NoteManagerView implements View.OnClickListener {

    public final SettingActivity activity2;

    public NoteManagerView(SettingActivity settingActivity) {
        this.activity2 = settingActivity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.c1(activity2,view);
    }

}
