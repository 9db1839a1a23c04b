/*
 * Sends each observed change to ReadingFragment's static flag handler for the held fragment.
 */
package app.ui.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ReadingChangedObserver implements Observer {
    public final ReadingFragment readingFragment;

    public ReadingChangedObserver(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A non-Boolean value throws ClassCastException, and null is passed on as null.
        ReadingFragment.handleFlagChanged(this.readingFragment, (Boolean) obj);
    }
}
