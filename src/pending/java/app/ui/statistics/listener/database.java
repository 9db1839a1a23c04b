/*
 * Turns a view click into a call to TimelineFragment.handleClick. Each call to onClick runs a
 * hash-driven state loop. Its one working branch passes the stored fragment and the clicked view
 * to that static handler, and another branch returns.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class database implements View.OnClickListener {

    /**
     * Fragment handed to handleClick; despite its name, it holds the TimelineFragment given to the
     * constructor.
     */
    public final TimelineFragment activity2;

    public database(TimelineFragment fragment) {
        this.activity2 = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Initial state: changing it changes which branch runs first.
        String str = "\u06da\u06ec\u06e1\u06d8\u06d6\u06e8\u06e5\u06e0\u06dc\u06d9\u06e6\u06d7\u06d6\u06d8\u06d6\u06e5\u06e8\u06e8\u06db\u06dc\u06e0\u06db\u06e4\u06d8\u06e8\u06d9\u06d9\u06e0\u06e4\u06e1\u06d8\u06d8";
        // State machine: the next step is picked from the hash of the current state string.
        while (true) {
            // Hash of the current state mixed with constants; the result picks the case below.
            int binary = str.hashCode() ^ 0xca;
            int mask = 0x3af ^ 0x2ef;
            switch (binary ^ mask ^ 0x2a43174e) {
                case -2041563330:
                    str = "\u06d6\u06d8\u06d9\u06d8\u06dc\u06d8\u06e1\u06eb\u06e5\u06e1\u06e7\u06e7\u06dc\u06ec\u06d7\u06e2\u06db\u06e1\u06d8\u06e0\u06eb\u06d8\u06d8\u06e2\u06db\u06d6\u06da\u06dc\u06e1\u06d8\u06da\u06d8\u06ec";
                    break;
                case 38144467:
                    str = "\u06ec\u06d8\u06d6\u06da\u06e0\u06e0\u06df\u06e1\u06eb\u06d7\u06df\u06e1\u06e1\u06dc\u06d8\u06db\u06db\u06e5\u06e0\u06e7\u06e6\u06e1\u06e8\u06e6\u06db\u06e0\u06e5\u06e5\u06df\u06e7\u06e7\u06d9\u06ec\u06ec\u06dc\u06e0\u06db\u06e0\u06e1\u06e7\u06e8\u06dc\u06d8\u06e4\u06db\u06df\u06d7\u06d9\u06e2";
                    break;
                case 830370818:
                    // Hands over the clicked view as received, then assigns a new state so the
                    // loop continues.
                    TimelineFragment.handleClick(this.activity2, view);
                    str = "\u06e4\u06e6\u06ec\u06df\u06e0\u06e8\u06d8\u06d6\u06df\u06dc\u06e7\u06d6\u06eb\u06e1\u06e0\u06e5\u06e0\u06e5\u06e1\u06d8\u06eb\u06e4\u06e1\u06d8\u06e5\u06db\u06dc\u06d8\u06d7\u06e6\u06d8\u06d8\u06e1\u06df\u06d6\u06d8\u06dc\u06d9\u06e1\u06d8\u06e0\u06df\u06e5\u06d8\u06e7\u06e2\u06d6\u06e6\u06d6\u06d6\u06d8\u06e2\u06d8\u06e7\u06d8\u06e8\u06df\u06db\u06ec\u06e6\u06e8\u06d8\u06e8\u06e7";
                    break;
                // The loop's only exit.
                case 831169322:
                    return;
            }
        }
    }
}
