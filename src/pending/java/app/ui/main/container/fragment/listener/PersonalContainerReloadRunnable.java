/*
 * Wraps a PersonalContainerFragment as a Runnable whose run calls the fragment's static reload, so
 * a reload of that fragment can be given to anything that accepts a Runnable.
 */
package app.ui.main.container.fragment.listener;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalContainerReloadRunnable implements Runnable {
    public final PersonalContainerFragment fragment;

    public PersonalContainerReloadRunnable(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PersonalContainerFragment.reload(fragment);
    }
}
