/*
 * Forwards toolbar menu item clicks to a static handler on the collection edit activity, passing
 * the activity held since construction.
 */
package app.ui.book.collection.click;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity;

/**
 * EditCollectionActivity menu点击事件处理
 */
public final class EditCollectionMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Set once in the constructor; every click is routed through this activity.
     */
    public final EditCollectionActivity activity;

    public EditCollectionMenuListener(EditCollectionActivity editCollectionActivity) {
        this.activity = editCollectionActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's return value decides whether the toolbar treats the click as handled.
        return EditCollectionActivity.onMenuItemClicked(this.activity, menuItem);
    }
}
