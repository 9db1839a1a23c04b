/*
 * Forwards LifecycleStartListener onStart callbacks to NoteReviewSettingActivity's static
 * onSettingStart, passing the activity captured at construction. It keeps no flag, so each onStart
 * that reaches the call invokes onSettingStart again.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class ReadingFragmentClickListenerC implements app.common.lifecycle.callback.LifecycleStartListener {
    /**
     * Final reference to the activity whose static onSettingStart handler receives it.
     */
    public final NoteReviewSettingActivity activity;

    public ReadingFragmentClickListenerC(NoteReviewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // Flattened control flow: notifies the activity once, then returns.
        String str = "\u06e6\u06e8\u06dc\u06e5\u06d9\u06e1\u06d8\u06d7\u06d8\u06e7\u06d8\u06da\u06e8\u06dc\u06e5\u06d9\u06d9\u06e6\u06da\u06ec\u06e1\u06e6\u06dc\u06eb\u06e1\u06e8\u06d8\u06e4\u06df\u06d6\u06da\u06d9\u06dc\u06dc\u06df\u06e5\u06db\u06e6\u06dc\u06e4\u06e2\u06e6\u06df\u06dc\u06e2\u06d7\u06e5\u06d8\u06e6\u06d6\u06df";
        while (true) {
            // Each loop pass hashes str and XORs it with fixed constants to select a case; only
            // the return case leaves the loop.
            switch (str.hashCode() ^ 0x17a ^ 0x372 ^ 0x219 ^ 0x86126539) {
                case -454126674:
                    str = "\u06e1\u06d7\u06d6\u06d8\u06e4\u06dc\u06e8\u06dc\u06e7\u06d6\u06d8\u06d7\u06e7\u06da\u06e0\u06d6\u06e0\u06e4\u06d7\u06d6\u06d8\u06e8\u06e5\u06db\u06e4\u06e7\u06df\u06dc\u06e5\u06d8\u06e4\u06e1\u06df\u06d6\u06ec\u06d6\u06dc\u06e1\u06e6\u06e0\u06e6\u06d8\u06e7\u06db\u06da\u06dc\u06da\u06e7\u06e8\u06ec\u06ec\u06da\u06e5\u06d7\u06eb\u06e4";
                    break;
                case 148317856:
                    return;
                case 1886115054:
                    // str is reassigned only after this call, so an exception from onSettingStart
                    // propagates out of onStart without reaching the return case.
                    NoteReviewSettingActivity.onSettingStart(this.activity);
                    str = "\u06d7\u06da\u06e1\u06df\u06eb\u06dc\u06d8\u06e1\u06e2\u06df\u06d8\u06e2\u06df\u06e0\u06e8\u06d9\u06d8\u06e4\u06e8\u06e2\u06e6\u06d8\u06d8\u06e2\u06e6\u06d6\u06eb\u06d8\u06d6\u06d8\u06d7\u06e8\u06e8\u06d8\u06d6\u06e6\u06dc\u06d8\u06e0\u06e5\u06e4\u06d6\u06e4\u06e7\u06ec\u06d9\u06e6\u06d8\u06e5\u06ec\u06df\u06e6\u06df\u06e6\u06d9\u06d7\u06e8\u06e2";
                    break;
            }
        }
    }
}
