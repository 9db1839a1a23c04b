/*
 * Forwards view clicks on the note widget setting screen to a static method of its activity,
 * passing the stored activity and the clicked view.
 */
package app.widget.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetClickListener implements View.OnClickListener {
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetClickListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NoteWidgetSettingActivity.r1(this.activity, view);
    }
}
