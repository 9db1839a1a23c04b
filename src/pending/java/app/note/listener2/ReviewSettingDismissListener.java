/*
 * Implements NoteWidgetCallback by sending onDismiss to the static handleDismiss method of
 * NoteReviewSettingActivity. The activity is captured at construction. The method body is a loop
 * driven by a string state. It exits through a return case, and the handler call is its one
 * effect.
 */
package app.note.listener2;

import app.common.widget.callback.NoteWidgetCallback;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class ReviewSettingDismissListener implements NoteWidgetCallback {
    /**
     * Set once in the constructor; every dismiss goes to this activity.
     */
    public final NoteReviewSettingActivity database;

    public ReviewSettingDismissListener(NoteReviewSettingActivity activity) {
        this.database = activity;
    }

    @Override
    public final void onDismiss() {
        // Starting state; the switch below depends only on its hashCode.
        String str = "\u06d8\u06dc\u06e2\u06eb\u06d8\u06e8\u06ec\u06dc\u06e8\u06d6\u06e6\u06e5\u06d8\u06df\u06d6\u06e4\u06e2\u06e8\u06db\u06e1\u06d7\u06e2\u06ec\u06e2\u06e8\u06e5\u06df\u06e2\u06df\u06da\u06d9\u06eb\u06e0\u06d7\u06e4\u06e4\u06ec\u06d7\u06e6\u06e5\u06eb\u06d6\u06d6\u06e4\u06dc\u06e0\u06dc\u06db";
        while (true) {
            // Derives the case key by XORing the state's hashCode with four constants. Cases
            // replace the state, call the handler, or return.
            switch (str.hashCode() ^ 0x85 ^ 0x3cd ^ 0xb0 ^ 0x129940fa) {
                case -1432050364:
                    str = "\u06da\u06d9\u06e2\u06da\u06da\u06e8\u06e6\u06d8\u06d7\u06eb\u06d8\u06d8\u06df\u06d7\u06e2\u06d9\u06e6\u06dc\u06d8\u06ec\u06db\u06e6\u06e8\u06e1\u06e8\u06d8\u06da\u06ec\u06e8\u06d8\u06e7\u06dc\u06dc\u06e2\u06eb\u06e7\u06d8\u06d8\u06dc\u06e6\u06e8\u06d6\u06d8\u06eb\u06d7\u06d6\u06d8";
                    break;
                case 1687956415:
                    // No arguments come with a dismiss, so only the stored activity is passed.
                    NoteReviewSettingActivity.handleDismiss(this.database);
                    str = "\u06eb\u06ec\u06eb\u06db\u06d7\u06dc\u06ec\u06eb\u06e1\u06d8\u06dc\u06d8\u06d8\u06d8\u06eb\u06ec\u06e1\u06e5\u06d8\u06e1\u06d8\u06e4\u06ec\u06d7\u06e4\u06e2\u06dc\u06df\u06e4\u06d6\u06e0\u06d8\u06d8\u06eb\u06e4\u06e8\u06d6\u06e6\u06d6";
                    break;
                case 2080042997:
                    return;
                default:
                    break;
            }
        }
    }
}
