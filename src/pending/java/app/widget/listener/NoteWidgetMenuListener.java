/*
 * Turns toolbar menu item clicks into calls on a static method of the note widget setting
 * activity.
 */
package app.widget.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetMenuListener implements Toolbar.OnMenuItemClickListener {
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetMenuListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The boolean goes straight back to the toolbar, where true means the click was handled.
        return NoteWidgetSettingActivity.C1(this.activity, item);
    }
}
