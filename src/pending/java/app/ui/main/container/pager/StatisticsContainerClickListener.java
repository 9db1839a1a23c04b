/*
 * Routes clicks to the fragment. onClick() hands the stored fragment and the clicked View to the
 * static S0. Its loop has four cases: two only swap the string, one calls S0 and then swaps it,
 * and one returns.
 */
package app.ui.main.container.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment;

public final class StatisticsContainerClickListener implements View.OnClickListener {
    /**
     * Assigned once. The listener holds nothing else, so repeated clicks all reach the same
     * fragment.
     */
    public final StatisticsContainerFragment fragment;

    public StatisticsContainerClickListener(StatisticsContainerFragment statisticsContainerFragment) {
        this.fragment = statisticsContainerFragment;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on the hash of the current state string
        String str = "\u06e4\u06e2\u06e4\u06e8\u06d9\u06d8\u06d8\u06d6\u06eb\u06d6\u06d8\u06e1\u06d7\u06e6\u06e0\u06db\u06e5\u06d6\u06ec\u06df\u06e6\u06dc\u06e7\u06e8\u06df\u06da\u06da\u06d7\u06e5\u06e2\u06db\u06dc\u06e5\u06e8\u06e0\u06e8\u06db\u06dc\u06d8\u06eb\u06da\u06e5\u06eb\u06df\u06d8\u06d8";
        while (true) {
            // Each pass XORs str.hashCode() with constants. An unmatched result has no default
            // branch, so str stays the same and is switched on again.
            switch (str.hashCode() ^ 0xd8 ^ 0x1b6 ^ 0xa9 ^ 0x6fbdb765) {
                case -1309134689:
                    str = "\u06e8\u06db\u06e8\u06d8\u06da\u06e6\u06eb\u06d8\u06e0\u06e7\u06e0\u06e8\u06d8\u06e6\u06eb\u06eb\u06db\u06e8\u06d8\u06ec\u06da\u06d6\u06d8\u06df\u06d9\u06d8\u06e7\u06e0\u06e5\u06e4\u06e7\u06d8\u06d8";
                    break;
                case -519183826:
                    str = "\u06db\u06dc\u06e2\u06df\u06e0\u06d8\u06e1\u06d8\u06d7\u06e2\u06ec\u06ec\u06e0\u06db\u06e5\u06d8\u06da\u06da\u06db\u06e8\u06df\u06e4\u06df\u06e2\u06e5\u06d8\u06e8\u06db\u06e2\u06e2\u06da\u06da\u06e8\u06e2\u06e6\u06d8\u06e5\u06d7\u06e6\u06d8\u06e0\u06d8\u06d8\u06d6\u06d8\u06e1\u06e7\u06da\u06ec\u06d8\u06ec";
                    break;
                case 206547798:
                    return;
                case 546427441:
                    // An exception thrown by S0 propagates out of onClick() before str is
                    // replaced.
                    StatisticsContainerFragment.S0(this.fragment, view);
                    str = "\u06eb\u06d8\u06e7\u06e1\u06d7\u06e8\u06df\u06e6\u06d8\u06e6\u06dc\u06e1\u06d7\u06d8\u06dc\u06dc\u06e8\u06e5\u06e8\u06d6\u06d8\u06df\u06e8\u06d7\u06e0\u06e7\u06e8\u06e2\u06d7\u06d6";
                    break;
            }
        }
    }
}
