/*
 * Click listener that forwards each click to ReadTimingFragment.handleBookClick, passing the
 * fragment captured at construction together with the clicked view.
 */
package app.time.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class BookDaoImpl implements View.OnClickListener {
    public final ReadTimingFragment activity2;

    public BookDaoImpl(ReadTimingFragment readTimingFragment) {
        activity2 = readTimingFragment;
    }

    @Override
    public final void onClick(View view) {
        ReadTimingFragment.handleBookClick(activity2, view);
    }
}
