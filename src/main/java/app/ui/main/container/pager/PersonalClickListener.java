/*
 * Turns a click on a view into a call to PersonalContainerFragment.handleClick with the fragment
 * captured at construction and the clicked view. onClick steps through a loop in which a value
 * derived from a local state string picks the next action. A step either swaps in a new state
 * string, calls the handler, or returns.
 */
package app.ui.main.container.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalClickListener implements View.OnClickListener {
    /**
     * Fragment passed to the static handler on the calling step; set once in the constructor and
     * never reassigned.
     */
    public final PersonalContainerFragment fragment;

    public PersonalClickListener(PersonalContainerFragment personalContainerFragment) {
        this.fragment = personalContainerFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = "\u06e7\u06e6\u06e1\u06d8\u06d9\u06e6\u06e1\u06d8\u06db\u06e6\u06e8\u06e2\u06e1\u06da\u06d6\u06e1\u06e8\u06e7\u06d7\u06df\u06dc\u06dc\u06da\u06d9\u06e4\u06e1\u06d8\u06da\u06df\u06e1\u06dc\u06e2\u06eb";
        while (true) {
            // The state string's hashCode is XORed with fixed constants, and the result selects a
            // case. Each matched case either replaces the string and loops again, or returns.
            switch (str.hashCode() ^ 0x374 ^ 0x1ec ^ 0x1f2 ^ 0x7b5edff3) {
                case -371239215:
                    str = "\u06e0\u06e1\u06e6\u06e5\u06db\u06da\u06d7\u06d7\u06d6\u06d8\u06db\u06da\u06d8\u06d8\u06dc\u06d9\u06e7\u06e1\u06e7\u06e0\u06d7\u06eb\u06e1\u06d8\u06d6\u06da\u06d8\u06d8\u06ec\u06e0\u06db\u06e6\u06dc\u06d9\u06db\u06d6\u06d8\u06d9\u06d9\u06e7\u06d8\u06d6\u06df\u06d6\u06e6\u06eb\u06ec\u06dc\u06d9\u06e6\u06e0\u06db";
                    continue;
                case 631292462:
                    // The only step with an effect: hand the stored fragment and the clicked view
                    // to the fragment's static handler, then move to a new state string.
                    PersonalContainerFragment.handleClick(this.fragment, view);
                    str = "\u06d8\u06e6\u06e6\u06e6\u06e2\u06eb\u06e6\u06eb\u06ec\u06eb\u06d6\u06e0\u06ec\u06e1\u06da\u06e4\u06dc\u06e0\u06e4\u06da\u06e1\u06d8\u06eb\u06d9\u06db\u06e6\u06d8\u06e0\u06dc\u06dc\u06dc\u06d8\u06d8\u06e7\u06e7\u06e0\u06d8\u06d6\u06d8";
                    continue;
                case 712619609:
                    // Returning from this case is the only way out of the loop, and so out of
                    // onClick.
                    return;
                case 1816215874:
                    str = "\u06d7\u06e1\u06e0\u06ec\u06e4\u06e6\u06d8\u06e4\u06db\u06db\u06e1\u06e6\u06e8\u06ec\u06d8\u06e6\u06e8\u06e7\u06df\u06e0\u06e6\u06dc\u06d8\u06d7\u06e2\u06ec\u06d9\u06e2\u06d6\u06d8\u06d8\u06e8\u06e8\u06d8\u06e2\u06e5\u06d8\u06da\u06db\u06d9";
                    continue;
                default:
            }
        }
    }
}
