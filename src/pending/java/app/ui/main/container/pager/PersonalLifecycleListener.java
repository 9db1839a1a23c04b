/*
 * Forwards an onStart callback to the static PersonalContainerFragment.handleStart, passing the
 * fragment given to the constructor. onStart steps through a hashed-key loop. Its cases replace
 * the key, make the call and replace the key, or return.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalLifecycleListener
implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.
Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
{
    /**
     * Final, set once in the constructor, and the only state the listener holds.
     */
    public final PersonalContainerFragment fragment;

    public PersonalLifecycleListener(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        // String-keyed state machine: one state calls into the fragment, another returns.
        String state = "\u06d8\u06e6\u06e8\u06d8\u06d8\u06d8\u06d6\u06d8\u06df\u06d8\u06e2\u06e8\u06e5\u06e2\u06dc\u06eb\u06e1\u06e8\u06e7\u06e8\u06d8\u06e4\u06eb\u06e2\u06e5\u06ec\u06e7\u06d8\u06e6\u06d7\u06e4\u06e7\u06d9\u06e4\u06e7\u06e6\u06d8\u06d7\u06e6\u06da\u06d9\u06da\u06ec\u06d9\u06e2\u06df\u06db\u06df\u06e5\u06d8\u06e2\u06df\u06d9";
        // The key's hashCode, XORed with four constants, selects the case. Only the key string
        // varies between passes.
        while (true)
            switch (state.hashCode() ^ 0xad ^ 8 ^ 0x1ca ^ 0x6db3033e) {
                case -1706832855: {
                    return;
                }

                case -1517876910: {
                    // The listener keeps nothing from this call. Any effect of starting is left to
                    // handleStart and the fragment.
                    PersonalContainerFragment.handleStart(fragment);
                    state = "\u06df\u06e2\u06ec\u06da\u06d7\u06e7\u06e1\u06dc\u06dc\u06d8\u06df\u06e7\u06df\u06ec\u06db\u06dc\u06d8\u06e2\u06d9\u06e5\u06d8\u06e4\u06e6\u06db\u06da\u06db\u06ec\u06e8\u06ec\u06e4\u06df\u06df\u06db\u06dc\u06d7\u06d7\u06e0\u06df\u06ec\u06d9\u06d6\u06d6\u06dc\u06df\u06e4\u06e1\u06d8\u06e0\u06e2\u06e1\u06e8\u06eb\u06ec\u06df\u06d6\u06db\u06e1";
                    continue;
                }

                case -422696982: {
                    state = "\u06e4\u06db\u06e4\u06d6\u06d7\u06e6\u06e5\u06d8\u06e1\u06d8\u06e4\u06d9\u06d8\u06dc\u06db\u06d8\u06d8\u06e6\u06e8\u06e7\u06e0\u06df\u06e7\u06e5\u06d8\u06e4\u06dc\u06d6\u06d8\u06ec\u06ec\u06e6\u06d8\u06d9\u06d6\u06df\u06e5\u06d8\u06e4\u06d9\u06d6\u06e6\u06e5\u06e0\u06dc\u06d8\u06d9\u06e8\u06e1\u06e5\u06e4\u06d7\u06e1\u06e8\u06d8\u06d8\u06eb\u06d8\u06ec";
                    continue;
                }

                // A hash that matches no case leaves the key unchanged and loops again.
                default:
                    continue;
            }
    }
}
