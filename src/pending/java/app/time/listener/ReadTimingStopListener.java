/*
 * Click listener that forwards each click to ReadTimingFragment.handleStopClick, passing the
 * fragment captured at construction and the clicked view.
 */
package app.time.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class ReadTimingStopListener implements View.OnClickListener {
    public final ReadTimingFragment activity2;

    public ReadTimingStopListener(ReadTimingFragment readTimingFragment) {
        activity2 = readTimingFragment;
    }


    @Override
    public final void onClick(View view) {
        ReadTimingFragment.handleStopClick(activity2, view);
    }
}
