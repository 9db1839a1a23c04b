/*
 * Forwards view clicks to the static handler y1 on the unprotected-note widget settings activity
 * captured at construction.
 */
package app.widget.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedNoteClickListener implements View.OnClickListener {
    public final UnProtectedNoteWidgetSettingActivity activity;

    public UnProtectedNoteClickListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Because y1 is static, the stored activity is passed in with the clicked view.
        UnProtectedNoteWidgetSettingActivity.y1(activity, v);
    }
}
