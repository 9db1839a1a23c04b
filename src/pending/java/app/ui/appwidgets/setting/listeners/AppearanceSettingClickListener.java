/*
 * Adapts a click on a view into a call to a static handler on the unprotected note widget settings
 * activity.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class AppearanceSettingClickListener implements View.OnClickListener {
    public final UnProtectedNoteWidgetSettingActivity activity;

    public AppearanceSettingClickListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the activity captured at construction along with the clicked view.
        UnProtectedNoteWidgetSettingActivity.handleAppearanceClick(this.activity, view);
    }
}
