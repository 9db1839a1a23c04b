/*
 * Bridges an Observer of Integer values to a ReadingFragment, passing each change with the stored
 * fragment to the fragment's static handler.
 */
package app.ui.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ReadingValueObserver implements Observer<Integer> {

    @Override
    public final void onChanged(Integer it) {
        // The boxed value goes through unchanged, null included.
        ReadingFragment.onValueChanged(this.readingFragment, it);

    }

    public ReadingValueObserver(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    public final ReadingFragment readingFragment;
}
