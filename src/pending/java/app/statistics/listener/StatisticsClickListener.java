/*
 * Implements View.OnClickListener by forwarding each click, with the clicked view, to a static
 * handler on StatisticsFragment along with the fragment given at construction. onClick runs a loop
 * that switches on a value derived from a local string's hash. The case that calls the handler
 * assigns the next state, and the method returns only in its terminating case.
 */
package app.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;

/** Forwards clicks to the statistics fragment. */
public final class StatisticsClickListener implements View.OnClickListener {
    /**
     * Kept for the listener's lifetime, so while the listener is registered on a view it holds the
     * fragment reachable.
     */
    public final StatisticsFragment fragment;

    public StatisticsClickListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        String s = "\u06eb\u06e2\u06dc\u06d8\u06da\u06e0\u06e1\u06e4\u06df\u06d6\u06d9\u06e6\u06e1\u06d8\u06e2\u06db\u06da\u06e0\u06e4\u06e7\u06e8\u06e2\u06d7\u06e6\u06df\u06e7\u06da\u06e4\u06e5\u06df\u06d8\u06e1\u06d8";
        while(true) {
            // The hashCode is XORed with four constants before matching. A key that matches no
            // label loops again with s unchanged.
            switch (s.hashCode() ^ 0x243 ^ 0x2ee ^ 0x1d7 ^ 0x990a16){
                case -145343244 :
                    // The view is passed through as received, so the handler can tell which view
                    // was clicked.
                    StatisticsFragment.handleClick(fragment, view);
                    s = "\u06e8\u06d9\u06e1\u06d8\u06da\u06db\u06e6\u06e8\u06e4\u06d7\u06e2\u06e2\u06e2\u06da\u06e1\u06d8\u06d8\u06e6\u06dc\u06dc\u06df\u06da\u06db\u06d7\u06e7\u06d9\u06e5\u06d8\u06e1\u06d7\u06df\u06e0\u06df\u06e6\u06d6\u06e2\u06e4\u06e2\u06e8\u06d8\u06db\u06db\u06db";
                    continue;
                case -2136030579 :
                    s = "\u06d8\u06e8\u06e1\u06e8\u06d9\u06d6\u06e5\u06ec\u06e2\u06d7\u06df\u06df\u06e4\u06e5\u06d8\u06e8\u06d8\u06e8\u06e5\u06e7\u06d6\u06e7\u06e8\u06d8\u06dc\u06d6\u06eb\u06e8\u06dc\u06d6\u06d8";
                    continue;
                case 1337208639 :
                    s = "\u06eb\u06df\u06d6\u06d8\u06d7\u06e2\u06e5\u06e4\u06e8\u06dc\u06d8\u06d7\u06d8\u06d6\u06d8\u06ec\u06d7\u06e0\u06d6\u06ec\u06d6\u06d8\u06d7\u06e5\u06e8\u06e0\u06e2\u06e5\u06d7\u06d8\u06d8\u06ec\u06df\u06da\u06e5\u06d6\u06d9\u06df\u06e0\u06e1\u06d8\u06e4\u06df\u06e5\u06e4\u06e1\u06e8\u06d8\u06e7\u06dc\u06e6\u06d8\u06e5\u06e7\u06d8\u06ec\u06d9\u06e0\u06d8\u06eb\u06e5";
                    continue;
                // The only exit from the loop.
                case -1828795808 :
                    return;
                default :
                    continue;
            }
        }
    }
}
