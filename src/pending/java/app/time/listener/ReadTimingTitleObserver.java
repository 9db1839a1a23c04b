/*
 * Bridges an AndroidX lifecycle Observer to ReadTimingFragment.onTitleChanged. Each new value is
 * cast to String, so the observed source must hold strings or the cast throws.
 */
package app.time.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class ReadTimingTitleObserver implements Observer {
    public final ReadTimingFragment fragment;

    public ReadTimingTitleObserver(ReadTimingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        ReadTimingFragment.onTitleChanged(fragment, (String) object);
    }
}
