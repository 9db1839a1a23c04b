/*
 * Observes a stream of lists for a PayActivity and hands each new list to
 * PayActivity.onListChanged. onChanged walks a string-keyed state loop. Two states only replace
 * the state string, one forwards the list, and one returns. Nothing is kept between calls except
 * the bound activity.
 */
package app.premium.pay;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

import java.util.List;

public final class TimelineView implements Observer {
    /**
     * This activity receives each list and is fixed at construction.
     */
    public final PayActivity activity;

    public TimelineView(PayActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06ec\u06d8\u06e6\u06e1\u06e2\u06db\u06e2\u06d6\u06e6\u06dc\u06d9\u06ec\u06e2\u06ec\u06e0\u06e1\u06e0\u06e4\u06dc\u06d8\u06d8\u06dc\u06ec\u06e8\u06e2\u06dc\u06d8\u06e0\u06e1\u06d6\u06e6\u06e0\u06e8\u06d8\u06e6\u06d6\u06e6\u06d8";
        while (true) {
            // Here break leaves only the switch, not the while loop. It therefore behaves like
            // continue in the sibling classes, and the new string is hashed on the next pass.
            switch((((str.hashCode() ^ 8) ^ 169) ^ 280) ^ -1980011528) {
                case -206917644:
                    str = "\u06eb\u06d8\u06e1\u06d8\u06dc\u06df\u06e0\u06e4\u06ec\u06d9\u06dc\u06e0\u06da\u06d6\u06e7\u06d8\u06db\u06e7\u06e6\u06e7\u06ec\u06eb\u06e4\u06ec\u06e8\u06da\u06eb\u06e8\u06d8\u06e6\u06eb\u06d8\u06e5\u06d6\u06eb\u06e0\u06dc\u06e6\u06dc\u06da\u06ec\u06d6\u06e5\u06e4\u06eb\u06e1\u06e1\u06d8\u06e0\u06e7\u06e0";
                    break;
                case 206668722:
                    // This is the only exit from onChanged.
                    return;
                case 395061290:
                    str = "\u06e5\u06e1\u06ec\u06e0\u06d9\u06dc\u06d8\u06e5\u06e4\u06e8\u06da\u06da\u06e2\u06db\u06ec\u06ec\u06d7\u06e6\u06dc\u06d8\u06ec\u06e8\u06e2\u06ec\u06e1\u06e2\u06e6\u06e2\u06eb\u06d6\u06d9\u06e6\u06d8";
                    break;
                case 662150959:
                    // This case has no break. After the call, control falls off the end of the
                    // switch, and the loop re-hashes the string assigned just above.
                    str = "\u06d6\u06e2\u06db\u06d7\u06e6\u06d6\u06d8\u06e5\u06e0\u06e1\u06d8\u06e8\u06da\u06e5\u06e5\u06e0\u06ec\u06e2\u06d7\u06ec\u06e8\u06e7\u06dc\u06d8\u06e4\u06d8\u06ec\u06ec\u06e5\u06e0\u06e5\u06e6\u06eb\u06d6\u06e0\u06dc\u06d8\u06df\u06e7\u06d6\u06d7\u06eb\u06e6\u06e0\u06dc\u06e7\u06e1\u06e5\u06d6\u06d8\u06e8\u06d6\u06e1\u06d8";
                    // The raw List cast checks only that the value is a List, not its element
                    // type. A null value passes the cast unchanged.
                    PayActivity.onListChanged(this.activity, (List) obj);
            }
        }
    }
}
