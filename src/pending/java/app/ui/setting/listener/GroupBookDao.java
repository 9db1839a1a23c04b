/*
 * Click listener that forwards clicks to the static
 * AppearanceSettingActivity.onAppearanceItemClick, giving it the activity captured at construction
 * and the clicked view. onClick repeats a switch whose key is derived from the current string. Its
 * cases assign a new string, make that call and then assign a new string, or return. The order of
 * cases in the switch has no effect, because at most one case matches a key on each pass.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;

public final class GroupBookDao implements View.OnClickListener {
    /**
     * Activity passed to onAppearanceItemClick. It is final, so it stays fixed once constructed.
     */
    public final AppearanceSettingActivity activity2;

    public GroupBookDao(AppearanceSettingActivity appearanceSettingActivity) {
        this.activity2 = appearanceSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash of the current state string
        String str = "\u06e1\u06d8\u06df\u06dc\u06e8\u06d9\u06ec\u06da\u06e6\u06eb\u06ec\u06e0\u06e0\u06dc\u06e5\u06db\u06db\u06e6\u06d6\u06d9\u06e6\u06d7\u06db\u06e8\u06d8\u06e8\u06eb\u06da\u06ec\u06e2\u06d9\u06d7\u06e0\u06e7\u06dc\u06da\u06e5\u06e0\u06ec\u06df\u06d7\u06dc\u06eb\u06d8\u06e6\u06d9\u06d9\u06dc\u06e8\u06d8\u06e5\u06ec\u06da\u06d8\u06eb\u06e8\u06d8";
        while (true) {
            // Four constants are XORed into the string's hashCode to form the key.
            switch (str.hashCode() ^ 0xcb ^ 0x287 ^ 0x8b ^ 0x49548d73) {
                case -461535462:
                    str = "\u06e8\u06e8\u06d6\u06d8\u06d8\u06e6\u06d6\u06d8\u06d9\u06e4\u06d6\u06d9\u06e5\u06d9\u06e7\u06e6\u06e5\u06d8\u06db\u06e0\u06d8\u06d8\u06e1\u06e4\u06e2\u06e4\u06e4\u06d6\u06d8\u06e8\u06db\u06e6\u06d8\u06d9\u06eb\u06e1\u06d8";
                    continue;
                case 249584048:
                    str = "\u06eb\u06e2\u06e0\u06d8\u06d8\u06d8\u06e2\u06d6\u06eb\u06d7\u06e6\u06e2\u06e1\u06e4\u06db\u06db\u06df\u06e5\u06df\u06e0\u06e6\u06e7\u06e5\u06e7\u06d8\u06e0\u06e4\u06d6\u06e4\u06d7\u06e2\u06db\u06ec\u06e5\u06d6\u06d9\u06e5\u06e2\u06d9\u06ec\u06d9\u06e0\u06dc\u06d8\u06df\u06e0\u06dc\u06d8\u06e2\u06ec\u06d8\u06d8\u06eb\u06e7\u06ec\u06e6\u06df\u06e8";
                    continue;
                case 1316000095:
                    return;
                case 1527040455:
                    // Both the stored activity and the received view go to the handler.
                    AppearanceSettingActivity.onAppearanceItemClick(this.activity2, view);
                    str = "\u06e6\u06db\u06e8\u06e0\u06da\u06e8\u06d7\u06e2\u06e7\u06e7\u06db\u06d7\u06e1\u06e6\u06e7\u06dc\u06dc\u06e4\u06e4\u06eb\u06dc\u06d8\u06db\u06eb\u06e0\u06dc\u06da\u06e5\u06d8\u06d7\u06ec\u06dc\u06d8";
                    continue;
                default:
                    // Other keys keep str unchanged and repeat the loop.
                    continue;
            }
        }
    }
}
