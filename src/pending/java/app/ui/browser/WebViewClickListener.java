/*
 * Forwards view clicks to WebViewActivity's static U0 method, passing the stored activity and the
 * clicked view. onClick runs a loop in which a state string's hash, XORed with four constants,
 * selects a case. Some cases only assign the next string, one makes the U0 call and then assigns
 * another, and one returns.
 */
package app.ui.browser;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.browser.WebViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read on every click.
     */
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e5\u06e5\u06e0\u06df\u06ec\u06e6\u06d8\u06df\u06ec\u06eb\u06e1\u06db\u06df\u06e0\u06e5\u06e4\u06db\u06db\u06dc\u06dc\u06ec\u06dc\u06d8\u06d8\u06d8\u06d8\u06eb\u06e4\u06d7\u06e8\u06e6\u06dc";
        // The hash of the state string selects the next step.
        while (true) {
            // All four constants take part in each key, so editing one shifts every case match.
            switch (state.hashCode() ^ 0x110 ^ 0x32a ^ 0xbc ^ 0x210a68b3) {
                case -1035915728:
                    state = "\u06d7\u06e8\u06d6\u06eb\u06e4\u06e2\u06d7\u06d7\u06df\u06eb\u06dc\u06e8\u06d8\u06d6\u06da\u06ec\u06df\u06d7\u06d8\u06e1\u06d7\u06d6\u06d8\u06d9\u06db\u06d9\u06dc\u06d8\u06dc\u06d8\u06dc\u06e5\u06e0\u06da\u06e5\u06e7\u06d8\u06e4\u06e4\u06dc";
                    continue;
                case -1008176103:
                    // The clicked view is passed through unchanged alongside the stored activity.
                    WebViewActivity.U0(activity, view);
                    // Assigning a new string after the call keeps the same pass from calling U0
                    // again.
                    state = "\u06d8\u06d7\u06d6\u06d8\u06d7\u06e2\u06eb\u06e0\u06e4\u06d6\u06dc\u06d6\u06d6\u06e4\u06dc\u06da\u06dc\u06e6\u06e2\u06da\u06e4\u06ec\u06d9\u06e2\u06e6\u06d8\u06da\u06e1\u06e8\u06e8\u06d7\u06e5\u06eb\u06eb\u06e8\u06d8\u06d6\u06e5\u06d6\u06dc\u06e1\u06d8\u06d8\u06e0\u06d9\u06df\u06df\u06df\u06df\u06e0\u06d9\u06dc\u06d8\u06e2\u06d7\u06e7\u06d6\u06d9\u06e8";
                    continue;
                case -601721089:
                    return;
                case -323242116:
                    state = "\u06d8\u06e6\u06e2\u06e2\u06e0\u06da\u06e6\u06eb\u06e6\u06d7\u06e6\u06e1\u06e6\u06d8\u06e8\u06d6\u06d6\u06d8\u06da\u06e4\u06d8\u06d8\u06df\u06d8\u06d8\u06e1\u06e1\u06e7\u06d8\u06e6\u06d8\u06e0\u06e8\u06e0\u06e7\u06e2\u06df\u06eb\u06e8\u06d7\u06e1\u06d8\u06e8\u06d7\u06dc";
                    continue;
                // The default case keeps looping with the current string, so a hash outside the
                // listed keys repeats that pass.
                default:
                    continue;
            }
        }
    }
}
