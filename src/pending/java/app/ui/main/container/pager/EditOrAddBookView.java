/*
 * Runnable holding a PersonalContainerFragment whose run forwards to
 * PersonalContainerFragment.onPostedRun with that fragment. Control moves through a string-keyed
 * state loop. The state's hash, XORed with four constants, selects a case. That case switches the
 * state, makes the call or returns.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class EditOrAddBookView implements Runnable {
    /**
     * Fragment passed to onPostedRun; assigned once by the constructor and final.
     */
    public final PersonalContainerFragment protoOuter;

    public EditOrAddBookView(PersonalContainerFragment personalContainerFragment) {
        this.protoOuter = personalContainerFragment;
    }

    @Override
    public final void run() {
        String x = "\u06da\u06e2\u06e6\u06d8\u06d6\u06d8\u06e4\u06e8\u06ec\u06e8\u06db\u06e8\u06e1\u06e1\u06e7\u06d8\u06d8\u06ec\u06e4\u06e4\u06e8\u06d6\u06d8\u06db\u06dc\u06e2\u06e4\u06e2\u06e5\u06d8\u06df\u06d6\u06e8\u06e8\u06e2\u06dc\u06d6\u06d7\u06d7\u06ec\u06d9\u06d8\u06e4\u06e2\u06eb\u06e6\u06d9\u06e2\u06e5\u06eb\u06e0";
        // The hash of the current state string selects the next step.
        while (true) {
            // Only the value after all four XORs is compared, so the case labels must be kept in
            // step with these constants and the state strings.
            switch ((((x.hashCode() ^ 369) ^ 528) ^ 335) ^ 0x471ed872) {
                case -2012338133:
                    return;
                case 691774229:
                    // The call is followed by a state change, not a return, so leaving the method
                    // depends on reaching the return case.
                    PersonalContainerFragment.onPostedRun(this.protoOuter);
                    x = "\u06e2\u06e5\u06d8\u06d7\u06d6\u06e8\u06d8\u06e4\u06e2\u06e2\u06e2\u06dc\u06d6\u06d6\u06eb\u06e6\u06d8\u06df\u06e6\u06dc\u06ec\u06e1\u06e6\u06d8\u06e7\u06d6\u06e8\u06dc\u06d7\u06dc\u06d8\u06d9\u06d6\u06d8\u06df\u06e6\u06dc\u06e2\u06d6\u06dc";
                    break;
                case 752035648:
                    x = "\u06e1\u06e8\u06ec\u06d7\u06e5\u06e0\u06e5\u06db\u06d6\u06eb\u06e7\u06db\u06df\u06e1\u06e2\u06d6\u06e1\u06e4\u06e2\u06e7\u06db\u06df\u06df\u06da\u06e0\u06eb\u06d6\u06d8\u06da\u06df\u06da\u06d7\u06e0\u06e1\u06e7\u06d8\u06e4\u06e0\u06eb\u06e5\u06e2\u06e6\u06e1\u06e4\u06e5\u06dc\u06d8\u06e2\u06ec\u06d6\u06eb\u06db\u06eb";
                    break;
            }
        }
    }
}
