/*
 * Sends toolbar menu-item clicks to UnProtectedNoteWidgetSettingActivity's static handler, along
 * with the activity given at construction.
 */
package app.widget.setting.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedWidgetMenuListener implements Toolbar.OnMenuItemClickListener {
    public final UnProtectedNoteWidgetSettingActivity activity;
    public UnProtectedWidgetMenuListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The handler's boolean is returned unchanged; under the Toolbar listener contract, true
        // marks the click as consumed and false lets other handling see it.
        return UnProtectedNoteWidgetSettingActivity.onToolbarMenuItemClick(this.activity, item);
    }
}
