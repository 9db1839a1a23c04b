/*
 * Routes view clicks to a static handler on NoteContainerFragment, bound to the one fragment
 * instance fixed at construction.
 */
package app.ui.container.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteTabClickListener implements View.OnClickListener {

    public final NoteContainerFragment fragment;

    public NoteTabClickListener(NoteContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is passed explicitly because onTabClick is static.
        NoteContainerFragment.onTabClick(fragment, view);
    }
}
