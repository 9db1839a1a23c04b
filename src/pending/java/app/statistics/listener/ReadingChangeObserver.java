/*
 * Adapts an androidx.lifecycle Observer callback to a static handler on ReadingFragment. Each
 * emitted value is passed on together with the fragment held since construction. onChanged casts
 * the value to Integer inside a loop keyed on a local string's hash. The case that calls the
 * handler assigns the next state, and the method returns only in its terminating case.
 */
package app.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

/** Passes observed integer values to the reading fragment. */
public final class ReadingChangeObserver implements Observer {
    /**
     * The fragment handed to the handler on every change. It is fixed at construction and stays
     * reachable as long as this observer does.
     */
    public final ReadingFragment fragment;

    public ReadingChangeObserver(ReadingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast accepts only Integer, so any other type throws ClassCastException. A null value
     * passes the cast and reaches the handler as null.
     */
    @Override
    public final void onChanged(Object value){
        String s = "\u06e7\u06e0\u06e1\u06d8\u06e8\u06da\u06e7\u06d7\u06e0\u06da\u06e4\u06dc\u06dc\u06d8\u06e0\u06e6\u06d7\u06d6\u06d8\u06e4\u06e5\u06db\u06d6\u06d8\u06e6\u06dc\u06e7\u06da\u06eb\u06d8\u06d8\u06d8\u06d8\u06e5\u06d8\u06da\u06e6\u06d6\u06eb\u06dc\u06d7\u06d6\u06e5\u06d8\u06d8\u06e5\u06d7\u06e1\u06d8";
        while(true) {
            // The key is the hashCode XORed with constants. A key with no matching case repeats
            // the loop with the same string.
            switch (s.hashCode() ^ 0xd2 ^ 0x212 ^ 0x12e ^ 0x1571d465){
                case -819058446 :
                    // The static handler takes the fragment explicitly, so the observer only needs
                    // this one field to reach it.
                    ReadingFragment.handleValueChanged(fragment, (Integer) value);
                    s = "\u06e6\u06da\u06e1\u06d8\u06eb\u06da\u06db\u06d8\u06e8\u06eb\u06da\u06d7\u06e1\u06d8\u06e0\u06db\u06ec\u06d8\u06e0\u06eb\u06d7\u06d7\u06d6\u06e5\u06eb\u06df\u06d7\u06db\u06e1\u06d8\u06d6\u06ec\u06e7";
                    continue;
                case -1542701923 :
                    s = "\u06e6\u06d9\u06e8\u06ec\u06df\u06da\u06e0\u06db\u06d6\u06d8\u06df\u06da\u06e2\u06d8\u06eb\u06ec\u06e6\u06eb\u06d6\u06d8\u06d8\u06ec\u06d9\u06db\u06e8\u06e1\u06ec\u06e7\u06e1\u06d8\u06dc\u06e5\u06db\u06e1\u06dc\u06e2\u06e2\u06ec\u06d7\u06eb\u06e5\u06df\u06e5\u06df\u06db\u06e2\u06ec\u06e8\u06d8\u06e7\u06eb\u06e2";
                    continue;
                case -107882965 :
                    s = "\u06e4\u06e6\u06e1\u06d8\u06e0\u06e6\u06d8\u06e5\u06da\u06e5\u06d8\u06df\u06e8\u06e6\u06db\u06db\u06e5\u06d8\u06e8\u06d6\u06da\u06e6\u06da\u06d7\u06d7\u06db\u06e1\u06d8\u06eb\u06d8\u06e6\u06d8\u06eb\u06d9\u06e6\u06d9\u06db\u06da\u06e8\u06ec\u06da";
                    continue;
                // The only exit from the loop.
                case 410037720 :
                    return;
                default :
                    continue;
            }
        }
    }
}
