/*
 * Stateless shared click listener that forwards each clicked view to
 * BooksOfGroupActivity.onViewClicked.
 */
package app.ui.book.collection.click;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BooksOfGroupClickListener implements View.OnClickListener {
    /**
     * Shared single instance; the private constructor blocks creating others.
     */
    public static final BooksOfGroupClickListener mInstance = new BooksOfGroupClickListener();

    private BooksOfGroupClickListener() {
    }

    @Override
    public final void onClick(View view) {
        BooksOfGroupActivity.onViewClicked(view);
    }
}
