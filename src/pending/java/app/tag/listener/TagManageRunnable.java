/*
 * Wraps a call to TagManageFragment as a Runnable, so the work can be handed to anything that
 * executes Runnables. run calls the static TagManageFragment.runPosted with the fragment given to
 * the constructor. The call is reached through a loop that switches on a key derived from a
 * string's hashCode, and the method leaves through its return case.
 */
package app.tag.listener;

import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

/**
 * Runs a posted task on the tag manage fragment.
 */
public final class TagManageRunnable implements Runnable {
    /**
     * Fragment captured when the task is created and used whenever run executes later.
     */
    public final TagManageFragment fragment;

    public TagManageRunnable(TagManageFragment tagManageFragment) {
        this.fragment = tagManageFragment;
    }

    @Override
    public final void run() {
        // Each case reassigns this string to choose the next step, until the return case ends run.
        String s = "\u06d6\u06e2\u06e1\u06d8\u06d7\u06e8\u06e6\u06d8\u06e1\u06e0\u06e6\u06d8\u06e5\u06e7\u06e1\u06d8\u06e4\u06e2\u06e6\u06d6\u06d7\u06e4\u06d9\u06e4\u06e8\u06d7\u06d7\u06dc\u06d8\u06d9\u06d7\u06df\u06e4\u06e2\u06d6\u06d8\u06e2\u06e8\u06d6\u06d8\u06eb\u06d6\u06e5\u06e7\u06df\u06df\u06e7\u06e0\u06d6";
        while (true) {
            switch (s.hashCode() ^ 0x98 ^ 0x351 ^ 0x1ad ^ 0x1c2034b9) {
                case -1741001270:
                    return;
                case 151577223:
                    // The fragment is passed in explicitly because runPosted is static.
                    TagManageFragment.runPosted(fragment);
                    s = "\u06e7\u06d7\u06dc\u06e8\u06da\u06df\u06df\u06e4\u06e5\u06e6\u06e1\u06d8\u06d8\u06e5\u06e0\u06d8\u06d8\u06eb\u06d9\u06dc\u06d6\u06dc\u06e1\u06da\u06e7\u06da\u06e6\u06e1\u06e5\u06d8\u06e4\u06e4\u06e1\u06df\u06e1\u06eb\u06d8\u06d6\u06e4\u06e7\u06e4\u06e0\u06ec\u06e0\u06d9\u06e7\u06e7\u06d7\u06d7\u06dc\u06d7\u06eb\u06eb\u06db\u06d8\u06d6";
                    continue;
                case 864417960:
                    s = "\u06e5\u06dc\u06e8\u06d9\u06df\u06d6\u06d8\u06d8\u06db\u06e0\u06e2\u06e8\u06dc\u06d8\u06d9\u06e8\u06d8\u06d7\u06e5\u06e5\u06d8\u06d8\u06d7\u06d9\u06e6\u06d8\u06eb\u06d8\u06e1\u06d8\u06d7\u06e5\u06db\u06da\u06eb\u06e5\u06d8\u06d8\u06e6\u06ec\u06e1\u06d9\u06e5\u06ec\u06d6\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
