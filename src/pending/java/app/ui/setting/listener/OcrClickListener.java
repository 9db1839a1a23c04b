/*
 * Relays view clicks to the static OcrSettingActivity.handleViewClick with the stored activity and
 * the clicked view. onClick loops on a state string. The string's hash, XORed with fixed
 * constants, chooses a switch case. Each case replaces the state, makes the call or returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.OcrSettingActivity;

public final class OcrClickListener implements View.OnClickListener {
    /**
     * Final and set once in the constructor, so every click is forwarded to this same activity.
     */
    public final OcrSettingActivity ocrActivity;

    public OcrClickListener(OcrSettingActivity activity) {
        this.ocrActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // each state string's hash selects the next step
        String state0 = "\u06e8\u06e2\u06e6\u06d8\u06e1\u06df\u06db\u06d9\u06d8\u06d7\u06e4\u06d6\u06d8\u06e7\u06e7\u06dc\u06db\u06d6\u06eb\u06d6\u06e0\u06e6\u06d8\u06e7\u06e0\u06db\u06e7\u06da\u06d7\u06db\u06e8\u06e2\u06e7\u06d6\u06e6\u06e4\u06ec\u06e6\u06d8";

        while (true) {
            // XOR with fixed constants keeps the mapping from each state string to its case
            // constant.
            switch ((state0.hashCode() ^ 0x2c0 ^ 0xc7 ^ 0x25c ^ 0xf1e094b8)) {
                case -1391418372:
                    return;
                case 339688722:
                    // This is the only case with an effect outside the method. The click result is
                    // void, so the case only advances state0 afterwards.
                    OcrSettingActivity.handleViewClick(
                            ocrActivity,
                            view);
                    state0 = "\u06e6\u06e7\u06e5\u06d8\u06eb\u06d9\u06e5\u06e0\u06df\u06d9\u06ec\u06ec\u06da\u06e7\u06df\u06eb\u06e0\u06d7\u06e0\u06e5\u06e1\u06d8\u06dc\u06da\u06e1\u06e2\u06d6\u06e0\u06e5\u06dc\u06e2";
                    break;
                case 937994670:
                    state0 = "\u06e0\u06d9\u06e1\u06d7\u06e8\u06d7\u06e4\u06dc\u06e6\u06d8\u06e2\u06e2\u06e5\u06e4\u06d8\u06e1\u06d8\u06dc\u06ec\u06ec\u06d6\u06da\u06e4\u06ec\u06e5\u06e7\u06d9\u06d7\u06d6\u06d8\u06e8\u06da";
                    break;
                case 1509375863:
                    state0 = "\u06d6\u06d6\u06eb\u06d8\u06dc\u06d8\u06da\u06d7\u06e8\u06e4\u06eb\u06d8\u06da\u06e4\u06e7\u06e6\u06e2\u06dc\u06d8\u06d6\u06d9\u06e1\u06d8\u06e8\u06db\u06df\u06e4\u06d6\u06d8\u06d7\u06dc\u06e5\u06e4\u06eb\u06e4\u06ec\u06e6";
                    break;
            }
        }
    }
}
