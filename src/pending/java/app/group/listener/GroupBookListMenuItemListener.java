/*
 * Routes toolbar menu item clicks to a static handler on BookListOfGroupActivity, supplying the
 * stored activity so the handler can act on it.
 */
package app.group.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.group.activity.BookListOfGroupActivity;

public final class GroupBookListMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final BookListOfGroupActivity activity;

    public GroupBookListMenuItemListener(BookListOfGroupActivity bookListOfGroupActivity) {
        activity = bookListOfGroupActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BookListOfGroupActivity.handleMenuItemClick(activity, item);
        // True is returned for every item, so each click is reported as consumed whatever the
        // handler did.
        return true;
    }
}
