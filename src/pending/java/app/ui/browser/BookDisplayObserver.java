/*
 * Adapts a WebViewActivity to a toolbar menu-item click listener. Each click goes to the
 * activity's static T0 method with the clicked item. onMenuItemClick runs a loop keyed on a state
 * string's hash, and its cases reassign the string until the case that returns T0's result. That
 * boolean becomes the listener's answer to whether the click was handled.
 */
package app.ui.browser;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.data.activity.browser.WebViewActivity;

public final class BookDisplayObserver implements Toolbar.OnMenuItemClickListener {
    /**
     * The activity handed to T0 on every click, fixed at construction.
     */
    public final WebViewActivity noteReviewSettingActivity;

    public BookDisplayObserver(WebViewActivity bookWebViewActivity) {
        this.noteReviewSettingActivity = bookWebViewActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String bookImage = "\u06e8\u06ec\u06e2\u06d6\u06e4\u06e2\u06e4\u06da\u06dc\u06d8\u06d7\u06db\u06d7\u06e6\u06da\u06d6\u06eb\u06e0\u06e7\u06e7\u06d8\u06d8\u06da\u06d6\u06dc\u06e0\u06da\u06d8\u06e1\u06e2\u06dc";
        // The hash of the state string selects the next step.
        while (true) {
            // There is no default case, so a hash matching none of the three keys leaves the
            // string unchanged and the loop repeats.
            switch (bookImage.hashCode() ^ 0x278 ^ 0x3d ^ 0x2f3 ^ 0xd875fb3b) {
                case 1058842068:
                    return WebViewActivity.T0(noteReviewSettingActivity, item);
                case 1229555443:
                    bookImage = "\u06e0\u06e1\u06e0\u06da\u06eb\u06e1\u06d8\u06e4\u06e4\u06e8\u06d8\u06e4\u06d8\u06e8\u06d6\u06dc\u06e5\u06ec\u06e8\u06e4\u06e1\u06d6\u06e6\u06e2\u06ec\u06e6\u06d8\u06e5\u06e1\u06d6\u06d8\u06e2\u06ec\u06d6\u06e7\u06d7\u06e2\u06d8\u06e6\u06d6\u06eb\u06e6\u06df\u06e1\u06d7\u06d6";
                    // break exits only the switch, so, like continue in the next case, it leads to
                    // another pass.
                    break;
                case 1486695484:
                    bookImage = "\u06e0\u06e7\u06e5\u06e0\u06df\u06e1\u06d8\u06e0\u06eb\u06e1\u06d8\u06da\u06e5\u06e6\u06e1\u06e8\u06eb\u06df\u06d8\u06d8\u06d6\u06ec\u06e6\u06d8\u06dc\u06df\u06dc\u06d8\u06e2\u06e5\u06e6\u06d8\u06d9\u06e5\u06e4\u06eb\u06e8\u06dc\u06eb\u06e7\u06dc\u06e5\u06e8\u06d8\u06e2\u06e7\u06e5\u06d8\u06da\u06db\u06e4\u06e0\u06e5\u06e5\u06e5\u06da\u06d6\u06d8\u06e4\u06db\u06d9";
                    continue;
            }
        }
    }
}
