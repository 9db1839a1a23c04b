/*
 * Forwards a CompoundButton's checked-state change to ReadTimeRecordActivity's static s1 method,
 * passing the held activity, the button that changed and the new checked value. The callback runs
 * a loop that recomputes a case key from the current string's hash XORed with four constants.
 * Matching branches swap in another string, make the s1 call, or return. The activity reference
 * captured in the constructor is the only state the listener keeps, and it reads nothing from the
 * button before passing it on.
 */
package app.feature.time.record.ui.callback;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class ReadTimeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Receiver passed to s1 as its first argument; it is set once, in the constructor.
     */
    public final ReadTimeRecordActivity database;

    public ReadTimeCheckedChangeListener(ReadTimeRecordActivity readTimeRecordActivity) {
        this.database = readTimeRecordActivity;
    }

    /**
     * z is the button's new checked state as Android delivers it, and it is passed through
     * unchanged to s1 together with the same button.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // State machine keyed on the hash of the current state string
        String state = "\u06e0\u06ec\u06dc\u06d8\u06d6\u06e1\u06d7\u06e0\u06e0\u06d9\u06db\u06d6\u06d8\u06eb\u06dc\u06d8\u06d8\u06e7\u06e2\u06d8\u06e8\u06d9\u06df\u06d8\u06e8\u06db\u06e0\u06eb\u06e8\u06d6\u06ec\u06d9\u06d7\u06e6\u06e1\u06df\u06eb\u06dc\u06e4\u06ec\u06e8\u06eb\u06d8\u06d8\u06dc\u06e5\u06e1\u06e6\u06e7\u06d7";
        while (true) {
            // Four literal constants are XORed into the hash on each pass, and the result alone
            // chooses the branch. The string literals and the constants therefore only work as a
            // matched set.
            switch (state.hashCode() ^ 0x291 ^ 0xa9 ^ 0x2ee ^ 0xb2687a9a) {
                case -1287393976:
                    state = "\u06d6\u06db\u06dc\u06e7\u06d9\u06e6\u06df\u06db\u06eb\u06e5\u06e4\u06d8\u06ec\u06e2\u06ec\u06da\u06e1\u06d6\u06d8\u06d9\u06e8\u06e5\u06d8\u06e1\u06d9\u06eb\u06dc\u06e1\u06df\u06e6\u06e5\u06e0\u06d6\u06d9\u06e4\u06e8\u06d9\u06e5\u06d8\u06df\u06e7\u06e6\u06d8\u06e8\u06da\u06e5";
                    continue;
                case -1051900584:
                    // s1 receives the button and the flag exactly as delivered, and the string is
                    // replaced before the next pass.
                    ReadTimeRecordActivity.s1(this.database, compoundButton, z);
                    state = "\u06e7\u06e7\u06e5\u06da\u06ec\u06dc\u06e4\u06dc\u06db\u06e8\u06dc\u06dc\u06d8\u06e6\u06e4\u06e0\u06e7\u06da\u06dc\u06d8\u06da\u06d7\u06d6\u06d8\u06e5\u06e0\u06e8\u06e4\u06e5\u06d8\u06d8\u06e8\u06e2\u06e5\u06ec\u06d9\u06df\u06e0\u06e1\u06d7\u06e7\u06e6\u06e5\u06d8\u06d9\u06e0\u06e2\u06e7\u06da\u06e1\u06d6\u06e1\u06dc";
                    continue;
                case -876662366:
                    state = "\u06e2\u06d9\u06ec\u06eb\u06e0\u06d9\u06e5\u06e6\u06eb\u06ec\u06e0\u06eb\u06e0\u06eb\u06df\u06d9\u06e5\u06da\u06d6\u06db\u06ec\u06dc\u06dc\u06e6\u06db\u06df\u06e0\u06eb\u06e0\u06d8\u06e2\u06da\u06e1\u06d8\u06db\u06e4\u06db\u06d8\u06e5\u06d8\u06da\u06e7\u06dc\u06d8\u06e6\u06d9\u06dc\u06d8\u06d7\u06e1\u06d6\u06d8";
                    continue;
                case -284717916:
                    state = "\u06e0\u06e8\u06e5\u06dc\u06dc\u06e1\u06d8\u06db\u06eb\u06e8\u06d7\u06d7\u06df\u06dc\u06db\u06d7\u06da\u06e7\u06e4\u06d7\u06e7\u06dc\u06d8\u06d7\u06ec\u06ec\u06e1\u06d6\u06d8\u06d8\u06e1\u06e4\u06d7\u06da\u06e1\u06e1\u06d7\u06e8\u06d8\u06d8\u06e5\u06d9\u06d7\u06db\u06dc\u06ec\u06e8\u06eb\u06e2\u06e7\u06ec\u06d8\u06d9\u06da\u06dc\u06d8\u06eb\u06d7\u06d6\u06d8";
                    continue;
                case 583592709:
                    // This is the only return point of the callback.
                    return;
                default:
                    continue;
            }
        }
    }
}
