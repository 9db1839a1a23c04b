/*
 * Routes a view click to OcrSettingActivity.onSettingClick, supplying the activity kept in the
 * field together with the clicked view. The body loops over a switch whose key is a string's
 * hashCode XORed with four constants. Three of its cases only reassign that key, one makes the
 * call and reassigns it, and one returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.OcrSettingActivity;

public final class BackupStepConsumer implements View.OnClickListener {
    /**
     * OCR settings activity handed to onSettingClick; being final, it cannot be swapped after
     * construction.
     */
    public final OcrSettingActivity activity2;

    public BackupStepConsumer(OcrSettingActivity ocrSettingActivity) {
        this.activity2 = ocrSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed by string hash codes; loops until the return state is reached.
        int hashCode = "\u06e6\u06db\u06e0\u06dc\u06df\u06d6\u06e6\u06db\u06e8\u06d8\u06eb\u06db\u06d9\u06e6\u06ec\u06dc\u06d8\u06e1\u06e7\u06d7\u06eb\u06e2\u06e5\u06ec\u06e4\u06df\u06db\u06dc\u06eb\u06d8\u06dc\u06d9\u06db\u06d6\u06db\u06e6\u06db\u06e6\u06d8\u06e1\u06e7\u06e0\u06eb\u06e1\u06e4\u06dc\u06e1\u06db\u06db\u06da\u06e5\u06db\u06e8\u06e0\u06d7\u06d9".hashCode();
        while (true) {
            // Case labels are compared with the masked value, so a state string selects its case
            // only through its hashCode after this XOR.
            switch (hashCode ^ 0x23a ^ 0x11d ^ 0x1da ^ 0x98d2dd44) {
                case -1079070866:
                    hashCode = "\u06d8\u06d9\u06d8\u06d8\u06e0\u06d8\u06e5\u06d8\u06e0\u06e4\u06e0\u06d9\u06e8\u06df\u06e2\u06dc\u06d8\u06e6\u06d7\u06eb\u06e7\u06d9\u06e4\u06dc\u06da\u06d7\u06e2\u06db\u06dc\u06d8\u06eb\u06d6\u06e7\u06d8".hashCode();
                    continue;
                case -901062995:
                    // The call happens before the key is reassigned. If onSettingClick throws, the
                    // exception leaves onClick and the remaining cases do not run.
                    OcrSettingActivity.onSettingClick(this.activity2, view);
                    hashCode = "\u06da\u06e1\u06e8\u06d8\u06e4\u06e4\u06e1\u06df\u06db\u06d7\u06da\u06d8\u06e4\u06da\u06e8\u06e1\u06d8\u06e6\u06e6\u06d6\u06dc\u06e5\u06db\u06e6\u06e1\u06e2\u06dc\u06d6\u06e1\u06e8\u06e6\u06d6\u06d9\u06e0\u06e2\u06d9\u06e7\u06da\u06ec\u06e4\u06d9\u06dc\u06d8\u06e6\u06e6\u06ec\u06d8\u06e0\u06e7\u06e0\u06eb\u06db\u06e7\u06dc".hashCode();
                    continue;
                case -96483560:
                    hashCode = "\u06ec\u06e0\u06da\u06e5\u06e0\u06e6\u06dc\u06df\u06d8\u06d6\u06eb\u06e2\u06db\u06db\u06ec\u06eb\u06e8\u06e5\u06d8\u06db\u06db\u06e0\u06ec\u06d7\u06e2\u06d6\u06e0\u06eb\u06db\u06d8\u06e1\u06d8\u06da\u06da\u06e5\u06e7\u06d8".hashCode();
                    continue;
                case 1154722001:
                    // The return case is the only exit from the loop.
                    return;
                default:
                    continue;
            }
        }
    }
}
