/*
 * Observer that forwards each changed value, cast to TimingState, to the static
 * ReadTimingFragment.onTimingStateChanged together with the stored fragment. It uses the same
 * state-string loop: each pass hashes str, selects a case, and either reassigns str, makes the
 * call, or returns.
 */
package app.module.ui.time.reading.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

import app.timing.TimingState;

public final class BitmapFileWriter implements Observer {
    /**
     * Final reference fixed in the constructor; it is the target fragment for every forwarded
     * state.
     */
    public final ReadTimingFragment fragment;

    public BitmapFileWriter(ReadTimingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // State machine driven by the hash code of the current state string
        String str = "\u06e4\u06e7\u06e8\u06d8\u06e2\u06e2\u06df\u06e4\u06e8\u06df\u06e7\u06e8\u06db\u06e5\u06e4\u06d6\u06d8\u06db\u06e6\u06df\u06db\u06e1\u06e0\u06e0\u06e2\u06eb\u06da\u06db\u06da\u06da\u06db\u06e5\u06e7\u06e8\u06d8\u06db\u06e1\u06d6\u06d7\u06d9\u06e2\u06e0\u06d9\u06e2";
        while (true) {
            // Folding the constants gives 0x2e ^ 0x32d = 0x303, then ^ 0xad = 0x3ae, then ^
            // 0xeebf14db = 0xeebf1775. Labels are matched against str.hashCode() ^ 0xeebf1775.
            switch (str.hashCode() ^ 0x2e ^ 0x32d ^ 0xad ^ 0xeebf14db) {
                case -2120274368:
                    // Transition cases like this one change no fields and make no calls; they only
                    // choose the state for the next pass.
                    str = "\u06d7\u06d7\u06e6\u06ec\u06da\u06eb\u06dc\u06dc\u06ec\u06e8\u06e7\u06e4\u06d6\u06e6\u06e0\u06e1\u06db\u06df\u06e7\u06e8\u06d8\u06db\u06db\u06e5\u06eb\u06da\u06e4";
                    break;
                case -1055862700:
                    // The only return in this loop.
                    return;
                case 36145169:
                    str = "\u06e1\u06e7\u06dc\u06d8\u06dc\u06e4\u06ec\u06d9\u06d6\u06dc\u06e8\u06da\u06e6\u06e4\u06e1\u06e5\u06e5\u06da\u06e7\u06e0\u06df\u06db\u06e7\u06e1\u06e5\u06d8\u06dc\u06d9\u06d6\u06d8\u06eb\u06d9\u06e5\u06d8\u06df\u06e0\u06d8\u06d8\u06e4\u06dc\u06e7\u06eb\u06e5\u06d8\u06dc\u06e8\u06d9";
                    break;
                case 1227781175:
                    // A ClassCastException here means the observed source emitted something other
                    // than a TimingState; null passes the cast unchanged.
                    ReadTimingFragment.onTimingStateChanged(this.fragment, (TimingState) obj);
                    str = "\u06e0\u06df\u06dc\u06d7\u06e7\u06e6\u06e0\u06e8\u06df\u06eb\u06e6\u06e5\u06e6\u06e5\u06e0\u06e1\u06e1\u06e6\u06d8\u06da\u06e8\u06e6\u06e7\u06dc\u06e4\u06e8\u06d8\u06e5\u06d8\u06d6\u06e8\u06e4\u06df\u06d8\u06e7\u06d8\u06eb\u06d8\u06e5\u06ec\u06df\u06e0\u06dc\u06dc\u06e7\u06da\u06d8\u06eb\u06e7\u06e8\u06d8";
                    break;
            }
        }
    }
}
