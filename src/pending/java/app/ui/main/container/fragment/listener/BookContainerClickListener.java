/*
 * Adapts a BookContainerFragment to View.OnClickListener, so that each click is handed, with its
 * view, to the fragment's static onViewClick.
 */
package app.ui.main.container.fragment.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookContainerClickListener implements View.OnClickListener {
    public final BookContainerFragment fragment;

    public BookContainerClickListener(BookContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The held fragment is passed as the first argument, since onViewClick is static and takes
        // no instance of its own.
        BookContainerFragment.onViewClick(fragment, view);
    }
}
