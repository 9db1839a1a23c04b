/*
 * Turns a click on a View into a call to the static CameraFragment.V0, passing the fragment
 * captured at construction and the clicked view. onClick runs a loop keyed on a state string. The
 * case that makes the call then assigns a new state string, and the method returns only from its
 * return case.
 */
package app.camera.task;

import android.view.View;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class BackupDateConsumer implements View.OnClickListener {
    /**
     * Final, so the same fragment receives every click delivered to this listener.
     */
    public final CameraFragment activity2;

    public BackupDateConsumer(CameraFragment cameraFragment) {
        this.activity2 = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        // State string drives the dispatch; each case moves to the next state
        String s = "\u06df\u06d7\u06d6\u06df\u06d6\u06e4\u06e0\u06e0\u06db\u06e8\u06e2\u06da\u06da\u06db\u06dc\u06dc\u06e7\u06d8\u06e7\u06d8\u06d8\u06dc\u06e4\u06da\u06d7\u06e5\u06df\u06eb\u06d7\u06d7\u06e8\u06e0\u06dc\u06db\u06e8\u06e7\u06d8\u06db\u06d7\u06e5\u06df\u06db\u06e5\u06d8";
        while (true) {
            // The chained constants reduce to a single XOR mask, and "& -1" is a no-op on an int,
            // so each string maps to exactly one key.
            switch ((((((s.hashCode() ^ 962) ^ 132) ^ 255) ^ 1096855835) & -1)) {
                case 1474933024:
                    // The view argument is forwarded unchanged, so V0 receives the exact view that
                    // was clicked.
                    CameraFragment.V0(this.activity2, view);
                    s = "\u06e1\u06d8\u06df\u06d8\u06e5\u06e8\u06d8\u06e1\u06dc\u06e5\u06e7\u06db\u06d8\u06e6\u06df\u06e6\u06e6\u06dc\u06d6\u06e7\u06dc\u06e0\u06d8\u06db\u06e0\u06df\u06d7\u06dc\u06d8\u06d7\u06e8\u06e8\u06d8\u06e6\u06d6\u06e1\u06d8\u06d7\u06e2\u06d8\u06d8\u06e8\u06e4\u06e5\u06d7\u06e5\u06d6";
                    continue;
                case -352303084:
                    s = "\u06db\u06ec\u06db\u06db\u06d6\u06eb\u06dc\u06da\u06e1\u06d7\u06e1\u06ec\u06e4\u06e6\u06e5\u06eb\u06eb\u06e2\u06d9\u06d8\u06e6\u06db\u06ec\u06ec\u06da\u06df\u06dc\u06d8\u06e6\u06e1\u06d8\u06ec\u06e1\u06e4\u06da\u06e4\u06d8\u06db\u06e6\u06dc\u06e2\u06d6\u06e4";
                    continue;
                case 1389863651:
                    s = "\u06e7\u06e7\u06ec\u06e2\u06ec\u06e1\u06d8\u06e0\u06da\u06e5\u06d8\u06eb\u06d7\u06e5\u06df\u06da\u06e5\u06d8\u06ec\u06e1\u06e4\u06d9\u06ec\u06e6\u06d8\u06d9\u06df\u06db\u06eb\u06e5\u06db\u06d7\u06da\u06d7\u06ec\u06e1\u06d6\u06d9\u06dc\u06d9";
                    continue;
                case 2075428680:
                    return;
                // An unmatched key repeats the loop without changing s.
                default:
                    continue;
            }
        }
    }
}
