/*
 * Long-click listener that hands each long press to ReadTimingFragment.handleLongClick with the
 * stored fragment and the pressed view.
 */
package app.time.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class CollectionBookViewModel implements View.OnLongClickListener {
    public final ReadTimingFragment activity2;

    public CollectionBookViewModel(ReadTimingFragment readTimingFragment) {
        this.activity2 = readTimingFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Android takes a true return as consuming the long press, so the fragment's handler
        // decides that.
        return ReadTimingFragment.handleLongClick(this.activity2, view);
    }
}
