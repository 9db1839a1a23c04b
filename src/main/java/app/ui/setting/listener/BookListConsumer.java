/*
 * Click listener that forwards clicks to the static SettingActivity.onSettingItemClick, passing
 * the activity stored at construction and the clicked view. onClick runs a loop that switches on a
 * key derived from a string. Each case either swaps in a new string, makes the handler call, or
 * returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.SettingActivity;

public final class BookListConsumer implements View.OnClickListener {
    /**
     * Activity handed to the handler. It is final, so the constructor fixes it.
     */
    public final SettingActivity activity2;

    public BookListConsumer(SettingActivity settingActivity) {
        this.activity2 = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash of the current state string
        String str = "\u06e0\u06db\u06dc\u06d8\u06ec\u06e8\u06d7\u06ec\u06e2\u06e0\u06e4\u06e5\u06da\u06d6\u06db\u06e4\u06d7\u06db\u06e6\u06d8\u06e4\u06d6\u06d6\u06d8\u06db\u06e2\u06dc\u06ec\u06db\u06d6\u06d9\u06e1\u06d8\u06dc\u06df\u06d6\u06d8\u06d9\u06e8\u06d8";
        while (true) {
            // The key is the string's hashCode XORed with four constants, so a given string always
            // selects the same case.
            switch (str.hashCode() ^ 0x2ac ^ 0x187 ^ 0x2fe ^ 0x9647bfc8) {
                case -1474940233:
                    str = "\u06e8\u06e8\u06e6\u06e1\u06e0\u06e5\u06d9\u06e1\u06e0\u06e0\u06e8\u06e4\u06e8\u06d6\u06d7\u06d7\u06d8\u06e7\u06d8\u06e4\u06e4\u06d9\u06e1\u06d9\u06d8\u06dc\u06da\u06e4\u06e0\u06db\u06e4";
                    continue;
                case -769563780:
                    // The clicked view is forwarded unchanged along with the stored activity.
                    SettingActivity.onSettingItemClick(this.activity2, view);
                    str = "\u06d8\u06ec\u06e5\u06d8\u06e5\u06d8\u06d8\u06db\u06d9\u06eb\u06db\u06dc\u06ec\u06e1\u06df\u06e5\u06e1\u06e7\u06e7\u06e6\u06d8\u06dc\u06da\u06e6\u06e1\u06dc\u06dc\u06db\u06e8\u06e5\u06e2\u06da\u06e1\u06d6\u06d8\u06d8\u06d8\u06db\u06e2\u06d8\u06da\u06db\u06eb\u06e8\u06d8\u06d9\u06e4\u06db\u06e5\u06e2";
                    continue;
                case 85334977:
                    str = "\u06d7\u06e1\u06e6\u06ec\u06e2\u06db\u06e8\u06df\u06d8\u06d8\u06db\u06eb\u06ec\u06e5\u06e8\u06d9\u06e4\u06e5\u06e5\u06e1\u06d8\u06e2\u06df\u06d7\u06df\u06dc\u06e2\u06d9\u06d7";
                    continue;
                case 2110845709:
                    return;
                // Keys not listed leave str as it is and loop again.
                default:
                    continue;
            }
        }
    }
}
