/*
 * Turns an ActionCallback into a call on a PersonalContainerFragment: each onCallback passes the
 * stored fragment to the static L0 method, since the callback carries no arguments.
 */
package app.ui.home.container.action.listener;

import app.common.event.callback.ActionCallback;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class BooksOfGroupClickListener implements ActionCallback {

    public final PersonalContainerFragment f;

    public BooksOfGroupClickListener(PersonalContainerFragment f) {
        this.f = f;
    }

    @Override
    public final void onCallback() {
        PersonalContainerFragment.L0(this.f);
    }
}
