/*
 * Forwards a click on a view to ImageParseFragment.onViewClicked, together with the fragment held
 * since construction. As in the other handlers here, the forwarding happens inside a loop that
 * re-hashes a state string and switches on the result, so the call runs as one step among the
 * state changes.
 */
package app.camera.task;

import android.view.View;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

public final class BookContainerAnimLambda implements View.OnClickListener {
    /**
     * A final reference set once by the constructor, so clicks never rebind it.
     */
    public final ImageParseFragment activity;

    public BookContainerAnimLambda(ImageParseFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Dispatch loop keyed on string hashes
        String str = "\u06eb\u06ec\u06d8\u06d9\u06eb\u06dc\u06d8\u06e6\u06d7\u06da\u06e0\u06e5\u06d8\u06e0\u06d8\u06d9\u06da\u06d9\u06d9\u06ec\u06dc\u06e4\u06e5\u06e8\u06e1\u06d8\u06d6\u06e0\u06dc\u06da\u06e1\u06e8\u06e1\u06da\u06e2\u06df\u06d7\u06e5\u06eb\u06e8\u06d6\u06d8\u06e7\u06e5\u06d9\u06e2\u06e7\u06e0\u06e4\u06ec\u06e6\u06d8";
        while (true) {
            // The hash is kept in a local before the switch. Each case does one of three things:
            // swaps str for a new literal and breaks back into the loop, makes the fragment call,
            // or returns.
            int hashCode = str.hashCode() ^ 0xd2 ^ 0x1fe ^ 0x319 ^ 0x84e69406;
            switch (hashCode) {
                case -1697643621:
                    str = "\u06da\u06d8\u06ec\u06df\u06e6\u06e1\u06d8\u06db\u06dc\u06d9\u06e6\u06e0\u06dc\u06d8\u06df\u06db\u06df\u06d6\u06db\u06d8\u06e0\u06d7\u06db\u06d9\u06dc\u06d9\u06d6\u06eb\u06dc\u06e1\u06df\u06d8\u06e1\u06d8\u06e2\u06d8\u06d7\u06df\u06dc\u06e2\u06d6\u06e8\u06eb\u06d9\u06ec\u06e0\u06e5\u06d8\u06d6\u06e2\u06e6\u06d6\u06d8\u06e1\u06e6";
                    break;
                case -259683781:
                    ImageParseFragment.onViewClicked(this.activity, v);
                    str = "\u06d8\u06e1\u06e5\u06d8\u06e1\u06d9\u06e8\u06e6\u06d9\u06d8\u06d8\u06e0\u06e2\u06e8\u06d8\u06ec\u06e1\u06eb\u06dc\u06e1\u06db\u06e5\u06d7\u06d8\u06e1\u06e5\u06e4\u06e4\u06df\u06e7\u06e5\u06da\u06e6\u06d8\u06e6\u06dc\u06e5\u06d8\u06d7\u06e0\u06dc\u06e0\u06d8\u06e1\u06d8\u06e2\u06e1\u06e8\u06df\u06d6\u06e5\u06d8\u06d7\u06e0\u06d8";
                    break;
                case 933138209:
                    str = "\u06d7\u06eb\u06e1\u06e7\u06e6\u06e6\u06d8\u06ec\u06e8\u06e1\u06e0\u06e7\u06e6\u06df\u06e8\u06ec\u06e6\u06e8\u06e1\u06d9\u06e8\u06df\u06d8\u06ec\u06da\u06d8\u06dc\u06d8\u06ec\u06ec\u06e1\u06d8\u06e8\u06e4\u06e2\u06df\u06e8\u06e7\u06d8\u06d9\u06ec\u06e5\u06d7\u06e8\u06ec";
                    break;
                // This is the only exit from the loop, and onClick gives nothing back to its
                // caller.
                case 1233379270:
                    return;
            }
        }
    }
}
