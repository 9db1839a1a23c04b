/*
 * Passes a click on an appearance option to the static invoke$lambda_0 of
 * AppearanceSettingActivity$Items$OptionItem$ClickAction, along with the activity kept by this
 * listener and the clicked view. Inside onClick a loop recomputes a key from a local string each
 * round. Two cases only swap the string, one makes the call and then swaps it, and one returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity$Items$OptionItem$ClickAction;

public final class AppearanceSettingOptionClickListener
        implements View.OnClickListener {
    /**
     * Supplied once at construction; every click forwards this same activity.
     */
    public final AppearanceSettingActivity activity;

    public AppearanceSettingOptionClickListener(AppearanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on the string's hash; dispatches to the activity's click lambda.
        String str = "\u06e8\u06e0\u06e0\u06db\u06db\u06df\u06d6\u06df\u06d6\u06e5\u06ec\u06df\u06d8\u06e1\u06eb\u06e4\u06e6\u06eb\u06dc\u06d6\u06d6\u06d8\u06e8\u06e2\u06e6\u06d8\u06d7\u06d6\u06e5\u06d8\u06e6\u06e2\u06d7\u06da\u06d7\u06d8\u06d8\u06e7\u06e8\u06e6\u06d8\u06d8\u06ec\u06da\u06dc\u06db\u06e7";
        while (true) {
            // The four constants are XORed into the hash, so the labels below are values of that
            // mix rather than raw string hashes.
            switch (str.hashCode() ^ 0x27 ^ 0x226 ^ 0x255 ^ 0xaf0f2f88) {
                default:
                    // With no matching label the loop repeats on the same str.
                    continue;
                case -1244953841: {
                    str = "\u06e0\u06df\u06dc\u06d8\u06d7\u06d9\u06e6\u06d8\u06e7\u06e1\u06d6\u06e0\u06e5\u06d7\u06d8\u06d8\u06d9\u06e8\u06e7\u06d8\u06d6\u06ec\u06d8\u06dc\u06e4\u06e5\u06ec\u06ec\u06d6\u06e1\u06e1\u06e4\u06e1\u06df\u06e2\u06e6\u06d6\u06e6\u06d9\u06eb\u06e4\u06dc\u06e2\u06d7\u06d6\u06d6\u06da\u06e2\u06da\u06e0\u06dc\u06db\u06d8\u06d8\u06eb\u06ec\u06d7";
                    continue;
                }
                case -1003369866: {
                    // The option's click action runs here, ahead of the string swap that steers
                    // the next round.
                    AppearanceSettingActivity$Items$OptionItem$ClickAction.invoke$lambda_0(activity, view);
                    str = "\u06ec\u06e4\u06e5\u06e0\u06e7\u06e1\u06db\u06d6\u06d6\u06d8\u06d8\u06df\u06ec\u06da\u06e2\u06d9\u06da\u06df\u06e6\u06d8\u06e5\u06da\u06e2\u06e4\u06d9\u06d6\u06dc\u06e2\u06e5\u06d8\u06dc\u06e7";
                    continue;
                }
                case -397341031: {
                    // The sole exit from the loop and from onClick.
                    return;
                }
                case 1347523958: {
                    str = "\u06db\u06e2\u06db\u06ec\u06e7\u06e0\u06df\u06d7\u06eb\u06db\u06ec\u06d6\u06d8\u06e8\u06ec\u06e0\u06e6\u06e8\u06d6\u06e2\u06df\u06ec\u06e6\u06d9\u06e0\u06e6\u06d8\u06db\u06da\u06d8\u06d6\u06e0\u06da\u06d8\u06d9\u06e5\u06db\u06eb\u06e0\u06ec\u06e2\u06e8\u06dc\u06e2\u06eb\u06e6";
                    continue;
                }
            }
        }
    }
}
