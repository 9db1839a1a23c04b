/*
 * Wraps an ImageView as an Action whose run hands that view to the static
 * NoteReviewSettingActivity.N1. run walks a switch loop keyed on a hash of a local string. One
 * case makes the N1 call, another replaces the string, and one returns.
 */
package app.main.version;

import android.widget.ImageView;

import app.common.view.callback.Action;
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class ImageViewRunner implements Action {
    /**
     * Kept for the runner's lifetime; it is the only argument N1 gets, and no activity is passed.
     */
    public final ImageView imageView;

    public ImageViewRunner(ImageView view) {
        this.imageView = view;
    }

    @Override
    public final void run() {
        String s = "\u06d6\u06ec\u06e6\u06d8\u06d7\u06e8\u06e1\u06da\u06e2\u06da\u06df\u06df\u06d6\u06d8\u06df\u06df\u06db\u06e1\u06ec\u06db\u06da\u06e2\u06e8\u06d6\u06eb\u06eb\u06d6\u06e0\u06e6\u06d9\u06e6\u06e4\u06e7\u06ec\u06da\u06e1\u06ec\u06e7\u06d9\u06e5\u06e1\u06e6\u06e2\u06db";
        while ( true ) {
            // The case key is s.hashCode() XORed with four fixed constants; each reassignment of s
            // steers the next pass.
            switch ( s.hashCode() ^ 0x2eb ^ 0x348 ^ 0x1dc ^ 0x1b870da7 ) {
                case -680293957: {
                    s = "\u06d7\u06e4\u06e8\u06d8\u06eb\u06eb\u06d7\u06e7\u06e4\u06d7\u06e0\u06ec\u06e1\u06ec\u06d9\u06e1\u06eb\u06e5\u06e7\u06dc\u06ec\u06e1\u06d8\u06e1\u06e6\u06df\u06dc\u06df\u06d9\u06e1\u06e0\u06df\u06df\u06df\u06d8\u06db\u06e0\u06df";
                    continue;
                }
                case 510764905: {
                    NoteReviewSettingActivity.N1(this.imageView);
                    s = "\u06dc\u06e6\u06e8\u06e6\u06ec\u06e6\u06eb\u06e2\u06e1\u06da\u06da\u06e7\u06e8\u06e0\u06ec\u06d7\u06dc\u06e5\u06d8\u06d8\u06df\u06dc\u06d8\u06e2\u06e8\u06db\u06e7\u06e7\u06dc\u06d8\u06df\u06e2\u06e0\u06e0\u06e8\u06e5\u06d8\u06d9\u06eb\u06dc\u06db\u06e8\u06d9\u06e1\u06e8\u06e0";
                    continue;
                }
                case -2066143368: {
                    // This is the sole exit; run produces no result for the Action caller.
                    return;
                }
                default: {
                    // An unmatched key keeps s as it is and loops again.
                    continue;
                }
            }
        }
    }
}
