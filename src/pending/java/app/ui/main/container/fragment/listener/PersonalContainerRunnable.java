/*
 * Wraps a PersonalContainerFragment as a Runnable; each run calls the static runDeferred with that
 * fragment, which is set at construction and never reassigned.
 */
package app.ui.main.container.fragment.listener;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalContainerRunnable implements Runnable {
    public final PersonalContainerFragment fragment;

    public PersonalContainerRunnable(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PersonalContainerFragment.runDeferred(fragment);
    }
}
