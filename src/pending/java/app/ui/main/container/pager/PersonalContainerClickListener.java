/*
 * Forwards a click to the fragment. onClick() passes both the stored fragment and the clicked View
 * to the static X0. Control runs through string-keyed states: only the X0 state does work, one
 * state returns, and the rest just swap the string.
 */
package app.ui.main.container.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalContainerClickListener implements View.OnClickListener {
    /**
     * Set by the constructor and read only inside onClick(). Because it is final, one listener
     * instance stays tied to one fragment for its whole life.
     */
    public final PersonalContainerFragment fragment;

    public PersonalContainerClickListener(PersonalContainerFragment personalContainerFragment) {
        this.fragment = personalContainerFragment;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on the hash of the current state string
        String str = "\u06e6\u06d6\u06d9\u06e0\u06e7\u06da\u06e8\u06d8\u06ec\u06e8\u06e2\u06e0\u06ec\u06db\u06d6\u06e1\u06db\u06d9\u06e1\u06d6\u06d8\u06dc\u06da\u06d9\u06e1\u06e8\u06d8\u06d9\u06e0\u06d6\u06d8\u06ec\u06da\u06d9\u06e0\u06d8\u06d8\u06d9\u06ec\u06e5\u06d8\u06e6\u06d8\u06e5\u06d8";
        while (true) {
            // The hash of str XORed with constants picks the case. With no default, an unmatched
            // value repeats the switch on the same string.
            switch (str.hashCode() ^ 0x152 ^ 0x1e ^ 0x14b ^ 0xce37e57e) {
                case -1466773777:
                    str = "\u06e1\u06df\u06d9\u06da\u06d7\u06eb\u06eb\u06dc\u06ec\u06e4\u06e0\u06d6\u06d8\u06e1\u06d6\u06d6\u06d8\u06e4\u06df\u06d6\u06d8\u06e2\u06da\u06d7\u06db\u06d6\u06dc\u06e8\u06d8\u06dc\u06d9\u06e8\u06d9\u06d7\u06e5\u06d8\u06e5\u06d8\u06e5\u06d8\u06e6\u06df\u06eb\u06e5\u06e6\u06eb";
                    break;
                case -808167785:
                    str = "\u06e4\u06e7\u06d8\u06d8\u06e4\u06ec\u06d9\u06d6\u06e8\u06da\u06ec\u06ec\u06dc\u06d8\u06ec\u06df\u06e8\u06db\u06d8\u06d8\u06dc\u06d8\u06d8\u06e2\u06df\u06d8\u06e6\u06e0\u06db\u06e1\u06d6\u06e5";
                    break;
                case 313392371:
                    // view is passed through unchanged, including null if the caller supplies
                    // null.
                    PersonalContainerFragment.X0(this.fragment, view);
                    str = "\u06d9\u06eb\u06d7\u06d9\u06e0\u06e7\u06dc\u06eb\u06d9\u06d7\u06df\u06e8\u06ec\u06db\u06d6\u06d8\u06e8\u06d8\u06df\u06e0\u06e6\u06d8\u06d7\u06d6\u06d8\u06d8\u06dc\u06da\u06e6\u06e2\u06e0\u06d7\u06d7\u06d8\u06ec\u06e6\u06e2\u06e7\u06db\u06e0\u06d6\u06d8\u06e1\u06ec\u06e5\u06d7\u06db\u06df\u06e2\u06e5\u06ec\u06e2\u06e6\u06df\u06d8\u06d8";
                    break;
                case 1614586294:
                    return;
            }
        }
    }
}
