/*
 * Routes view clicks to a static method of the unprotected note widget setting activity, passing
 * the stored activity and the clicked view.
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
    public final void onClick(View view) {
        UnProtectedNoteWidgetSettingActivity.p1(this.activity, view);
    }
}
