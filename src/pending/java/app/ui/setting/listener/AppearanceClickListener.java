/*
 * Passes a view click to the static AppearanceSettingActivity.handleClick, giving it the activity
 * held by the listener and the view that was clicked. The handling runs inside a loop that
 * switches on a number derived from a local string. Cases move to another string, make the call,
 * or leave the method.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;

/**
 * Stateless apart from the activity field, so one instance can serve several views of the same
 * screen.
 */
public final class AppearanceClickListener implements View.OnClickListener {
    /**
     * Final and set only by the constructor. Every forwarded click uses this same activity
     * instance.
     */
    public final AppearanceSettingActivity activity;

    public AppearanceClickListener(AppearanceSettingActivity appearanceSettingActivity) {
        this.activity = appearanceSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String i = "\u06db\u06d8\u06e7\u06d8\u06e0\u06e1\u06dc\u06e2\u06df\u06dc\u06d6\u06dc\u06e7\u06d8\u06df\u06d8\u06d7\u06e6\u06e5\u06e7\u06d8\u06e0\u06d6\u06d9\u06e4\u06df\u06d6\u06d8\u06e7\u06d8\u06e8\u06d8\u06df\u06ec\u06e2";
        while (true) {
            // Four constants are XORed into the string's hash. A result with no listed case falls
            // to default and continues with the string unchanged.
            switch (i.hashCode() ^ 0x39f ^ 0x119 ^ 0x26b ^ 0xd5ef97a9) {
                case -1397681848:
                    // The call is made from inside the loop, and the string is reassigned before
                    // the next pass.
                    AppearanceSettingActivity.handleClick(this.activity, view);
                    i = "\u06d7\u06eb\u06e2\u06d7\u06d7\u06e0\u06da\u06d7\u06ec\u06d9\u06e2\u06e1\u06d8\u06e5\u06e1\u06df\u06d9\u06e2\u06e1\u06db\u06e4\u06e1\u06e5\u06d7\u06d9\u06e0\u06e6\u06e7\u06e5\u06d8\u06d8\u06e6\u06e1\u06d9\u06e1\u06e4\u06e1\u06d8\u06e0\u06e1\u06d8\u06da\u06da\u06e1";
                    continue;
                case -1299207591:
                    // No other case leaves the loop, so the method ends only when this case is
                    // selected.
                    return;
                case 450164232:
                    i = "\u06d9\u06ec\u06e5\u06d8\u06d9\u06e5\u06e4\u06e0\u06e5\u06d9\u06e2\u06d7\u06e5\u06d8\u06da\u06d6\u06eb\u06e8\u06e7\u06eb\u06db\u06e8\u06da\u06e2\u06d6\u06dc\u06d8\u06e1\u06e0\u06e4\u06db\u06e7\u06e7";
                    continue;
                case 1472642749:
                    i = "\u06e0\u06db\u06da\u06e4\u06d9\u06eb\u06df\u06d7\u06df\u06e1\u06e1\u06df\u06e7\u06d8\u06db\u06e4\u06e1\u06d8\u06d8\u06db\u06e0\u06dc\u06e1\u06d6\u06dc\u06d8\u06e2\u06d8\u06d6\u06ec\u06e1\u06e7\u06d8\u06df\u06d6\u06e1\u06d8\u06da\u06e1\u06d8\u06df\u06d8\u06e2\u06e4\u06d8\u06d8\u06d8\u06d7\u06e6\u06e0\u06d9\u06d7\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
