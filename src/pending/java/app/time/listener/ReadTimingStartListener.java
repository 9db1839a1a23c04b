/*
 * Click listener that forwards each click to ReadTimingFragment.handleStartClick, passing the
 * fragment captured at construction and the clicked view.
 */
package app.time.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class ReadTimingStartListener implements View.OnClickListener {
    public final ReadTimingFragment activity2;

    public ReadTimingStartListener(ReadTimingFragment readTimingFragment) {
        activity2 = readTimingFragment;
    }


    @Override
    public final void onClick(View view) {
        ReadTimingFragment.handleStartClick(activity2, view);
    }
}
