/*
 * Routes toolbar menu item clicks to BooksOfCollectionActivity's static p1, passing the stored
 * activity and the chosen item.
 */
package app.ui.book.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class CollectionMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final BooksOfCollectionActivity activity;

    public CollectionMenuItemClickListener(BooksOfCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BooksOfCollectionActivity.p1(activity, item);
        // Returns true whatever p1 does, so the toolbar treats every menu item click as handled.
        return true;
    }
}
