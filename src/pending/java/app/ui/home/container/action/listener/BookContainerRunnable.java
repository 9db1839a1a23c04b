/*
 * Adapts a BookContainerFragment to Runnable: each run passes the captured fragment to the
 * fragment class's static M0 method.
 */
package app.ui.home.container.action.listener;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookContainerRunnable implements Runnable {

    public final BookContainerFragment f;

    public BookContainerRunnable(BookContainerFragment f) {
        this.f = f;
    }

    @Override
    public final void run() {
        BookContainerFragment.M0(this.f);
    }
}
