/*
 * Click listener that forwards clicks to the static
 * ReadCalendarSettingActivity.onCalendarSettingClick, together with the activity captured at
 * construction and the clicked view. onClick drives a loop whose switch key comes from the current
 * string. Its cases assign a new string, make the forwarding call, or return.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity;

public final class BatchScanItemChildClickListener implements View.OnClickListener {
    /**
     * Activity handed to the forwarded call. It is final, so each listener stays bound to the one
     * instance given to its constructor.
     */
    public final ReadCalendarSettingActivity activity2;

    public BatchScanItemChildClickListener(ReadCalendarSettingActivity readCalendarSettingActivity) {
        this.activity2 = readCalendarSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash of the current state string
        String str = "\u06d7\u06e5\u06db\u06db\u06e2\u06eb\u06e0\u06e4\u06d8\u06e8\u06e8\u06df\u06eb\u06d9\u06e8\u06e8\u06e2\u06dc\u06e1\u06d8\u06e0\u06dc\u06d8\u06e4\u06df\u06dc\u06d8\u06db\u06eb\u06e5\u06d8";
        while (true) {
            // The key mixes the string's hashCode with four XOR constants, and the cases below
            // match only specific keys.
            switch (str.hashCode() ^ 0x320 ^ 0x3eb ^ 0x4f ^ 0xf4f398c6) {
                case -1011680173:
                    str = "\u06d7\u06e0\u06dc\u06e0\u06d6\u06e6\u06d8\u06d7\u06eb\u06e8\u06d8\u06d6\u06db\u06eb\u06eb\u06eb\u06d8\u06e7\u06eb\u06d7\u06df\u06e5\u06d8\u06dc\u06d7\u06e1\u06e4\u06d6\u06e2\u06e7\u06eb\u06eb";
                    continue;
                case -634774289:
                    // The view reaches the handler exactly as onClick received it.
                    ReadCalendarSettingActivity.onCalendarSettingClick(this.activity2, view);
                    str = "\u06eb\u06e1\u06d6\u06d8\u06df\u06df\u06db\u06e6\u06e2\u06e5\u06ec\u06e2\u06d6\u06eb\u06e4\u06ec\u06d6\u06df\u06e5\u06e2\u06eb\u06e5\u06d9\u06d7\u06eb\u06dc\u06e8\u06e0\u06e2\u06e4\u06e1\u06d8\u06df\u06e0\u06d7\u06ec\u06e5\u06e0";
                    continue;
                case 254020919:
                    str = "\u06ec\u06e2\u06e0\u06d6\u06e1\u06d6\u06d8\u06d7\u06da\u06d9\u06d8\u06e1\u06e6\u06e4\u06e8\u06d7\u06ec\u06e1\u06eb\u06e8\u06d8\u06eb\u06e6\u06e8\u06eb\u06d7\u06db\u06db\u06d6\u06d8\u06e5\u06e1\u06d8\u06d8\u06e7\u06eb\u06e1\u06e6\u06e6\u06e4\u06d9\u06db\u06d6\u06d8";
                    continue;
                case 1764612520:
                    return;
                // Unlisted keys keep str and loop again.
                default:
                    continue;
            }
        }
    }
}
