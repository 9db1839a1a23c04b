/*
 * Hands toolbar menu clicks to CosConfigActivity.onToolbarMenuItemClick with the stored activity
 * and the clicked MenuItem. onMenuItemClick loops on a state string whose hash, XORed with fixed
 * constants, selects a switch case. Each case replaces the state, makes the call or returns. The
 * only return statement returns true, so whenever the method returns it reports the click as
 * handled, whatever the called method did.
 */
package app.ui.setting.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.setting.activity.CosConfigActivity;

public final class CosConfigMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Final and set once by the constructor. Every menu click received by this listener is routed
     * to this activity.
     */
    public final CosConfigActivity cosConfigActivity;

    public CosConfigMenuListener(CosConfigActivity activity) {
        this.cosConfigActivity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // each state string's hash selects the next step
        String state0 = "\u06ec\u06df\u06ec\u06e0\u06d6\u06d7\u06e7\u06d7\u06e2\u06e7\u06eb\u06eb\u06ec\u06ec\u06df\u06d6\u06e1\u06ec\u06e5\u06d8\u06e1\u06d8\u06e1\u06d8\u06da\u06e5\u06ec\u06e8\u06eb\u06d8\u06e0\u06da\u06d7\u06eb\u06d9\u06e8\u06d8\u06d7\u06e0\u06d8\u06d8\u06d7\u06e6\u06db\u06eb\u06dc\u06e0\u06e2\u06dc\u06d8\u06e6\u06db\u06e2\u06da\u06d8\u06d9";

        while (true) {
            // Exactly one case returns, and it returns true. Every other case updates state0 and
            // goes round the loop again.
            switch ((state0.hashCode() ^ 0x15d ^ 0x393 ^ 0x13b ^ 0x3f111809)) {
                case -1957060139:
                    return true;
                case -43471299:
                    // Any result of this call is discarded. The value reported back to the Toolbar
                    // comes only from the return case.
                    CosConfigActivity.onToolbarMenuItemClick(
                                cosConfigActivity,
                                item);
                    state0 = "\u06e0\u06eb\u06e6\u06d8\u06e2\u06da\u06d6\u06df\u06e1\u06eb\u06e2\u06da\u06e5\u06ec\u06da\u06dc\u06d8\u06da\u06db\u06dc\u06d8\u06df\u06d6\u06e5\u06e4\u06db\u06d8\u06e1\u06db\u06e6\u06d8\u06d6\u06e4\u06e2";
                    break;
                case 397236779:
                    state0 = "\u06e5\u06e6\u06df\u06d8\u06d9\u06db\u06e8\u06e0\u06e8\u06d8\u06e2\u06e7\u06e6\u06e4\u06e4\u06e8\u06dc\u06e5\u06d6\u06db\u06e8\u06e8\u06d8\u06d8\u06e5\u06d8\u06e8\u06d9\u06e8\u06d8\u06e8\u06ec\u06e8\u06d8";
                    break;
                case 1097027077:
                    state0 = "\u06df\u06d6\u06db\u06e0\u06e5\u06db\u06d8\u06df\u06e4\u06d9\u06e1\u06e7\u06e4\u06d6\u06e7\u06e2\u06e8\u06e1\u06dc\u06e0\u06d9\u06da\u06eb\u06da\u06d8\u06da\u06ec\u06eb\u06e4\u06e8\u06dc\u06d8\u06d9\u06da\u06e2\u06d8\u06d8\u06e2\u06e2\u06d8\u06e8\u06d9\u06e4\u06dc\u06e0\u06e5\u06d9\u06e6\u06d8\u06db\u06d8\u06e6\u06e7\u06ec";
                    break;
            }
        }
    }
}
