/*
 * Stateless click listener shared through INSTANCE; each click passes only the clicked view to
 * BooksOfGroupActivity's static j1, with no activity reference held.
 */
package app.ui.book.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BooksOfGroupClickListener implements View.OnClickListener {

    public static final BooksOfGroupClickListener INSTANCE = new BooksOfGroupClickListener();

    /**
     * Private so INSTANCE stays the only instance, which works because the listener has no fields.
     */
    private BooksOfGroupClickListener() {
    }

    @Override
    public final void onClick(View view) {
        BooksOfGroupActivity.j1(view);
    }
}
