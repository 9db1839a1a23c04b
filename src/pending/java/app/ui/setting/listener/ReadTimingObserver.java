/*
 * Passes each value delivered to this androidx Observer to
 * ReadTimingSettingActivity.onReadTimingChanged, together with the stored activity, after casting
 * it to Integer. onChanged loops over a state string whose hash, XORed with fixed constants,
 * selects a switch case. Cases replace the state string, make the forwarding call or return. No
 * state other than the activity reference is kept between updates.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.ReadTimingSettingActivity;

public final class ReadTimingObserver implements Observer {
    /**
     * Assigned only in the constructor and final, so every forwarded timing update goes to this
     * instance.
     */
    public final ReadTimingSettingActivity readTimingActivity;

    public ReadTimingObserver(ReadTimingSettingActivity activity) {
        this.readTimingActivity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // each state string's hash selects the next step
        String state0 = "\u06e4\u06d6\u06e1\u06d8\u06e2\u06e8\u06e0\u06e5\u06df\u06e1\u06e1\u06e0\u06e6\u06e8\u06d6\u06d8\u06e6\u06eb\u06d6\u06d8\u06e5\u06e6\u06e7\u06e6\u06ec\u06e5\u06d6\u06e1\u06dc\u06d8\u06dc\u06e1\u06d8\u06d8";

        while (true) {
            // The constants never change, so the same state0 text always selects the same case.
            switch ((state0.hashCode() ^ 0x16f ^ 0x37 ^ 0x11e ^ 0xcf631ff1)) {
                case -70630525:
                    // The cast to Integer lets null through and throws ClassCastException for any
                    // other type, such as a Long. The observed source must therefore supply
                    // Integer values or null. The value is handed on boxed, so this method never
                    // unboxes it.
                    ReadTimingSettingActivity.onReadTimingChanged(
                            readTimingActivity,
                            (Integer) value);
                    state0 = "\u06eb\u06d9\u06e2\u06e6\u06e5\u06d6\u06d8\u06d7\u06ec\u06da\u06e8\u06df\u06e1\u06dc\u06db\u06d6\u06d7\u06e1\u06d8\u06dc\u06e7\u06e6\u06d8\u06d6\u06e0\u06e4\u06e4\u06d7\u06e6\u06d8\u06dc\u06db\u06d6\u06d8\u06ec\u06e5\u06e1\u06d8\u06df\u06e8\u06e4\u06e4\u06db\u06e6\u06d8\u06dc\u06e7\u06d9\u06df\u06e5\u06ec\u06e5\u06e6\u06d8\u06d8\u06e1\u06e5\u06e6\u06d8\u06db\u06d8\u06d9";
                    break;
                case 159740508:
                    return;
                case 245557906:
                    state0 = "\u06eb\u06ec\u06e6\u06e6\u06eb\u06dc\u06d8\u06e4\u06d6\u06e7\u06e1\u06db\u06da\u06da\u06d6\u06df\u06db\u06db\u06d9\u06d8\u06e4\u06e5\u06e0\u06e8\u06e2\u06d9\u06da\u06df\u06eb\u06d9\u06dc\u06eb\u06e5\u06d8\u06d9\u06e2\u06db\u06e0\u06e2\u06ec\u06e6\u06da\u06d9\u06d6\u06d8\u06e6\u06d8\u06d7\u06d8\u06df";
                    break;
                case 490475988:
                    state0 = "\u06e7\u06d9\u06d6\u06d8\u06df\u06e4\u06e0\u06dc\u06d8\u06d6\u06e5\u06e1\u06d8\u06e2\u06dc\u06eb\u06e6\u06d8\u06e8\u06d8\u06d6\u06e2\u06e0\u06e7\u06e1\u06e8\u06d8\u06e7\u06eb\u06eb\u06eb\u06e0\u06e5\u06d8\u06e7\u06e6\u06d8\u06dc\u06da\u06e6\u06d8\u06e6\u06e6\u06e4\u06db\u06d9";
                    break;
            }
        }
    }
}
