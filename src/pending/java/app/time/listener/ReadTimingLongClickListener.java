/*
 * Forwards long clicks on a view to the static ReadTimingFragment.onViewLongClick handler, passing
 * the fragment captured at construction together with the clicked view.
 */
package app.time.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class ReadTimingLongClickListener implements View.OnLongClickListener {
    public final ReadTimingFragment fragment;

    public ReadTimingLongClickListener(ReadTimingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View object) {
        ReadTimingFragment.onViewLongClick(fragment, object);
        // The long click is always reported as consumed.
        return true;
    }
}
