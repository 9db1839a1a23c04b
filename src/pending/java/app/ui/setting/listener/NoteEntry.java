/*
 * Click listener that forwards clicks to the static ApiIntegrationActivity.onApiItemClick, with
 * the activity captured at construction and the clicked view. onClick loops over a switch keyed on
 * the current string. Two cases only swap the string, one makes the call and then swaps it, and
 * one returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity;

public final class NoteEntry implements View.OnClickListener {
    /**
     * Activity passed to onApiItemClick. It is final and set once in the constructor.
     */
    public final ApiIntegrationActivity activity2;

    public NoteEntry(ApiIntegrationActivity apiIntegrationActivity) {
        this.activity2 = apiIntegrationActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash of the current state string
        String str = "\u06e0\u06e6\u06d9\u06e6\u06d8\u06d9\u06e4\u06eb\u06d8\u06d8\u06db\u06e2\u06dc\u06db\u06dc\u06e8\u06df\u06df\u06d6\u06e1\u06da\u06e2\u06e2\u06d9\u06d7\u06d7\u06eb\u06e0";
        while (true) {
            // The key is the string's hashCode XORed with four constants, so the chosen case
            // depends only on str.
            switch (str.hashCode() ^ 0x21 ^ 0x31c ^ 0xef ^ 0x69e5e132) {
                case 81352177:
                    // This is the only return in the method, and reaching it ends click handling.
                    return;
                case 422268178:
                    // The view is passed as received, alongside the stored activity.
                    ApiIntegrationActivity.onApiItemClick(this.activity2, view);
                    str = "\u06d6\u06e1\u06d6\u06d8\u06e4\u06ec\u06e6\u06d8\u06e6\u06d9\u06d8\u06d8\u06d8\u06d7\u06d6\u06d8\u06e0\u06e5\u06e2\u06da\u06e1\u06e7\u06e4\u06e8\u06d6\u06d8\u06e7\u06e7\u06da\u06e0\u06dc\u06eb\u06d6\u06eb\u06d6\u06d8\u06e4\u06e6\u06d9\u06e5\u06ec\u06df";
                    continue;
                case 449651692:
                    str = "\u06e7\u06eb\u06e4\u06e0\u06e4\u06d6\u06d8\u06ec\u06da\u06e8\u06d8\u06e4\u06e5\u06e7\u06d8\u06e1\u06e4\u06dc\u06d8\u06e8\u06e7\u06d8\u06e4\u06e4\u06da\u06e7\u06e7\u06e6\u06d8\u06d7\u06df\u06e8\u06d8\u06e2\u06df\u06e0\u06d7\u06e8\u06e7\u06d8\u06eb\u06d7\u06e1\u06e0\u06e2\u06e8\u06ec\u06e1\u06d8\u06e6\u06db\u06e8\u06d8\u06e1\u06e7\u06dc\u06d8";
                    continue;
                case 959797876:
                    str = "\u06e7\u06e4\u06e5\u06ec\u06e4\u06dc\u06e2\u06e5\u06e2\u06db\u06e0\u06da\u06e7\u06db\u06dc\u06d8\u06e4\u06e1\u06e2\u06df\u06e0\u06e6\u06e5\u06d9\u06db\u06e7\u06d8\u06d8\u06e2\u06e1\u06eb\u06df\u06df\u06d8\u06e4\u06dc\u06d7\u06e8\u06e7\u06e6\u06d8\u06d7\u06e6\u06d8\u06d8\u06df\u06d6\u06d7\u06d8\u06eb\u06e8\u06d8";
                    continue;
                default:
                    // Keys not listed leave str unchanged and loop again.
                    continue;
            }
        }
    }
}
