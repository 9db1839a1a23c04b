/*
 * Implements NoteWidgetCallback so that an error reported through onError makes
 * UnProtectedNoteWidgetSettingActivity.showPlaceholder act on the ImageView given at construction.
 * The callback holds that one view and nothing else. onError reaches the call and its return
 * through cases of a hash-keyed loop that replace the state string.
 */
package app.feature.note.ui.appwidgets.listeners;

import android.widget.ImageView;

import app.base.widget.callback.NoteWidgetCallback;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class StatisticsErrorConsumer implements NoteWidgetCallback {

    /**
     * View handed to showPlaceholder; fixed at construction, so each instance serves one image
     * view.
     */
    public final ImageView imageView;

    public StatisticsErrorConsumer(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onError() {
        String string = "\u06db\u06e4\u06db\u06e5\u06dc\u06df\u06dc\u06da\u06d9\u06df\u06db\u06e6\u06e2\u06e6\u06dc\u06da\u06e2\u06d6\u06e6\u06d9\u06e0\u06dc\u06ec\u06e6\u06d9\u06e4\u06e2\u06ec\u06e7\u06eb\u06e0\u06e1\u06d8\u06e5\u06d8";
        // State machine driven by the hash of the current state string
        while (true) {
            // Cases compare against hashCode XORed with four constants.
            switch (string.hashCode() ^ 0x4b ^ 0x3e6 ^ 0x20 ^ 0x3a9738a8) {
                case 622243154:
                    // showPlaceholder is static and takes the view directly rather than an
                    // activity.
                    UnProtectedNoteWidgetSettingActivity.showPlaceholder(imageView);
                    string = "\u06db\u06e7\u06e2\u06d9\u06df\u06e8\u06eb\u06ec\u06e8\u06d8\u06e6\u06e1\u06e6\u06dc\u06e1\u06e8\u06d8\u06db\u06e6\u06d8\u06d8\u06df\u06d6\u06df\u06e0\u06da\u06db\u06eb\u06ec\u06eb\u06d6\u06d7\u06dc\u06d8";
                    continue;
                case 1213766149:
                    // Sole return from onError.
                    return;
                case 1299216680:
                    string = "\u06dc\u06d7\u06d6\u06db\u06e6\u06d7\u06e1\u06e1\u06e6\u06d8\u06e2\u06d6\u06e5\u06d8\u06e2\u06df\u06d7\u06e2\u06eb\u06e8\u06e7\u06db\u06df\u06e8\u06d8\u06dc\u06d9\u06db\u06eb\u06da\u06e1\u06d6\u06d8\u06e6\u06e2\u06eb\u06e4\u06d9\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }
}
