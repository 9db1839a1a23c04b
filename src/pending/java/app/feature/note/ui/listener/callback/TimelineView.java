/*
 * Relays each value emitted to this observer to a static count handler on the fragment.
 */
package app.feature.note.ui.listener.callback;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment;

// Forwards observed Integer values to RelevantListFragment
public final class TimelineView implements Observer {
    public final RelevantListFragment fragment;

    public TimelineView(RelevantListFragment relevantListFragment) {
        this.fragment = relevantListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value arrives raw and is cast to Integer, so a null passes through and any other
        // type throws ClassCastException.
        RelevantListFragment.handleCountChanged(this.fragment, (Integer) obj);
    }
}
