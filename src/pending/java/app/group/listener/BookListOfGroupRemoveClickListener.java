/*
 * Forwards each view click to a static method of BookListOfGroupActivity, handing over the stored
 * activity and the clicked view; it keeps no other state.
 */
package app.group.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.group.activity.BookListOfGroupActivity;

public final class BookListOfGroupRemoveClickListener implements View.OnClickListener{
    public final BookListOfGroupActivity activity2;

    public BookListOfGroupRemoveClickListener(BookListOfGroupActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        BookListOfGroupActivity.i1(activity2, view);
    }

}
