/*
 * An Observer that passes each changed value to the static ReadingFragment.handleValueChanged,
 * together with the fragment given at construction. The value arrives as Object and is cast to
 * Integer, so the observed source must emit Integer values. onChanged runs a hashed-state loop. In
 * that loop, one branch makes the call, one returns and the rest only replace the state string.
 */
package app.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

/**
 * Implements the raw Observer type, so onChanged receives Object and the type is checked only at
 * the cast below.
 */
public final class BookDisplayListObserver implements Observer {
    public final ReadingFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        String s = "\u06e0\u06e5\u06e6\u06dc\u06df\u06e8\u06da\u06df\u06e4\u06eb\u06e0\u06e0\u06eb\u06e8\u06e4\u06da\u06eb\u06d7\u06e0\u06da\u06e8\u06d6\u06d7\u06d7\u06ec\u06df\u06dc\u06d8\u06d9\u06e5\u06e6\u06d8\u06db\u06eb\u06e6";
        // The hash of the current state string selects the next step.
        while (true) {
            switch (s.hashCode() ^ 0x373 ^ 0x21e ^ 0x2e9 ^ 0xef016846) {
                case -2097207875: {
                    // A non-Integer value throws ClassCastException here; a null value casts to a
                    // null Integer and is passed on to the handler.
                    ReadingFragment.handleValueChanged(this.fragment, (Integer) o);
                    s = "\u06e1\u06d7\u06db\u06e7\u06da\u06e6\u06e6\u06d6\u06e1\u06d6\u06dc\u06eb\u06db\u06d9\u06eb\u06e0\u06d7\u06e0\u06df\u06db\u06ec\u06df\u06e0\u06e1\u06d7\u06d6\u06df\u06d7\u06dc\u06ec\u06df\u06df\u06e1\u06e5\u06e0\u06df\u06d9\u06e7\u06d9\u06e8\u06e5\u06ec\u06d7\u06e2\u06e2\u06d8\u06e4\u06eb";
                    continue;
                }
                case -1421128442: {
                    return;
                }
                case 1857440720: {
                    s = "\u06ec\u06d8\u06eb\u06db\u06e1\u06db\u06e2\u06e0\u06da\u06df\u06dc\u06e8\u06d8\u06d8\u06e5\u06e6\u06d8\u06e0\u06e8\u06e5\u06dc\u06df\u06e1\u06d8\u06e7\u06e8\u06e7\u06d8\u06db\u06db\u06db\u06e0\u06d8\u06e1\u06d8\u06e5\u06e4\u06dc\u06dc\u06df\u06e5";
                    continue;
                }
                case 1989865754: {
                    s = "\u06db\u06db\u06d8\u06d8\u06d7\u06d8\u06e4\u06e7\u06e2\u06dc\u06df\u06d9\u06e2\u06e7\u06ec\u06e2\u06da\u06df\u06e4\u06e2\u06d9\u06d8\u06d8\u06d6\u06d8\u06d9\u06db\u06eb\u06e4\u06d6\u06e0\u06e5\u06df\u06d7\u06d8\u06e6\u06dc\u06dc\u06d8\u06df\u06e2\u06da\u06e1\u06d8\u06e7\u06d8\u06e4\u06dc\u06d6\u06e2\u06e7\u06da";
                    continue;
                }
                default: {
                    // Unmatched keys leave s unchanged, so the loop repeats with the same key.
                    continue;
                }
            }
        }
    }

    public BookDisplayListObserver(final ReadingFragment fragment) {
        this.fragment = fragment;
    }
}
