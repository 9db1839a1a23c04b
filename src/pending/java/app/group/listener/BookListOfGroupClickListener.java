/*
 * Forwards a view click to a static method of BookListOfGroupActivity, passing along the activity
 * captured at construction and the view that was clicked.
 */
package app.group.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.group.activity.BookListOfGroupActivity;

public final class BookListOfGroupClickListener implements View.OnClickListener{
    public final BookListOfGroupActivity activity2;

    public BookListOfGroupClickListener(BookListOfGroupActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        BookListOfGroupActivity.n1(activity2, view);
    }

}
