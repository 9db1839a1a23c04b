/*
 * Puts a call to the static PersonalContainerFragment.runPosted behind the Runnable interface,
 * bound to a single fragment supplied at construction. Each invocation of run forwards that stored
 * fragment and does nothing else that affects outside state.
 */
package app.ui.container.listener;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalContainerTask implements Runnable {
    /**
     * Written only by the constructor; read on every run.
     */
    public final PersonalContainerFragment fragment;

    public PersonalContainerTask(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each step is chosen by the hash of the current state string.
        String str = "\u06e2\u06ec\u06d6\u06e1\u06e0\u06d8\u06d8\u06e0\u06e6\u06e7\u06eb\u06dc\u06df\u06db\u06dc\u06d7\u06e4\u06e2\u06d8\u06d8\u06d8\u06dc\u06e8\u06d8\u06e8\u06d7\u06eb\u06df\u06db\u06e7\u06da\u06df\u06dc\u06e7\u06db\u06e8\u06d8\u06eb\u06e7\u06d6";
        while (true) {
            // The hash is combined with three small XOR constants and then a full-width mask;
            // every case label refers to that combined value.
            switch ((str.hashCode() ^ 447 ^ 144 ^ 132) ^ 0xb518fc47) {
                case -673962798:
                    // This step only swaps in another state string.
                    str = "\u06e4\u06d9\u06da\u06db\u06d9\u06da\u06e0\u06d6\u06eb\u06da\u06db\u06e1\u06d8\u06df\u06e4\u06d8\u06e5\u06e2\u06e2\u06e0\u06eb\u06eb\u06d8\u06d9\u06d8\u06d9\u06e2\u06e2\u06df\u06ec\u06e2\u06e2\u06d7\u06e1\u06d8\u06dc\u06d6\u06dc\u06d8\u06db\u06d7\u06e5\u06e8\u06df\u06d9";
                    break;
                case -1826486404:
                    // Ends run; this is the loop's only exit.
                    return;
                case -604687014:
                    // Passes the stored fragment to the static method, then sets a new state
                    // string for the next pass.
                    PersonalContainerFragment.runPosted(this.fragment);
                    str = "\u06e0\u06e4\u06e2\u06e7\u06e0\u06e1\u06d8\u06ec\u06da\u06da\u06e5\u06df\u06d9\u06e6\u06e4\u06e7\u06db\u06e5\u06e2\u06df\u06e0\u06e2\u06ec\u06d9\u06d8\u06d8\u06d8\u06e1\u06e1\u06ec\u06e1\u06df";
                    break;
                default:
                    // A key matching no label keeps str unchanged, so the loop recomputes the same
                    // key.
                    break;
            }
        }
    }
}
