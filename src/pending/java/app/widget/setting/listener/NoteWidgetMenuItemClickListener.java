/*
 * Routes toolbar menu item clicks to a static handler on the note widget setting activity, along
 * with the activity held since construction.
 */
package app.widget.setting.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final NoteWidgetSettingActivity noteReviewSettingActivity;

    public NoteWidgetMenuItemClickListener(NoteWidgetSettingActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The toolbar reads this boolean as whether the click was consumed, so the handler's
        // answer is returned unchanged.
        return NoteWidgetSettingActivity.onToolbarMenuItemClick(noteReviewSettingActivity, menuItem);
    }

}
