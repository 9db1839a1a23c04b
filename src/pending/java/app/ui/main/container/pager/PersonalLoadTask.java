/*
 * A Runnable whose run calls the static PersonalContainerFragment.loadData with the fragment given
 * at construction. run dispatches on a hashed key inside a labelled loop. One case makes the call
 * and moves to the next key, one only swaps the key, and one leaves the loop.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalLoadTask implements Runnable {
    /**
     * Final and set only in the constructor, so repeated runs all load into the same fragment.
     */
    public final PersonalContainerFragment fragment;

    public PersonalLoadTask(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // String-keyed state machine: one state calls into the fragment, another ends the loop.
        String state = "\u06e2\u06e1\u06dc\u06d8\u06d7\u06d7\u06d7\u06eb\u06d6\u06dc\u06e1\u06e0\u06d8\u06e5\u06e4\u06d8\u06d8\u06df\u06e2\u06dc\u06d9\u06db\u06e0\u06d6\u06d8\u06df\u06e1\u06e4\u06df\u06eb\u06d8\u06eb\u06e8\u06dc\u06ec\u06eb\u06db\u06db\u06d7\u06e7\u06e1\u06e4\u06e5\u06e2\u06e5\u06dc\u06e5\u06eb\u06df\u06e8\u06d8";
        // Needed so the exit case can stop the while loop from inside the switch.
        loop:
        while (true)
            switch (state.hashCode() ^ 0x110 ^ 0x28F ^ 0x86 ^ 0xd6297cf4) {
                case -1708542477: {
                    break loop;
                }

                case -922770890: {
                    // The fragment is passed in because loadData is static. The next key is set
                    // only after the call returns.
                    PersonalContainerFragment.loadData(fragment);
                    state = "\u06df\u06e2\u06dc\u06d8\u06e0\u06d8\u06e2\u06e5\u06e0\u06ec\u06db\u06df\u06d9\u06eb\u06db\u06e5\u06d8\u06e1\u06d8\u06dc\u06e7\u06d6\u06dc\u06e7\u06e1\u06e7\u06d8\u06d8\u06e2\u06e1\u06d8\u06e6\u06d7\u06d6\u06d8\u06e6\u06e2\u06d6\u06e5\u06df\u06eb\u06e6\u06df\u06e1\u06dc\u06e6\u06e0";
                    continue;
                }

                case 1238800789: {
                    state = "\u06e8\u06da\u06df\u06df\u06ec\u06da\u06d6\u06e6\u06d9\u06ec\u06df\u06d7\u06e1\u06e4\u06dc\u06e1\u06d6\u06e6\u06d8\u06da\u06db\u06e8\u06d8\u06e6\u06e2\u06e4\u06e2\u06eb\u06e5\u06e5\u06e5\u06e7\u06d8";
                    continue;
                }
            }
    }
}
