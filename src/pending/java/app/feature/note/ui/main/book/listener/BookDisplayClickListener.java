/*
 * Turns a view click into a call to a static BookDisplayFragment method, carrying the fragment
 * supplied at construction.
 */
package app.feature.note.ui.main.book.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final class BookDisplayClickListener implements View.OnClickListener {
    public final BookDisplayFragment activity2;

    public BookDisplayClickListener(BookDisplayFragment fragment) {
        this.activity2 = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes through unchanged alongside activity2.
        BookDisplayFragment.scrollToTopAndHideFab(this.activity2, view);
    }
}
