/*
 * Observes a lifecycle Observer stream of Boolean values for a PayActivity and forwards each new
 * value to PayActivity.onBooleanChanged. Each onChanged call walks a string-keyed state loop. Two
 * states only swap the state string, one forwards the value, and one returns. The observer keeps
 * no state beyond the activity it was built for.
 */
package app.premium.pay;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class NoteManagerView implements Observer {
    /**
     * This activity receives every forwarded value and is fixed at construction.
     */
    public final PayActivity activity;

    public NoteManagerView(PayActivity activity) {
        this.activity = activity;
    }

    /**
     * The parameter is a raw Object because the Observer is implemented without a type argument.
     * The value is cast to Boolean only when it is handed on.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06e5\u06e7\u06eb\u06e8\u06e7\u06da\u06dc\u06d6\u06e1\u06da\u06d8\u06e8\u06d8\u06dc\u06dc\u06e1\u06d8\u06e7\u06d7\u06e6\u06e0\u06e5\u06e1\u06d8\u06d6\u06eb\u06e2\u06db\u06d9\u06e1\u06d8\u06e5\u06e4\u06e5\u06e8\u06d9\u06da\u06ec\u06db\u06ec\u06d6\u06e6\u06d8\u06e8\u06eb\u06e8\u06d8\u06d7\u06e1\u06e2\u06e0\u06e1\u06dc\u06e6\u06e6\u06e7\u06da\u06d7";
        while (true) {
            // This uses the same hashing scheme as the sibling classes but with its own constants,
            // so its case labels are specific to this loop.
            switch ((((str.hashCode() ^ 983) ^ 8) ^ 982) ^ -1160521088) {
                case -1375520342:
                    str = "\u06ec\u06e0\u06d6\u06d8\u06db\u06e6\u06dc\u06d8\u06e2\u06e4\u06e6\u06d8\u06ec\u06d6\u06d8\u06d8\u06e7\u06e7\u06d6\u06d8\u06e4\u06d8\u06e6\u06e0\u06e7\u06e1\u06eb\u06e1\u06dc\u06d8\u06d8\u06e2\u06e5\u06d8\u06e6\u06ec\u06e1\u06ec\u06e5\u06e8\u06d8\u06ec\u06e5\u06e5\u06d8\u06e7\u06e0\u06dc\u06d8\u06eb\u06d9\u06dc\u06df\u06d6\u06db\u06e2\u06d6\u06d8";
                    // The cast throws ClassCastException if the observed value is not a Boolean. A
                    // null value passes the cast and reaches onBooleanChanged as null.
                    PayActivity.onBooleanChanged(this.activity, (Boolean) obj);
                    continue;
                // This state and the next only replace the string and loop again, without touching
                // the activity.
                case -666027969:
                    str = "\u06e2\u06ec\u06df\u06df\u06e4\u06ec\u06ec\u06e4\u06eb\u06eb\u06d7\u06df\u06e0\u06d6\u06eb\u06d6\u06d8\u06eb\u06d8\u06e8\u06e1\u06e7\u06db\u06e1\u06e6\u06dc\u06e8\u06e2\u06db\u06e0\u06e8\u06e0\u06db\u06ec\u06e8\u06e1\u06e8\u06e4\u06ec\u06d8\u06df\u06e7\u06eb\u06e5\u06eb";
                    continue;
                case -535753599:
                    str = "\u06d7\u06dc\u06d7\u06ec\u06d8\u06e2\u06e0\u06d8\u06e8\u06dc\u06d8\u06e8\u06ec\u06d9\u06dc\u06e2\u06e0\u06da\u06d9\u06df\u06e6\u06db\u06e7\u06df\u06df\u06d8\u06e7\u06d7\u06e4\u06ec\u06eb\u06d7\u06e4\u06e7\u06ec\u06d8\u06d8\u06e4\u06e2\u06e8\u06dc\u06e1\u06ec\u06e5\u06db\u06e5\u06dc\u06e7\u06e6\u06d8";
                    continue;
                case 2039111508:
                    // This is the only way out of onChanged.
                    return;
            }
        }
    }
}
