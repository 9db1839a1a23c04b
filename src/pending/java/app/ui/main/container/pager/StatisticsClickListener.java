/*
 * Turns a view click into a call to StatisticsContainerFragment.handleClick with the fragment
 * stored at construction and the clicked view. onClick loops on a local state string: each pass
 * derives a value from it that picks one case. A case either assigns a new string, performs the
 * delegated call and then assigns a new string, or returns.
 */
package app.ui.main.container.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment;

public final class StatisticsClickListener implements View.OnClickListener {
    /**
     * Fragment passed to the static click handler; assigned only in the constructor and never
     * reassigned.
     */
    public final StatisticsContainerFragment fragment;

    public StatisticsClickListener(StatisticsContainerFragment statisticsContainerFragment) {
        this.fragment = statisticsContainerFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = "\u06da\u06eb\u06e4\u06e2\u06eb\u06e1\u06e4\u06e4\u06e5\u06df\u06e8\u06e1\u06e5\u06df\u06da\u06d9\u06e6\u06e8\u06d8\u06e1\u06e5\u06e6\u06ec\u06d8\u06e0\u06e2\u06d8\u06d7\u06da\u06e4\u06e5\u06d7\u06da\u06db\u06d9\u06df\u06d8\u06d7\u06da\u06eb\u06e5\u06d6\u06dc\u06da\u06e4\u06d9\u06df\u06d8";
        while (true) {
            // The switch value is the state string's hashCode XORed with four fixed constants.
            // There is no default branch, so an unmatched value leaves the string as it was before
            // the next pass.
            switch (str.hashCode() ^ 0x3d3 ^ 0x181 ^ 0x23d ^ 0x2a71e80e) {
                case -1995378501:
                    str = "\u06d6\u06d9\u06df\u06e8\u06df\u06e2\u06d8\u06d7\u06e6\u06d8\u06d6\u06e5\u06d8\u06ec\u06e6\u06e4\u06e5\u06d8\u06ec\u06e6\u06e6\u06e1\u06e7\u06d7\u06da\u06e6\u06e8\u06e5\u06d8\u06e0\u06db\u06d9\u06ec\u06e1\u06df\u06da\u06e6\u06eb\u06dc\u06e7\u06e1\u06dc\u06d9\u06ec\u06d8\u06e2\u06da\u06da\u06e8\u06d8\u06d8";
                    continue;
                case -772096559:
                    // The single step that has an effect: forward the clicked view and the stored
                    // fragment, then set a new state string.
                    StatisticsContainerFragment.handleClick(this.fragment, view);
                    str = "\u06e0\u06d7\u06dc\u06d8\u06e5\u06d8\u06e5\u06d8\u06e0\u06e8\u06e8\u06d8\u06e4\u06ec\u06d7\u06e1\u06e6\u06d8\u06ec\u06e5\u06e1\u06dc\u06d9\u06e5\u06da\u06e4\u06e8\u06e4\u06e8\u06df\u06db\u06e0\u06d9\u06dc\u06e0\u06d8\u06e2\u06e0\u06e6\u06d8\u06e7\u06e0\u06ec\u06e6\u06e4\u06e6";
                    continue;
                case 443118889:
                    str = "\u06e7\u06d7\u06ec\u06d7\u06d7\u06ec\u06e0\u06d8\u06df\u06d9\u06e4\u06db\u06d8\u06d9\u06db\u06ec\u06d6\u06d8\u06ec\u06e5\u06dc\u06d8\u06db\u06e6\u06e7\u06d8\u06e1\u06e7\u06e1\u06d8\u06e7\u06e5\u06d6\u06ec\u06e6\u06dc\u06d8\u06e4\u06ec\u06eb\u06e1\u06d8\u06eb\u06e2\u06e4\u06d6";
                    continue;
                case 739711958:
                    // Only exit from the loop and from onClick.
                    return;
            }
        }
    }
}
