/*
 * Forwards clicks to NoteContainerFragment.handleClick, giving it the fragment captured when the
 * listener was built and the view that was clicked. onClick runs a loop driven by a local state
 * string: a value derived from the string selects the next step, which either changes the string,
 * calls the handler, or returns.
 */
package app.ui.main.container.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteClickListener implements View.OnClickListener {
    /**
     * Fragment given to the static handler on each call; assigned only in the constructor.
     */
    public final NoteContainerFragment fragment;

    public NoteClickListener(NoteContainerFragment noteContainerFragment) {
        this.fragment = noteContainerFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = "\u06e4\u06d7\u06e6\u06eb\u06df\u06d8\u06d8\u06d7\u06e5\u06d6\u06e0\u06e5\u06e6\u06e2\u06e1\u06e8\u06d8\u06d7\u06da\u06d7\u06d6\u06e8\u06da\u06e0\u06e5\u06e6\u06d8\u06df\u06e4\u06d6\u06d8\u06ec\u06db\u06df\u06ec\u06e7\u06e7\u06e1\u06e6\u06d6\u06d8\u06ec\u06db\u06d8\u06e4\u06e7\u06df";
        while (true) {
            // hashCode of the state string XORed with four fixed constants chooses the case. There
            // is no default branch, so a value matching no case leaves the string as it was before
            // the next pass.
            switch (str.hashCode() ^ 0x210 ^ 0x2cb ^ 0x31 ^ 0x1393672d) {
                case 661811407:
                    str = "\u06e2\u06e4\u06d8\u06d7\u06d6\u06e8\u06e6\u06e7\u06e8\u06e8\u06e7\u06e5\u06d8\u06dc\u06df\u06e1\u06e8\u06e2\u06e1\u06e0\u06e2\u06d8\u06d8\u06e2\u06e4\u06dc\u06d8\u06d7\u06ec\u06db\u06da\u06e6\u06eb\u06e5\u06e2\u06e2\u06d7\u06db\u06ec\u06d7\u06e2\u06d7\u06ec\u06e8\u06e0\u06ec\u06da\u06ec\u06e0\u06dc\u06d8";
                    continue;
                case 856403504:
                    str = "\u06e2\u06d9\u06e1\u06d8\u06d8\u06e2\u06e6\u06e1\u06dc\u06e1\u06d8\u06e4\u06df\u06e6\u06d8\u06d7\u06e1\u06dc\u06df\u06d9\u06d6\u06d8\u06d9\u06d8\u06e1\u06d9\u06e7\u06e4\u06e0\u06e6\u06d8\u06d8\u06e7\u06e5\u06df\u06e0\u06d8\u06d6\u06d6\u06df\u06e6\u06d8\u06e4\u06d8\u06e7\u06e7\u06eb\u06db\u06d9\u06e0\u06ec\u06d6";
                    continue;
                case 1066454566:
                    // Delegates the click together with the stored fragment, then sets a new state
                    // string so the loop picks another case.
                    NoteContainerFragment.handleClick(this.fragment, view);
                    str = "\u06dc\u06db\u06e6\u06d8\u06eb\u06e2\u06d8\u06d8\u06d8\u06da\u06d9\u06e8\u06e4\u06db\u06d6\u06e1\u06d9\u06dc\u06eb\u06e7\u06ec\u06df\u06e8\u06d8\u06e4\u06e2\u06e6\u06d8\u06dc\u06dc\u06e8\u06d8\u06e4\u06eb\u06e6\u06d8";
                    continue;
                case 1523561969:
                    // Sole exit from the loop and from onClick.
                    return;
            }
        }
    }
}
