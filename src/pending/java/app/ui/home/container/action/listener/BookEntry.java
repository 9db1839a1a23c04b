/*
 * Routes clicks to a PersonalContainerFragment: onClick calls the static N0 method with the stored
 * fragment and the view that was clicked.
 */
package app.ui.home.container.action.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class BookEntry implements View.OnClickListener {

    public final PersonalContainerFragment f;

    public BookEntry(PersonalContainerFragment f) {
        this.f = f;
    }

    @Override
    public final void onClick(View view) {
        PersonalContainerFragment.N0(this.f, view);
    }
}
