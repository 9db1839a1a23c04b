/*
 * Runnable that hands its stored fragment to PersonalContainerFragment.runTask. run() loops on a
 * local state string whose derived value selects each step: a step reassigns the string, makes the
 * call, or returns.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalRefreshTask2 implements Runnable {
    /**
     * Target fragment for runTask; set once by the constructor.
     */
    public final PersonalContainerFragment fragment;

    public PersonalRefreshTask2(PersonalContainerFragment personalContainerFragment) {
        this.fragment = personalContainerFragment;
    }

    @Override
    public final void run() {
        String str = "\u06d7\u06d9\u06d6\u06d7\u06d7\u06e5\u06e0\u06e0\u06eb\u06dc\u06d7\u06e8\u06ec\u06e8\u06da\u06e2\u06d6\u06e1\u06e5\u06dc\u06e1\u06e2\u06eb\u06d8\u06e0\u06dc\u06eb\u06d8\u06dc\u06d8\u06d7\u06e8\u06e5\u06e7\u06df\u06d8\u06d8";
        while (true) {
            // hashCode of the state string XORed with fixed constants picks the case; unmatched
            // values fall to the empty default.
            switch (str.hashCode() ^ 0x2ec ^ 0x126 ^ 0x1b5 ^ 0x2572bd39) {
                case -1373542130:
                    // The only step with an effect; afterwards a new state string steers the loop
                    // onward.
                    PersonalContainerFragment.runTask(this.fragment);
                    str = "\u06dc\u06e6\u06db\u06e6\u06e5\u06e7\u06d8\u06d8\u06d7\u06e6\u06df\u06db\u06e6\u06d9\u06e2\u06e7\u06d8\u06e4\u06e1\u06e5\u06df\u06ec\u06d6\u06ec\u06ec\u06e4\u06d7\u06d9\u06dc\u06e5\u06df\u06d8\u06db\u06eb\u06e4\u06d6\u06d8\u06dc\u06d9\u06e0\u06d7\u06eb\u06dc\u06d8\u06e1\u06d8\u06d9\u06d9\u06d7\u06dc\u06d8";
                    continue;
                case -1231168720:
                    // The only case that leaves run().
                    return;
                case -325907770:
                    str = "\u06da\u06d8\u06e2\u06d8\u06e8\u06d6\u06e0\u06d7\u06db\u06eb\u06d8\u06d8\u06d9\u06e0\u06d8\u06dc\u06e5\u06d8\u06da\u06df\u06e7\u06e2\u06da\u06ec\u06d6\u06d6\u06db\u06e6\u06ec\u06ec\u06e2\u06e0\u06e8\u06d8\u06e2\u06e8\u06e8\u06d8";
                    continue;
                default:
            }
        }
    }
}
