/*
 * Sends a click on a view to AppearanceSettingActivity.onSettingItemClick, together with the
 * activity stored in the field. onClick loops over a switch on an int state derived from a string
 * hashCode XORed with constants. One case makes the call, one returns, and two only replace the
 * state.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;

public final class ChapterDao implements View.OnClickListener {
    /**
     * Target of every forwarded click; assigned once, in the constructor.
     */
    public final AppearanceSettingActivity activity2;

    public ChapterDao(AppearanceSettingActivity appearanceSettingActivity) {
        this.activity2 = appearanceSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed by string hash codes; loops until the return state is reached.
        int hashCode = "\u06d6\u06ec\u06e6\u06d8\u06e0\u06d9\u06e2\u06e2\u06d8\u06d8\u06e1\u06eb\u06e8\u06e7\u06df\u06d6\u06d8\u06e1\u06e5\u06e7\u06d7\u06e8\u06d8\u06e0\u06d9\u06d9\u06da\u06d9\u06d6\u06e4\u06e1\u06e7\u06d8\u06da\u06ec\u06e5\u06d8\u06e5\u06e5\u06ec\u06e7\u06e1\u06ec\u06e4\u06e5\u06d8".hashCode();
        while (true) {
            // The masked value picks the case; a case that does not return assigns a new hashCode,
            // and the next pass applies the same mask to it.
            switch (hashCode ^ 0x3ab ^ 0x3ee ^ 0x27b ^ 0xa431728a) {
                case -1123775566:
                    // Only exit from the loop; the click result is not reported back to the view.
                    return;
                case -562639410:
                    hashCode = "\u06d9\u06e5\u06e7\u06d8\u06da\u06d8\u06ec\u06d6\u06e6\u06dc\u06db\u06e7\u06e8\u06d8\u06d6\u06d7\u06eb\u06eb\u06d9\u06d9\u06e1\u06e7\u06ec\u06eb\u06e4\u06e6\u06d8\u06e1\u06e8\u06e0\u06e5\u06e8\u06e7\u06eb\u06d9\u06e8\u06d9\u06e1\u06e4\u06d8\u06e1\u06e6\u06d8\u06d8\u06e7\u06d8\u06d8\u06ec\u06db\u06da\u06d9\u06da\u06e5".hashCode();
                    continue;
                case 633060728:
                    hashCode = "\u06e5\u06e1\u06e4\u06d8\u06e1\u06e6\u06d9\u06ec\u06eb\u06ec\u06e5\u06ec\u06e5\u06d9\u06d8\u06d9\u06e5\u06d8\u06da\u06e5\u06ec\u06e2\u06d7\u06d7\u06e4\u06d6\u06e5\u06e0\u06df\u06e8\u06df\u06d6\u06e5\u06df\u06e8\u06e6\u06d8".hashCode();
                    continue;
                case 817679133:
                    // The static method receives the activity explicitly, and the new state is set
                    // only after it returns, so an exception from it leaves onClick straight away.
                    AppearanceSettingActivity.onSettingItemClick(this.activity2, view);
                    hashCode = "\u06d8\u06e5\u06eb\u06dc\u06e1\u06e8\u06e8\u06dc\u06e1\u06d8\u06e2\u06e4\u06e6\u06d8\u06e4\u06e5\u06df\u06e2\u06e7\u06d6\u06d8\u06df\u06e8\u06e5\u06d9\u06dc\u06e8\u06e8\u06eb\u06d8\u06da\u06eb\u06ec\u06e8\u06e5\u06e5\u06dc\u06df\u06e5\u06df\u06d7\u06d6\u06d8\u06db\u06e8\u06d7".hashCode();
                    continue;
                default:
                    continue;
            }
        }
    }
}
