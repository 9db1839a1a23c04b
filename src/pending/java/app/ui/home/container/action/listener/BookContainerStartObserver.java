/*
 * Bridges the LifecycleStartListener callback to a BookContainerFragment by handing the stored
 * fragment to the static P0 method whenever onStart fires.
 */
package app.ui.home.container.action.listener;

import app.common.event.callback.LifecycleStartListener;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookContainerStartObserver implements LifecycleStartListener {

    public final BookContainerFragment f;

    public BookContainerStartObserver(BookContainerFragment f) {
        this.f = f;
    }

    @Override
    public final void onStart() {
        BookContainerFragment.P0(this.f);
    }
}
