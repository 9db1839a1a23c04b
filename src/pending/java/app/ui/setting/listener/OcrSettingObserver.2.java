/*
 * Relays each value delivered to this androidx Observer into OcrSettingActivity.handleChange,
 * together with the activity kept here. onChanged runs a loop whose branch comes from the hash of
 * a local string. Two cases just replace the string, one casts the value and calls the handler,
 * and one returns.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.OcrSettingActivity;

public final class OcrSettingObserver
        implements Observer {
    /**
     * Fixed at construction and passed first to handleChange on every change.
     */
    public final OcrSettingActivity activity;

    public OcrSettingObserver(OcrSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object bool) {
        // State machine keyed on the string's hash; forwards the observed value to the activity.
        String str = "\u06df\u06e8\u06d8\u06d8\u06df\u06e6\u06e5\u06e0\u06e0\u06e0\u06ec\u06e1\u06e7\u06dc\u06ec\u06eb\u06e4\u06e4\u06d9\u06eb\u06da\u06d7\u06df\u06e7\u06db\u06ec\u06d6\u06e6\u06d8\u06da\u06eb\u06d7\u06df\u06da\u06db\u06d8\u06db\u06e7";
        while (true) {
            // Labels are compared with the hash XORed by four constants, not with the raw hash.
            switch (str.hashCode() ^ 0x56 ^ 0x297 ^ 0x143 ^ 0x92697a5e) {
                default:
                    continue;
                case -1771140396: {
                    // The cast accepts a Boolean or null; any other type throws ClassCastException
                    // here, before handleChange runs.
                    OcrSettingActivity.handleChange(activity, (Boolean) bool);
                    str = "\u06e1\u06df\u06e5\u06d8\u06db\u06e7\u06d8\u06e4\u06d6\u06e1\u06d8\u06e0\u06d9\u06e5\u06ec\u06d6\u06e7\u06d8\u06dc\u06e1\u06e5\u06d8\u06db\u06e1\u06e7\u06da\u06e5\u06d6\u06e6\u06e2\u06eb\u06d9\u06e4\u06e6\u06d8\u06ec\u06d7\u06e2\u06d7\u06d8\u06e7\u06d8\u06ec\u06d8\u06db\u06e6\u06d9\u06d6\u06d8\u06db\u06e0\u06e1\u06d9\u06e6\u06e5\u06d8";
                    continue;
                }
                case -808437022: {
                    str = "\u06e7\u06ec\u06e4\u06db\u06e2\u06e2\u06da\u06d8\u06e5\u06d9\u06e8\u06da\u06e1\u06df\u06e7\u06dc\u06db\u06e2\u06d8\u06df\u06db\u06e4\u06dc\u06d6\u06dc\u06e1\u06e6\u06e0\u06dc\u06e1\u06d8\u06e4\u06e5\u06e2\u06e7\u06d6\u06eb\u06e4\u06e6\u06e0\u06df\u06e8\u06d9\u06db\u06e7\u06e1\u06d8\u06e8\u06eb\u06e0\u06e5\u06ec\u06df\u06d6\u06ec\u06eb";
                    continue;
                }
                case -150686810: {
                    // This case is the loop's only exit.
                    return;
                }
                case 92974950: {
                    str = "\u06ec\u06e1\u06e1\u06e1\u06e2\u06d9\u06e7\u06dc\u06e8\u06d8\u06e0\u06dc\u06d8\u06dc\u06d9\u06ec\u06d8\u06eb\u06d7\u06e8\u06e6\u06d8\u06e5\u06e5\u06d6\u06d8\u06eb\u06d8\u06d6\u06d7\u06e5\u06df\u06e1\u06d9\u06e1\u06d8\u06d8\u06dc\u06e7\u06d8";
                    continue;
                }
            }
        }
    }
}
