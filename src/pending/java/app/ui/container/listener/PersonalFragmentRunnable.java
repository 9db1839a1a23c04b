/*
 * Defers a call to PersonalContainerFragment's static showPendingFragment until run is invoked,
 * for the fragment instance supplied at construction; each run repeats the call.
 */
package app.ui.container.listener;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

/**
 * 在运行时调用PersonalContainerFragment的showPendingFragment
 */
public final class PersonalFragmentRunnable implements Runnable {

    public final PersonalContainerFragment fragment;

    public PersonalFragmentRunnable(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PersonalContainerFragment.showPendingFragment(fragment);
    }
}
