/*
 * Passes a click through to AppearanceSettingActivity.onSettingClick, with the stored activity and
 * the clicked view as arguments. The handler loops over a switch on an int state, which is a
 * string hashCode XORed with constants. Each case either moves the state on, makes the call and
 * then moves on, or returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;

public final class BackupErrorConsumer2 implements View.OnClickListener {
    /**
     * Fixed at construction and used as the first argument of onSettingClick; the listener keeps
     * no other state.
     */
    public final AppearanceSettingActivity activity2;

    public BackupErrorConsumer2(AppearanceSettingActivity appearanceSettingActivity) {
        this.activity2 = appearanceSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed by string hash codes; loops until the return state is reached.
        int hashCode = "\u06e2\u06e4\u06e1\u06d8\u06e0\u06e4\u06e6\u06d8\u06da\u06e2\u06da\u06e0\u06e4\u06d6\u06e5\u06e0\u06da\u06e6\u06d6\u06e4\u06e8\u06e0\u06e5\u06d8\u06db\u06e1\u06ec\u06ec\u06e5\u06df\u06d7\u06da\u06e2\u06d6\u06e0\u06e6\u06d8\u06e2\u06e2\u06e7".hashCode();
        while (true) {
            // The state changes only where a case assigns a new hashCode, and every case label is
            // compared against the state after the same XOR mask.
            switch (hashCode ^ 0x2a ^ 0x2d0 ^ 0xca ^ 0xc175a918) {
                case -779211245:
                    hashCode = "\u06da\u06d8\u06e0\u06db\u06e0\u06e8\u06db\u06d7\u06e4\u06ec\u06da\u06d7\u06d8\u06d8\u06e1\u06e4\u06da\u06d6\u06d8\u06dc\u06e7\u06dc\u06d8\u06e4\u06d6\u06db\u06e7\u06d9\u06e5\u06eb\u06ec\u06db\u06ec\u06da\u06e5\u06d6\u06d6\u06e6\u06e2\u06eb\u06d8\u06d8\u06da\u06e5\u06e5\u06e2\u06e6\u06e7\u06d8\u06db\u06e2\u06db\u06d8\u06d8\u06d9\u06d8\u06ec\u06d9".hashCode();
                    continue;
                case 516244071:
                    // onSettingClick is static and takes the activity explicitly. The next state
                    // is set only after it returns, so a thrown exception ends onClick without
                    // reaching the return case.
                    AppearanceSettingActivity.onSettingClick(this.activity2, view);
                    hashCode = "\u06df\u06e4\u06dc\u06da\u06df\u06e8\u06d9\u06e7\u06e6\u06e7\u06d7\u06ec\u06e1\u06e6\u06d8\u06e8\u06e2\u06df\u06df\u06da\u06e8\u06d8\u06eb\u06df\u06e5\u06d8\u06e0\u06d7\u06e8\u06d8\u06d9\u06d6\u06d7\u06eb\u06e2\u06e1\u06df\u06e4".hashCode();
                    continue;
                case 597102104:
                    // Sole exit of the loop; onClick returns nothing.
                    return;
                case 1643472371:
                    hashCode = "\u06d8\u06eb\u06d8\u06d8\u06e0\u06db\u06eb\u06e7\u06e0\u06e1\u06d8\u06db\u06e8\u06e2\u06df\u06e5\u06dc\u06db\u06d9\u06e6\u06e7\u06d7\u06e4\u06d6\u06eb\u06d6\u06d8\u06e7\u06e7\u06d6\u06d8\u06e5\u06eb\u06e8".hashCode();
                    continue;
                default:
                    continue;
            }
        }
    }
}
