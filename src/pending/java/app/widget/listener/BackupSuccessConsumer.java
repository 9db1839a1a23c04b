/*
 * Sends each click on the note widget setting screen to that activity's static handleClick, with
 * the clicked view.
 */
package app.widget.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class BackupSuccessConsumer implements View.OnClickListener {

    /**
     * Set once at construction and never changed; each click uses this same activity.
     */
    public final NoteWidgetSettingActivity settingActivity;

    public BackupSuccessConsumer(NoteWidgetSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        NoteWidgetSettingActivity.handleClick(settingActivity, view);
    }
}
