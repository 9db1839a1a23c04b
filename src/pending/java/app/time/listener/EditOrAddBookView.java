/*
 * Observer that casts each emitted value to PayResult.PayItem and passes it, with the stored
 * fragment, to ReadTimingFragment.handlePayItemChanged; values of other types throw
 * ClassCastException.
 */
package app.time.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class EditOrAddBookView implements Observer {
    public final ReadTimingFragment activity2;

    public EditOrAddBookView(ReadTimingFragment readTimingFragment) {
        activity2 = readTimingFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        ReadTimingFragment.handlePayItemChanged(activity2, (PayResult.PayItem) obj);
    }
}
