/*
 * Turns an ExpansionLayout expand or collapse callback into a static call on BraroVexActivity,
 * passing along the activity captured at construction. The callback runs a loop keyed on a local
 * state string: one state makes the forwarding call, one returns, and the others only move to a
 * new state.
 */
package app.imports.api.task;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Callback from ExpansionLayout that passes the layout and the expanded flag unchanged to
 * BraroVexActivity.onAboutExpansionChanged together with the held activity.
 */
public final class AboutActivityRunnable implements ExpansionLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Set once in the constructor and never reassigned. The callback keeps a strong reference to
     * this activity for as long as the layout holds the callback.
     */
    public final BraroVexActivity activity2;

    public AboutActivityRunnable(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ExpansionLayout expansionLayout, boolean expanded) {
        // Flattened control flow: the state string's hash selects the next step until the return state.
        String str = "\u06d8\u06e2\u06d9\u06e0\u06e6\u06d7\u06e6\u06e5\u06e1\u06d8\u06e0\u06ec\u06e1\u06d8\u06d6\u06ec\u06e4\u06e1\u06e5\u06d8\u06d8\u06d6\u06d7\u06e1\u06d8\u06d8\u06d6\u06d8\u06e6\u06e6\u06e1\u06d8\u06d8\u06eb\u06e4\u06e4\u06dc\u06e6\u06e7\u06d8\u06dc\u06d8\u06e1\u06e4\u06e0\u06d8\u06e5\u06e1\u06dc\u06d8\u06e7\u06eb\u06e2";
        // The state string is local, so every invocation starts from the same first state and
        // follows the same path of cases.
        while (true) {
            // XOR is associative, so the three small constants fold into the large one. For
            // example, 0xdf ^ 0x29f ^ 0xf4 is 0x2b4, which makes a single mask of 0xc2a727f1
            // applied to the hash before each case label is compared.
            switch (str.hashCode() ^ 0xdf ^ 0x29f ^ 0xf4 ^ 0xc2a72545) {
                case -1074410802:
                    str = "\u06d6\u06d6\u06e1\u06e7\u06d8\u06dc\u06eb\u06da\u06e5\u06eb\u06da\u06e4\u06e4\u06d8\u06e1\u06ec\u06e5\u06db\u06e6\u06db\u06d8\u06d8\u06e0\u06ec\u06e0\u06eb\u06e6\u06d8\u06d9\u06da\u06e1\u06eb\u06e6\u06e1\u06da\u06d6\u06eb\u06db\u06e7\u06ec\u06e5\u06da\u06d8\u06dc\u06dc\u06d6\u06e5\u06e0\u06e6\u06d8";
                    continue;
                case -990997898:
                    // This is the only step with an effect outside the loop. The layout and the
                    // flag are not read here; they are passed exactly as received, and the
                    // reassignment after the call picks the next case.
                    BraroVexActivity.onAboutExpansionChanged(this.activity2, expansionLayout, expanded);
                    str = "\u06d6\u06d9\u06e1\u06e2\u06ec\u06e7\u06e2\u06e7\u06e6\u06d8\u06e2\u06e7\u06e2\u06e1\u06eb\u06e8\u06e7\u06df\u06e7\u06da\u06d6\u06d7\u06e6\u06df\u06d6\u06da\u06d6\u06d8\u06d9\u06df\u06e8\u06d8\u06ec\u06da\u06da\u06e0\u06d9\u06ec\u06db\u06dc\u06e6\u06d8\u06e4\u06e0\u06e0\u06d7\u06e1\u06e4\u06da\u06e8";
                    continue;
                case 1342242050:
                    str = "\u06eb\u06e8\u06e6\u06e1\u06e8\u06d6\u06d8\u06d9\u06db\u06df\u06e6\u06e2\u06d8\u06e8\u06d7\u06d8\u06eb\u06eb\u06da\u06dc\u06db\u06e1\u06da\u06e2\u06dc\u06da\u06df\u06e4\u06db\u06df\u06db\u06e6\u06db\u06e6\u06da\u06e2\u06d8\u06d9\u06ec\u06ec\u06e6\u06e5\u06da";
                    continue;
                case 1647206695:
                    // This is the loop's only exit, and no case catches exceptions, so anything
                    // the handler throws reaches the layout's caller.
                    return;
                case 2066531292:
                    str = "\u06ec\u06e5\u06e6\u06d8\u06e8\u06db\u06d6\u06e7\u06d7\u06d7\u06d8\u06e7\u06e1\u06e2\u06da\u06d6\u06d8\u06eb\u06eb\u06d8\u06d8\u06e5\u06e2\u06eb\u06eb\u06e2\u06d9\u06e0\u06eb\u06e6\u06db\u06da\u06e6\u06d9\u06e2\u06d9\u06d9\u06d8\u06e5\u06e6\u06ec\u06e5\u06dc\u06e4\u06eb\u06e1\u06e8\u06dc\u06d8\u06e1\u06e1\u06e1";
                    continue;
            }
        }
    }
}
