/*
 * Connects a Toolbar menu to an UnProtectedNoteWidgetSettingActivity. Each selected menu item is
 * passed to a static handler on that class, together with the stored activity.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class EditOrAddBookView implements Toolbar.OnMenuItemClickListener {
    public final UnProtectedNoteWidgetSettingActivity activity;

    public EditOrAddBookView(UnProtectedNoteWidgetSettingActivity unProtectedNoteWidgetSettingActivity) {
        this.activity = unProtectedNoteWidgetSettingActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean is returned unchanged. Under the Toolbar contract, true marks the
        // item click as consumed.
        return UnProtectedNoteWidgetSettingActivity.handleUnprotectedNoteMenuItemClick(this.activity, menuItem);
    }
}
