/*
 * Forwards a toolbar menu item click to WebDavServerManagerActivity.onServerMenuItemClick, with
 * the activity captured at construction and the clicked item. onMenuItemClick runs a state-string
 * loop. On each pass the string's hash, XORed with fixed masks, picks a case that changes the
 * state, calls the handler, or returns. Unlike the other listeners, this method returns a boolean.
 */
package app.backup.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity;

public final class WebDavServerMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Set only by the constructor and handed to the static handler as its first argument; it is
     * not checked for null here.
     */
    public final WebDavServerManagerActivity activity;

    public WebDavServerMenuItemClickListener(WebDavServerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Flattened control flow: each state string's hash selects the next step.
        String state = "\u06d6\u06dc\u06e2\u06d9\u06e0\u06d7\u06ec\u06e7\u06d6\u06d9\u06db\u06dc\u06d8\u06da\u06da\u06d7\u06eb\u06e2\u06e2\u06d8\u06da\u06e1\u06e6\u06d9\u06e4\u06e1\u06e8\u06e1\u06e8\u06d7\u06e5\u06e7\u06e0\u06eb\u06e2\u06e1\u06da\u06e1\u06df\u06e6\u06d8\u06e6\u06eb\u06d7\u06eb\u06e2\u06da\u06df\u06db\u06d8";
        while (true) {
            // Each iteration masks String.hashCode of the state with four XOR constants before
            // matching the labels.
            switch (state.hashCode() ^ 0x3de ^ 0x52 ^ 0x37a ^ 0xe2bbb71f) {
                case -460412934:
                    // Here the handler runs before the new state is set; if it throws, the state
                    // is never updated and the exception leaves onMenuItemClick.
                    WebDavServerManagerActivity.onServerMenuItemClick(this.activity, item);
                    state = "\u06d7\u06e8\u06e8\u06da\u06da\u06e5\u06d9\u06e1\u06e7\u06d8\u06e6\u06d7\u06eb\u06e5\u06df\u06e7\u06e7\u06eb\u06d9\u06eb\u06e2\u06e0\u06e0\u06da\u06e5\u06e1\u06df\u06dc\u06d8\u06e6\u06d7\u06d9\u06e8\u06d6\u06ec\u06da\u06d7";
                    continue;
                case -420931869:
                    // This is the method's only return, so any normal completion reports the click
                    // as consumed to Toolbar, whichever item was clicked.
                    return true;
                case 824336642:
                    state = "\u06e4\u06e0\u06e5\u06d8\u06e7\u06e1\u06e1\u06d8\u06df\u06e8\u06d8\u06e0\u06e8\u06e5\u06d8\u06eb\u06db\u06dc\u06e8\u06e6\u06e7\u06d8\u06e1\u06e6\u06df\u06e7\u06e2\u06d8\u06e4\u06e4\u06e1\u06d8\u06da\u06db\u06eb";
                    continue;
                case 1109363766:
                    state = "\u06da\u06da\u06df\u06db\u06eb\u06e1\u06df\u06eb\u06e5\u06d8\u06e6\u06d6\u06eb\u06e6\u06e6\u06d8\u06d6\u06eb\u06e6\u06d8\u06df\u06d7\u06e2\u06e5\u06e2\u06e0\u06da\u06d9\u06e8\u06d8\u06d9\u06e8\u06dc\u06eb\u06d6\u06e6\u06d8\u06e8\u06e4\u06db\u06da\u06d6\u06d8\u06e8\u06e0\u06d9\u06d9\u06d9\u06e8\u06e4\u06e4\u06d6\u06d8";
                    continue;
                // An unmatched hash keeps the same state and re-runs the loop.
                default:
                    continue;
            }
        }
    }
}
