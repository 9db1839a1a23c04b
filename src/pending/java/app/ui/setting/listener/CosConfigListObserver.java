/*
 * Passes each value delivered to this androidx Observer on to
 * CosConfigActivity.onConfigListChanged, together with the stored activity, after casting it to a
 * raw List. onChanged runs a loop in which the hash of a state string, XORed with fixed constants,
 * selects a switch case. Each case swaps the state string, makes the call or returns. The observer
 * holds no state other than the activity reference.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.CosConfigActivity;

import java.util.List;

public final class CosConfigListObserver implements Observer {
    /**
     * Final and assigned only in the constructor, so every forwarded update targets this one
     * activity instance.
     */
    public final CosConfigActivity cosConfigActivity;

    public CosConfigListObserver(CosConfigActivity activity) {
        this.cosConfigActivity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // each state string's hash selects the next step
        String state0 = "\u06e5\u06e7\u06ec\u06e0\u06e8\u06d9\u06d7\u06d6\u06d8\u06d8\u06df\u06e2\u06e8\u06dc\u06e8\u06e6\u06d8\u06da\u06ec\u06d8\u06d8\u06d6\u06df\u06dc\u06d8\u06e8\u06df\u06d9\u06d6\u06e4\u06d6\u06d8\u06e7\u06e6\u06dc\u06dc\u06dc\u06e2\u06e6\u06db\u06d7\u06df\u06e4\u06e1\u06e7\u06e5\u06e7\u06db\u06e5\u06df\u06eb\u06da\u06e5\u06e1\u06df\u06d9\u06db";

        while (true) {
            // Because the XOR constants are fixed, each distinct state string always leads to the
            // same case.
            switch ((state0.hashCode() ^ 0x386 ^ 0x16d ^ 0x11c ^ 0xe4b9eddb)) {
                case -1968674926:
                    state0 = "\u06e7\u06d9\u06e0\u06d6\u06e2\u06e7\u06da\u06d6\u06ec\u06e2\u06d9\u06e0\u06e4\u06d8\u06d8\u06d8\u06e6\u06ec\u06dc\u06ec\u06d6\u06e2\u06d7\u06da\u06e5\u06d8\u06d7\u06d6\u06eb\u06dc\u06e2\u06dc\u06db\u06e1\u06e0\u06d7\u06e1\u06d8\u06da\u06e5\u06e5\u06d6\u06e6\u06d6\u06d7\u06df\u06d7\u06df\u06e5\u06dc\u06e7\u06d6\u06d7\u06d8\u06d6\u06d8";
                    break;
                case -1430716583:
                    // The cast checks only the outer type. Any List, whatever its element type,
                    // passes, and a non-List value throws ClassCastException here. A null value
                    // passes the cast as null and is handed on unchanged.
                    CosConfigActivity.onConfigListChanged(
                            cosConfigActivity,
                            (List) value);
                    state0 = "\u06db\u06db\u06e6\u06d8\u06d9\u06e1\u06db\u06db\u06ec\u06d6\u06e6\u06e8\u06e1\u06e0\u06e4\u06d7\u06ec\u06e8\u06d7\u06db\u06df\u06e8\u06d8\u06e0\u06eb\u06e8\u06d7\u06e1\u06d6\u06d8\u06df\u06e5\u06e8\u06ec\u06ec\u06e5\u06dc\u06e4\u06df\u06e5\u06d9\u06d6\u06d8\u06d8\u06e0\u06d9";
                    break;
                case 1148110497:
                    state0 = "\u06eb\u06dc\u06db\u06ec\u06d6\u06d6\u06d8\u06e8\u06e4\u06e4\u06e4\u06da\u06d8\u06df\u06e6\u06d9\u06e4\u06e4\u06dc\u06d8\u06df\u06dc\u06ec\u06d9\u06dc\u06ec\u06db\u06e4\u06e5\u06d8\u06e4\u06e8\u06d6";
                    break;
                case 1730807989:
                    return;
            }
        }
    }
}
