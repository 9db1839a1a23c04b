/*
 * Forwards each click to a static handler on the note container fragment, passing the fragment
 * given at construction and the clicked view.
 */
package app.ui.main.container.view.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteClickListener implements View.OnClickListener {

    public final NoteContainerFragment activity2;

    public NoteClickListener(NoteContainerFragment fragment) {
        this.activity2 = fragment;
    }

    @Override
    public final void onClick(View view) {
        NoteContainerFragment.handleClick(
                activity2,
                view
        );
    }

}
