package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity;

public final class SearchCoverClickListener implements View.OnClickListener {

    /**
     * Kept for the listener's lifetime, so a registered listener keeps this activity reachable for
     * as long as the view holds the listener.
     */
    public final SearchCoverActivity activity;

    public SearchCoverClickListener(SearchCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // state machine keyed on the hash of the current state string; ends on the return state
        String xrun = "\u06da\u06db\u06e5\u06dc\u06e6\u06d8\u06dc\u06dc\u06d6\u06e5\u06e7\u06d8\u06da\u06d7\u06e4\u06d9\u06d8\u06e5\u06d9\u06e0\u06e1\u06da\u06e1\u06e4\u06e7\u06ec\u06e5\u06d8\u06e7\u06e7\u06e6\u06d8";
        while (true) {
            // The mask folds to 0xff56ad59: 0xd ^ 0x215 = 0x218, then ^ 0x252 = 0x04a, then ^
            // 0xff56ad13 = 0xff56ad59. Each label is compared with hashCode() ^ 0xff56ad59.
            switch (xrun.hashCode() ^ 0xd ^ 0x215 ^ 0x252 ^ 0xff56ad13) {
                case -2116503688:
                    return;
                case -668170481:
                    xrun = "\u06dc\u06dc\u06e5\u06d8\u06dc\u06da\u06e5\u06d9\u06eb\u06d7\u06e0\u06e4\u06d6\u06d9\u06d6\u06e4\u06da\u06da\u06e7\u06d7\u06d8\u06d8\u06d8\u06eb\u06e5\u06e6\u06e0\u06da\u06d8\u06d8\u06e8\u06ec\u06da\u06d6\u06d8\u06ec\u06d7\u06e5\u06da\u06e0\u06e6\u06df\u06db\u06d6";
                    continue;
                case 85408889:
                    xrun = "\u06e7\u06db\u06d8\u06d8\u06db\u06e4\u06e1\u06e0\u06e5\u06e0\u06db\u06d8\u06e5\u06d8\u06ec\u06e6\u06e2\u06e7\u06dc\u06da\u06d6\u06ec\u06d6\u06d8\u06d7\u06d8\u06d8\u06d8\u06e5\u06e6\u06e7\u06d8\u06e7\u06e7\u06eb\u06d8\u06e8\u06ec\u06db\u06e2\u06db\u06d6\u06d6\u06e1\u06d8\u06e8\u06d7\u06e5\u06e5\u06d9\u06d8\u06dc\u06df";
                    continue;
                case 519669445:
                    // A static call on the activity class with the instance passed explicitly.
                    // xrun is reassigned only after it returns.
                    SearchCoverActivity.handleSearchCoverClick(this.activity, view);
                    xrun = "\u06da\u06d7\u06d8\u06d6\u06d9\u06ec\u06e4\u06db\u06ec\u06d6\u06db\u06e5\u06d9\u06d7\u06e8\u06d8\u06e7\u06e4\u06df\u06e1\u06ec\u06db\u06d6\u06db\u06e2\u06eb\u06dc\u06d8\u06ec\u06dc\u06e5\u06ec\u06e1\u06dc\u06d8\u06db\u06d7\u06d6\u06e7\u06d7\u06db\u06da\u06e2\u06e6\u06e2\u06d6\u06ec\u06d8\u06ec\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
