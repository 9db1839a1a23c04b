/*
 * Forwards a click to the static invoke$lambda_0 of
 * AppearanceSettingActivity$Items$SettingItem$ClickAction, passing it the activity held here and
 * the clicked view. onClick runs a loop whose branch is chosen from the hash of a local string.
 * Two cases only replace that string, one makes the forwarding call and then replaces it, and one
 * returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity$Items$SettingItem$ClickAction;

public final class AppearanceSettingClickListener
        implements View.OnClickListener {
    /**
     * Captured by the constructor and passed as the first argument of the lambda call; the
     * listener holds no other state.
     */
    public final AppearanceSettingActivity activity;

    public AppearanceSettingClickListener(AppearanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // State machine keyed on the string's hash; dispatches to the activity's click lambda.
        String str = "\u06e1\u06e5\u06e7\u06d8\u06ec\u06dc\u06e7\u06d8\u06e8\u06e5\u06d6\u06d7\u06e5\u06e4\u06e8\u06e6\u06e2\u06dc\u06d8\u06e5\u06d8\u06e8\u06d7\u06e1\u06d7\u06e5\u06e7\u06d8\u06eb\u06dc\u06d7\u06e0\u06df\u06e5\u06d8\u06da\u06e2\u06eb\u06df\u06e8\u06eb\u06e6\u06d9\u06e1\u06d9\u06da\u06ec\u06db\u06ec\u06e8\u06da\u06eb\u06e4\u06e5\u06d7\u06e4\u06e1\u06e0\u06db";
        while (true) {
            // The branch key is the string's hash XORed with four constants; the case labels match
            // only that combined value.
            switch (str.hashCode() ^ 0x2e1 ^ 0xf7 ^ 1 ^ 0xd7b80f47) {
                default:
                    // A key that matches no case loops again with str unchanged.
                    continue;
                case -1498291175: {
                    str = "\u06e8\u06da\u06e7\u06d9\u06e5\u06df\u06e6\u06d8\u06d8\u06d8\u06d8\u06d7\u06d8\u06d7\u06da\u06e1\u06d8\u06e6\u06db\u06d6\u06d8\u06df\u06e1\u06d9\u06e2\u06da\u06e5\u06e0\u06e7\u06e1\u06d8\u06eb\u06dc\u06db\u06e4\u06d6\u06e6\u06d8\u06e8\u06e6\u06db";
                    continue;
                }
                case -166226355: {
                    str = "\u06d8\u06e1\u06d7\u06db\u06e7\u06dc\u06d8\u06d7\u06e2\u06e0\u06e0\u06d7\u06e2\u06d8\u06eb\u06e8\u06d8\u06da\u06e1\u06eb\u06e7\u06d8\u06e1\u06d8\u06da\u06dc\u06e7\u06e4\u06d9\u06e8\u06d8\u06e2\u06db\u06db\u06d8\u06e0\u06e8\u06e2\u06e7\u06e7";
                    continue;
                }
                case 1850062593: {
                    // Returning ends onClick; no other case leaves the loop.
                    return;
                }
                case 1957940967: {
                    // The call comes before str is reassigned, so the lambda has finished when the
                    // next branch is chosen.
                    AppearanceSettingActivity$Items$SettingItem$ClickAction.invoke$lambda_0(activity, view);
                    str = "\u06e2\u06dc\u06d6\u06d8\u06dc\u06e2\u06eb\u06e8\u06e0\u06d6\u06d8\u06e7\u06e0\u06df\u06e0\u06e5\u06da\u06e7\u06da\u06d6\u06e1\u06eb\u06e6\u06d8\u06db\u06e6\u06d7\u06e7\u06dc\u06e1\u06d8\u06e8\u06e2\u06e1\u06d8\u06e7\u06e4\u06db\u06d7\u06e8\u06e4";
                    continue;
                }
            }
        }
    }
}
