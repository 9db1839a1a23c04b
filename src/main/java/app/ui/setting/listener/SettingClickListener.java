/*
 * Forwards each click on a settings view to SettingActivity's static handleClick, along with the
 * activity held by this listener and the clicked view. onClick runs a loop that picks its next
 * branch from the hash of a local string. In that loop one case calls the handler, others replace
 * the string, and one returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.SettingActivity;

public final class SettingClickListener
        implements View.OnClickListener {
    /**
     * Set once in the constructor and passed unchanged to handleClick on every click.
     */
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // State machine keyed on the string's hash; dispatches to the activity's click handler.
        String str = "\u06e0\u06e6\u06d6\u06e5\u06e2\u06d9\u06e6\u06d8\u06db\u06e8\u06db\u06e4\u06e5\u06dc\u06dc\u06d8\u06da\u06db\u06d6\u06eb\u06d6\u06eb\u06e1\u06e8\u06e7\u06d7\u06e5\u06df\u06e8\u06e0\u06ec\u06ec\u06e4\u06ec\u06eb\u06e6";
        while (true) {
            // Only the hash XORed with all four constants picks the branch, so editing any string
            // or constant changes the path taken.
            switch (str.hashCode() ^ 0x203 ^ 0x37d ^ 0x35d ^ 0x6a9dd63e) {
                default:
                    continue;
                case -2019458681: {
                    // The handler runs before str is replaced, so the click is already handled
                    // when the loop continues.
                    SettingActivity.handleClick(activity, view);
                    str = "\u06e7\u06db\u06eb\u06d8\u06e0\u06e5\u06e4\u06e8\u06e7\u06db\u06d8\u06d8\u06d8\u06d8\u06e6\u06d6\u06e7\u06d8\u06e7\u06e4\u06e1\u06d8\u06e1\u06d9\u06eb\u06dc\u06d8\u06e5\u06e0\u06e1\u06e6\u06df\u06da\u06dc\u06d8\u06dc\u06eb\u06dc\u06e6\u06d9\u06e5\u06d8\u06eb\u06e0\u06d6\u06d8\u06db\u06e7\u06e7\u06e0\u06d9\u06e5\u06d8\u06e7\u06e1\u06d8\u06e2\u06da\u06e8\u06d8";
                    continue;
                }
                case -1510920541: {
                    str = "\u06eb\u06e5\u06eb\u06e2\u06d7\u06e5\u06d8\u06d9\u06e0\u06e6\u06d6\u06e0\u06d6\u06d8\u06df\u06d6\u06e6\u06d8\u06ec\u06e0\u06e6\u06e2\u06e2\u06d8\u06e7\u06d9\u06e1\u06e4\u06e4\u06d7\u06e1\u06ec\u06e1\u06d8\u06d9\u06d9\u06e1\u06e2\u06e7\u06eb\u06eb\u06e8\u06d7\u06df\u06df\u06e6\u06ec\u06e2\u06ec\u06ec\u06dc\u06e4";
                    continue;
                }
                case 1323074247: {
                    str = "\u06d7\u06ec\u06d6\u06d8\u06e5\u06d7\u06e2\u06eb\u06d6\u06d6\u06e5\u06d7\u06db\u06eb\u06e7\u06dc\u06dc\u06e5\u06d6\u06e2\u06df\u06e1\u06ec\u06e5\u06e6\u06d8\u06e1\u06eb\u06e7\u06e4\u06da\u06e2";
                    continue;
                }
                // This return is the loop's only exit.
                case 1965556491: {
                    return;
                }
            }
        }
    }
}
