/*
 * Relays view clicks to a static handler on the book add container activity, handing over the
 * activity stored at construction and the clicked view.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity;

public final class BitmapFileWriter implements View.OnClickListener {
    public final BookAddContainerActivity activity;

    public BitmapFileWriter(BookAddContainerActivity bookAddContainerActivity) {
        this.activity = bookAddContainerActivity;
    }

    @Override
    public final void onClick(View view) {
        BookAddContainerActivity.onViewClick(this.activity, view);
    }
}
