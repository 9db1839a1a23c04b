/*
 * Click listener for a StatisticsContainerFragment that forwards every click to the fragment
 * class's static I0 method, along with the stored fragment and the clicked view.
 */
package app.ui.home.container.action.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment;

public final class BookDisplayListObserver implements View.OnClickListener {

    public final StatisticsContainerFragment f;

    public BookDisplayListObserver(StatisticsContainerFragment f) {
        this.f = f;
    }

    @Override
    public final void onClick(View view) {
        StatisticsContainerFragment.I0(this.f, view);
    }
}
