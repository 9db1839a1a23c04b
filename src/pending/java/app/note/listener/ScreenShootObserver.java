/*
 * Adapts a ScreenShootActivity into a LiveData Observer that casts an update to Integer and
 * forwards it with the activity to the static ScreenShootActivity.o1. onChanged loops over a state
 * string, hashing it and XORing in fixed constants to pick a case; the case that calls o1 also
 * sets the next state, two cases only set the next state, and one returns.
 */
package app.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity;

public final class ScreenShootObserver implements Observer {
    public final ScreenShootActivity activity;
    @Override
    public final void onChanged(Object o) {
        // Control flow is dispatched on the hash of the state string
        String s = "\u06d6\u06e2\u06e4\u06d9\u06e7\u06dc\u06d8\u06dc\u06eb\u06ec\u06e4\u06d7\u06e5\u06da\u06e5\u06e0\u06e4\u06dc\u06e6\u06d8\u06e5\u06e6\u06e7\u06e6\u06db\u06e1\u06d8\u06d7\u06da\u06da\u06d6\u06d8\u06dc\u06d8\u06df\u06da\u06e0\u06e2\u06df\u06e7\u06e5\u06da\u06eb\u06d7\u06e0\u06e5";
        while (true) {
            // Each loop pass recomputes the hash of the current state, so the case reached changes
            // only when a case assigns a new string.
            switch (s.hashCode() ^ 0x223 ^ 0x170 ^ 0x182 ^ 0x563ec8d8) {
                case -557695976:
                    s = "\u06db\u06d8\u06d8\u06e2\u06e5\u06e1\u06e6\u06e8\u06e5\u06e6\u06e8\u06e8\u06e0\u06e7\u06df\u06df\u06dc\u06d8\u06e5\u06e2\u06e2\u06e6\u06dc\u06e7\u06d8\u06e2\u06e0\u06ec\u06d8\u06ec\u06e8\u06d8\u06e8\u06d8\u06db\u06dc\u06d8\u06db\u06ec\u06e6\u06ec\u06d8\u06e2\u06e4\u06db\u06d8\u06e5\u06e2\u06df";
                    break;
                case 438559562:
                    return;
                case 1588871027:
                    // The update is cast to Integer, so a value of any other type throws
                    // ClassCastException here, while null passes the cast unchanged to o1.
                    ScreenShootActivity.o1(activity, (Integer) o);
                    s = "\u06e8\u06e6\u06d9\u06e7\u06e1\u06eb\u06e2\u06d8\u06d9\u06e7\u06ec\u06d8\u06d6\u06e4\u06db\u06e2\u06ec\u06e8\u06d8\u06eb\u06e8\u06d8\u06d8\u06e2\u06db\u06e4\u06da\u06eb\u06d8\u06d8\u06da\u06e8\u06e1\u06d8";
                    break;
                case 1871677791:
                    s = "\u06dc\u06dc\u06df\u06e7\u06d9\u06ec\u06d6\u06db\u06e8\u06e8\u06d8\u06e8\u06e1\u06d8\u06e0\u06d7\u06e5\u06e7\u06e4\u06e6\u06ec\u06e4\u06e6\u06e1\u06ec\u06e0\u06e1\u06e6\u06d8\u06d7\u06e4\u06d7\u06e7\u06ec\u06e4\u06d7\u06dc\u06d6\u06e5\u06e6\u06db\u06e5\u06d8\u06eb\u06da\u06db";
                    break;
            }
        }
    }

    public ScreenShootObserver(ScreenShootActivity activity) {
        this.activity = activity;
    }
}
