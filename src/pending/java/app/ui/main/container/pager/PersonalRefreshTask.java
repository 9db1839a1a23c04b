/*
 * A Runnable whose run calls the static PersonalContainerFragment.refreshData with the fragment
 * supplied at construction. It shares the load task's pattern: a labelled loop hashes a key
 * string, one case calls refreshData and sets a new key, one only sets a key, and one breaks out.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalRefreshTask implements Runnable {
    /**
     * Assigned once in the constructor, so running the task repeatedly refreshes the same
     * fragment.
     */
    public final PersonalContainerFragment fragment;

    public PersonalRefreshTask(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // String-keyed state machine: one state calls into the fragment, another ends the loop.
        String state = "\u06dc\u06d6\u06d9\u06e0\u06e5\u06da\u06e5\u06d8\u06d8\u06da\u06e2\u06d8\u06d8\u06e6\u06e5\u06d8\u06d8\u06db\u06d6\u06e5\u06e5\u06d8\u06d7\u06d6\u06e6\u06e0\u06d6\u06e5\u06d8\u06df\u06e5\u06db\u06d8\u06df\u06da\u06df\u06e5\u06d8\u06d8";
        loop:
        while (true)
            switch (state.hashCode() ^ 0x112 ^ 0x87 ^ 0x2b4 ^ 0x88cee5e1) {
                case -1978807503: {
                    break loop;
                }

                case 571352272: {
                    // refreshData receives only the fragment, and nothing is read back from it
                    // here.
                    PersonalContainerFragment.refreshData(fragment);
                    state = "\u06e0\u06df\u06df\u06d6\u06df\u06e4\u06db\u06d7\u06e2\u06e2\u06dc\u06d9\u06d9\u06e6\u06eb\u06e6\u06dc\u06da\u06e1\u06da\u06e5\u06da\u06d7\u06da\u06e8\u06d7\u06da\u06d6\u06e1\u06e8\u06e6\u06e6\u06e0\u06d6\u06ec\u06e2\u06e8\u06dc\u06e5\u06d8\u06e8\u06e8\u06e1";
                    continue;
                }

                case 1456424525: {
                    state = "\u06db\u06ec\u06e2\u06df\u06d9\u06d6\u06e4\u06ec\u06df\u06d6\u06e8\u06dc\u06d8\u06e1\u06df\u06df\u06e1\u06e2\u06d9\u06e1\u06e7\u06e1\u06e4\u06d9\u06dc\u06da\u06df\u06d8\u06dc\u06e2\u06d6\u06d8\u06dc\u06e7\u06eb\u06e0\u06dc\u06dc\u06d8\u06e0\u06e0\u06da\u06d7\u06e0\u06e6\u06e4\u06e7\u06d6\u06e7\u06d7\u06d6\u06d8\u06d7\u06eb\u06e0\u06e2\u06e8\u06da";
                    continue;
                }
            }
    }
}
