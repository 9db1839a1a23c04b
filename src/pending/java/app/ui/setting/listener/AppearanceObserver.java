/*
 * Watches an androidx.lifecycle value and hands each change to the static
 * AppearanceSettingActivity.handleBooleanChange along with the stored activity. onChanged casts
 * the incoming Object to Boolean before the call, so the observed value must hold Boolean values.
 * Control moves through a loop keyed on a local string until a returning case is reached.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;

/**
 * Registered as an Observer, so onChanged is called with each new value of whatever it observes.
 */
public final class AppearanceObserver implements Observer {
    /**
     * The activity that is passed along on each change; it is fixed when the observer is built.
     */
    public final AppearanceSettingActivity activity;

    public AppearanceObserver(AppearanceSettingActivity appearanceSettingActivity) {
        this.activity = appearanceSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String i = "\u06d7\u06d6\u06d7\u06dc\u06e7\u06e1\u06ec\u06d9\u06e6\u06e8\u06db\u06eb\u06d6\u06d7\u06df\u06eb\u06db\u06db\u06e7\u06d6\u06e8\u06d8\u06e4\u06dc\u06e2\u06ec\u06e1\u06e7\u06d8\u06df\u06df\u06e2\u06e6\u06df\u06e6\u06d8\u06d7\u06e0\u06e8";
        while (true) {
            // XORs the string's hash with four constants, and the cases hold the only values that
            // do anything. Any other value loops again without a change.
            switch (i.hashCode() ^ 0x10e ^ 0x7a ^ 0x286 ^ 0xf4d32607) {
                case -556615918:
                    // The cast throws ClassCastException if obj is not a Boolean, while a null obj
                    // passes the cast and reaches the handler as null.
                    AppearanceSettingActivity.handleBooleanChange(this.activity, (Boolean) obj);
                    i = "\u06e4\u06e5\u06d7\u06df\u06df\u06e5\u06e4\u06da\u06e8\u06e2\u06ec\u06e6\u06d8\u06e1\u06d9\u06eb\u06d6\u06dc\u06e4\u06e5\u06d9\u06df\u06df\u06dc\u06e7\u06d8\u06d8\u06e4\u06e7\u06d7\u06e0\u06da\u06e4\u06ec\u06eb";
                    continue;
                case -430233492:
                    i = "\u06e0\u06ec\u06db\u06ec\u06e7\u06e7\u06e7\u06d8\u06d8\u06eb\u06d6\u06d7\u06d9\u06da\u06eb\u06e1\u06d6\u06d8\u06d8\u06e4\u06dc\u06e4\u06e6\u06ec\u06dc\u06e1\u06e6\u06d8\u06e8\u06e8\u06e6\u06d8\u06e5\u06d8\u06d8\u06df\u06db\u06d9\u06e7\u06eb\u06d6\u06d8\u06d7\u06e5\u06e4\u06dc\u06df\u06db\u06da\u06eb\u06e7\u06e1\u06d8\u06d8\u06e0\u06e4\u06db";
                    continue;
                case -208664613:
                    i = "\u06d8\u06e2\u06e4\u06e8\u06dc\u06db\u06e7\u06e7\u06e8\u06d8\u06e1\u06d9\u06d6\u06d8\u06e6\u06d9\u06da\u06d6\u06d7\u06ec\u06e8\u06e0\u06e1\u06d7\u06d7\u06df\u06ec\u06dc\u06e8\u06e8\u06df\u06d6\u06d9\u06dc\u06da\u06df\u06e6\u06e8\u06d8\u06e6\u06da\u06e8\u06db\u06e8\u06da\u06d8\u06d6\u06e1\u06d8\u06dc\u06d8\u06dc\u06db\u06ec\u06df\u06e0\u06e5\u06e8\u06d8";
                    continue;
                case 1051613931:
                    // This is the only case that ends onChanged.
                    return;
                default:
                    continue;
            }
        }
    }
}
