/*
 * A dismiss listener: when the dialog closes, the static TimelineFragment.handleDialogDismiss
 * receives the fragment captured at construction and the DialogInterface that was dismissed. The
 * callback runs the same hashed-state loop as the other listeners. One branch makes the call, one
 * returns and the others only swap the state string. Despite its name, it reacts to a dialog being
 * dismissed rather than to a click.
 */
package app.statistics.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class BooksOfGroupClickListener implements DialogInterface.OnDismissListener {
    /**
     * Set once; it decides which fragment's dismiss handling runs, so a listener built for one
     * fragment should not be attached to another fragment's dialog.
     */
    public final TimelineFragment fragment;

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        String s = "\u06da\u06da\u06e1\u06d8\u06eb\u06dc\u06d6\u06e2\u06db\u06e6\u06d8\u06e6\u06e5\u06d8\u06d6\u06dc\u06d9\u06ec\u06d6\u06dc\u06d9\u06e1\u06e7\u06d8\u06e4\u06e2\u06ec\u06e2\u06d8\u06e6\u06df\u06eb\u06e4\u06d8\u06e5\u06d6\u06d6\u06e8\u06e5\u06e1\u06e2\u06d9\u06da\u06ec\u06e4\u06db\u06e7\u06dc\u06e7\u06e8\u06dc\u06d8\u06e2\u06e6\u06e1\u06d8\u06e6";
        // The hash of the current state string selects the next step.
        while (true) {
            switch (s.hashCode() ^ 0x11b ^ 0x380 ^ 0x2ad ^ 0x9b0d21d) {
                case -1674616213: {
                    s = "\u06e8\u06db\u06da\u06e0\u06e5\u06e0\u06e2\u06d9\u06d6\u06e5\u06eb\u06df\u06e4\u06e6\u06e7\u06e1\u06eb\u06d7\u06e0\u06e0\u06df\u06d9\u06d7\u06d8\u06d8\u06e8\u06df\u06ec\u06d9\u06d6\u06d6\u06d8";
                    continue;
                }
                case -935153867: {
                    // The dialog is passed on as received, letting the handler tell which dialog
                    // closed.
                    TimelineFragment.handleDialogDismiss(this.fragment, dialogInterface);
                    s = "\u06e1\u06e1\u06ec\u06df\u06e1\u06da\u06dc\u06d7\u06e5\u06d8\u06e4\u06d7\u06e5\u06d8\u06eb\u06d9\u06da\u06d9\u06e4\u06d7\u06e5\u06d9\u06da\u06d9\u06e0\u06e2\u06eb\u06d8\u06e5\u06d8\u06e0\u06e1\u06ec\u06e7\u06e0\u06d9\u06e7\u06e8\u06e8\u06d8\u06e4\u06e0\u06e1\u06d8\u06d8\u06e7";
                    continue;
                }
                case -785041226: {
                    return;
                }
                case -739506106: {
                    s = "\u06e1\u06e4\u06e7\u06e7\u06d7\u06e4\u06ec\u06e1\u06e5\u06d8\u06e4\u06eb\u06e8\u06da\u06e4\u06ec\u06e6\u06e2\u06e7\u06e8\u06e7\u06d8\u06e4\u06dc\u06e7\u06d9\u06eb\u06e8\u06d8\u06d6\u06d7\u06e5\u06d8";
                    continue;
                }
                default: {
                    // An unmatched key keeps s unchanged and loops again.
                    continue;
                }
            }
        }
    }

    public BooksOfGroupClickListener(final TimelineFragment fragment) {
        this.fragment = fragment;
    }
}
