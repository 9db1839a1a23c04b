/*
 * Turns a click on a view into a call to the unprotected note widget settings activity's static
 * tag item handler.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class TagItem implements View.OnClickListener {
    public final UnProtectedNoteWidgetSettingActivity activity;

    public TagItem(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the held activity first, then the clicked view.
        UnProtectedNoteWidgetSettingActivity.handleTagItemClick(this.activity, view);
    }
}
