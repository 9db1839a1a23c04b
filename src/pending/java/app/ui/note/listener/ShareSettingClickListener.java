/*
 * Routes clicks on a view to ShareSettingSheetFragment's static n1 helper, passing the fragment
 * and the clicked view. onClick repeats the string-keyed loop used by the other listeners here.
 * Each pass hashes str with fixed XOR constants and then either replaces str, calls n1 and
 * replaces str, or returns.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment;

public final class ShareSettingClickListener implements View.OnClickListener {

    /**
     * Fragment that n1 acts on. It is fixed for the listener's lifetime.
     */
    public final ShareSettingSheetFragment shareSettingSheetFragment;

    public ShareSettingClickListener(ShareSettingSheetFragment shareSettingSheetFragment) {
        this.shareSettingSheetFragment = shareSettingSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = "\u06db\u06e8\u06d6\u06e7\u06db\u06dc\u06d8\u06eb\u06e7\u06d6\u06d8\u06d8\u06e8\u06eb\u06da\u06e1\u06e8\u06df\u06e8\u06dc\u06e1\u06e7\u06eb\u06ec\u06e0\u06d7\u06ec\u06e5\u06e8\u06d8\u06d6\u06d7\u06e2\u06e8\u06e2\u06eb\u06db\u06e2\u06da\u06e6\u06e8\u06dc\u06d8\u06e1\u06df\u06d7\u06e5\u06d9\u06e2\u06e2\u06e8\u06e8\u06d8";
        while (true) {
            // The case depends only on str's hashCode combined with the four constants below.
            switch ((((str.hashCode() ^ 0x2fd) ^ 0xb5) ^ 0x2e7)
                ^ 0x3ceeca70) {
                case -1033357904:
                    str =
                        "\u06ec\u06eb\u06d7\u06d7\u06e1\u06df\u06d7\u06e5\u06e5\u06e1\u06d8\u06e7\u06d9\u06e1\u06e1\u06e6\u06d8\u06e8\u06d8\u06e7\u06d8\u06ec\u06ec\u06d6\u06db\u06da\u06d8\u06dc\u06d8\u06e0\u06e0\u06d6\u06d8";
                    break;
                case 570221549:
                    // The clicked view is forwarded unchanged, so n1 can tell which view fired
                    // when one listener serves several views.
                    ShareSettingSheetFragment.n1(this.shareSettingSheetFragment, view);
                    str = "\u06e2\u06d9\u06e6\u06d8\u06d9\u06da\u06dc\u06df\u06d9\u06db\u06df\u06dc\u06d8\u06eb\u06e7\u06e1\u06d8\u06e5\u06dc\u06d8\u06e1\u06e6\u06e7\u06d8\u06e5\u06d6\u06e1\u06dc\u06eb\u06e1\u06e7\u06e8\u06d6\u06d7\u06e5\u06df\u06d7\u06e5";
                    break;
                // The loop ends only here, or if n1 throws.
                case 713318203:
                    return;
                case 1631427912:
                    str = "\u06e2\u06e6\u06da\u06db\u06e8\u06e6\u06d8\u06d6\u06ec\u06e5\u06df\u06db\u06eb\u06d9\u06d8\u06d8\u06e0\u06e4\u06d8\u06dc\u06e4\u06e8\u06df\u06d8\u06e7\u06e5\u06e4\u06e1\u06d8\u06e4\u06d8\u06e7\u06d8\u06e1\u06eb\u06e8\u06e4\u06e7\u06da";
                    break;
            }
        }
    }
}
