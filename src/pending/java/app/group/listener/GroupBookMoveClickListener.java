/*
 * Routes clicks on a view to BookListOfGroupActivity's static view-click handler, passing the
 * activity stored at construction along with the clicked view.
 */
package app.group.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.group.activity.BookListOfGroupActivity;

public final class GroupBookMoveClickListener implements View.OnClickListener {
    public final BookListOfGroupActivity activity;

    public GroupBookMoveClickListener(BookListOfGroupActivity bookListOfGroupActivity) {
        activity = bookListOfGroupActivity;
    }

    @Override
    public final void onClick(View v) {
        BookListOfGroupActivity.handleViewClick(activity, v);
    }
}
