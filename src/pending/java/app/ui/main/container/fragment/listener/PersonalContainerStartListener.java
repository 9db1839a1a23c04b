/*
 * Adapts a PersonalContainerFragment to LifecycleStartListener, so that each onStart callback
 * reaches the fragment's static onLifecycleStart with the fragment captured at construction.
 */
package app.ui.main.container.fragment.listener;

import app.core.lifecycle.callback.LifecycleStartListener;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalContainerStartListener implements LifecycleStartListener {
    public final PersonalContainerFragment fragment;

    public PersonalContainerStartListener(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        PersonalContainerFragment.onLifecycleStart(fragment);
    }
}
