/*
 * Routes toolbar menu clicks to a static handler on the book source manager activity, passing the
 * stored activity and the tapped item.
 */
package app.book.listener2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity;

public final class ApiImportClickListener implements Toolbar.OnMenuItemClickListener {
    public final BookSourceManagerActivity activity;

    public ApiImportClickListener(BookSourceManagerActivity bookSourceManagerActivity) {
        this.activity = bookSourceManagerActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BookSourceManagerActivity.onToolbarMenuItemClick(this.activity, menuItem);
        // Returning true marks the click as handled no matter which item was tapped.
        return true;
    }
}
