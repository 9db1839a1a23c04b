/*
 * Relays each observed list to a static list handler on the fragment, passing the fragment
 * explicitly.
 */
package app.feature.note.ui.listener.callback;

import java.util.List;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment;

// Forwards observed lists to RelevantListFragment
public final class database implements Observer {
    public final RelevantListFragment fragment;

    public database(RelevantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Raw List cast, so the element types are not checked here.
        RelevantListFragment.handleListChanged(this.fragment, (List) obj);
    }
}
