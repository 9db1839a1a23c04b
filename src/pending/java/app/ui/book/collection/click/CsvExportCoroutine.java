/*
 * Forwards toolbar menu item clicks to a static handler on the group books activity, together with
 * the activity supplied at construction.
 */
package app.ui.book.collection.click;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

/**
 * BooksOfGroupActivity menu点击事件处理
 */
public final class CsvExportCoroutine implements Toolbar.OnMenuItemClickListener {
    public final BooksOfGroupActivity activity;

    public CsvExportCoroutine(BooksOfGroupActivity booksOfGroupActivity) {
        this.activity = booksOfGroupActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean goes back to the toolbar as whether the click was consumed.
        return BooksOfGroupActivity.onMenuItemClicked(this.activity, menuItem);
    }
}
