/*
 * Sends each click on the note widget setting screen to that activity's static handleItemClick,
 * with the clicked view.
 */
package app.widget.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteItemClickListener implements View.OnClickListener {

    public final NoteWidgetSettingActivity settingActivity;

    public NoteItemClickListener(NoteWidgetSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // BackupSuccessConsumer sends clicks to handleClick instead, so the listener attached to a
        // view decides which handler runs.
        NoteWidgetSettingActivity.handleItemClick(settingActivity, view);
    }
}
