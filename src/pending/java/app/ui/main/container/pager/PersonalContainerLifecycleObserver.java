/*
 * Adapts a fragment to the ActionCallback interface. onAction() takes no arguments, so the
 * fragment stored at construction is its only input. That fragment reaches the static V0 from one
 * state of a string-keyed loop, which ends when a state returns.
 */
package app.ui.main.container.pager;

import app.common.event.callback.ActionCallback;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalContainerLifecycleObserver implements ActionCallback {
    /**
     * Kept final. No null check is made, so a null argument is passed on to V0 as is.
     */
    public final PersonalContainerFragment fragment;

    public PersonalContainerLifecycleObserver(PersonalContainerFragment personalContainerFragment) {
        this.fragment = personalContainerFragment;
    }

    @Override
    public final void onAction() {
        // State machine keyed on the hash of the current state string
        String str = "\u06e4\u06da\u06dc\u06d8\u06dc\u06e0\u06eb\u06eb\u06e2\u06e0\u06d9\u06df\u06e1\u06eb\u06e6\u06d8\u06e6\u06d6\u06d8\u06d8\u06e5\u06ec\u06e5\u06d8\u06e7\u06d7\u06e2\u06ec\u06dc\u06d6\u06d8\u06e6\u06d6\u06d8\u06da\u06db\u06e2\u06d7\u06d6\u06d8\u06e5\u06e1\u06da\u06d7\u06e0\u06da\u06e4\u06e7\u06d6\u06d7\u06d9\u06d8";
        while (true) {
            // The hash of str XORed with constants chooses the state. Two cases reassign str, one
            // of them after calling V0, and one case returns. A value matching none of them
            // repeats the switch unchanged.
            switch (str.hashCode() ^ 0x302 ^ 0x165 ^ 0x2c8 ^ 0xdb35e560) {
                case -1703453735:
                    PersonalContainerFragment.V0(this.fragment);
                    str = "\u06dc\u06e5\u06e6\u06d8\u06db\u06e4\u06eb\u06ec\u06e0\u06d9\u06e2\u06e2\u06e6\u06da\u06e6\u06d9\u06d6\u06e0\u06e7\u06e1\u06df\u06d6\u06d7\u06ec\u06e7\u06d8\u06d9\u06e1\u06da\u06db\u06d6\u06e7\u06e2\u06e5\u06dc\u06e1\u06e6\u06d8\u06d8\u06e5\u06e7\u06e2\u06d9\u06d7\u06e6\u06d9\u06eb\u06e4\u06e1\u06e7\u06d8";
                    break;
                case -1152240035:
                    str = "\u06df\u06d9\u06e6\u06d8\u06e8\u06ec\u06d8\u06d8\u06df\u06da\u06e2\u06e1\u06e6\u06db\u06e0\u06dc\u06e6\u06d8\u06da\u06eb\u06d7\u06e4\u06e5\u06e8\u06d8\u06d9\u06e7\u06d8\u06ec\u06db\u06ec\u06da\u06e6\u06e1\u06d8\u06e5\u06da\u06e5\u06e7\u06e5\u06e2\u06d8\u06e6\u06e5\u06d8\u06eb\u06e7\u06eb\u06da\u06e0\u06e4\u06e1\u06db\u06e1\u06da\u06db\u06e1\u06d8\u06e8\u06dc\u06e5";
                    break;
                case -663936439:
                    return;
            }
        }
    }
}
