/*
 * Sends view clicks to UnProtectedNoteWidgetSettingActivity's static click handler, pairing each
 * click with the activity given at construction.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedWidgetClickListener implements View.OnClickListener {

    public final UnProtectedNoteWidgetSettingActivity activity;

    public UnProtectedWidgetClickListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed through as is, so the handler can tell which view fired.
        UnProtectedNoteWidgetSettingActivity.onViewClicked(activity, view);
    }
}
