/*
 * Routes toolbar menu item clicks to a static TagManageActivity method, together with the activity
 * held since construction.
 */
package app.notes.module.ui.tag.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity;

public final class TagManageMenuListener implements Toolbar.OnMenuItemClickListener {

    public final TagManageActivity activity;

    public TagManageMenuListener(TagManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The toolbar reads a true result as the click having been handled.
        return TagManageActivity.h1(activity, item);
    }
}
