/*
 * Click listener that routes a view click to the static ReadTimingFragment.onTimingBackClick,
 * passing the stored fragment and the clicked View. The dispatch uses the same hash-keyed state
 * loop as the observers in this package. One case makes the call and one returns.
 */
package app.module.ui.time.reading.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class CategoryContentDao implements View.OnClickListener {
    /**
     * Holds a ReadTimingFragment whatever its name suggests; assigned only in the constructor.
     */
    public final ReadTimingFragment activity2;

    public CategoryContentDao(ReadTimingFragment fragment) {
        this.activity2 = fragment;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash code of the current state string
        String str = "\u06d8\u06ec\u06e6\u06e0\u06dc\u06d8\u06da\u06e7\u06dc\u06e5\u06d8\u06e5\u06d8\u06e7\u06e1\u06d6\u06d8\u06df\u06e1\u06dc\u06d8\u06db\u06ec\u06df\u06e4\u06e5\u06d6\u06d8\u06e4\u06da\u06d7\u06e4\u06e8\u06e7\u06d8\u06e5\u06e5\u06d7\u06e6\u06d7\u06df\u06dc\u06df\u06e6\u06ec\u06e8\u06e6\u06da\u06e5\u06ec\u06e0\u06e5\u06d8\u06ec\u06e4\u06e5\u06d8\u06e2\u06df\u06e6";
        while (true) {
            // The mask works out as 0xd2 ^ 0x2aa = 0x278, then ^ 0x23c = 0x044, then ^ 0x1fc3e45e
            // = 0x1fc3e41a. Each label is checked against str.hashCode() ^ 0x1fc3e41a.
            switch (str.hashCode() ^ 0xd2 ^ 0x2aa ^ 0x23c ^ 0x1fc3e45e) {
                case -1416882882:
                    str = "\u06ec\u06ec\u06e5\u06d6\u06d6\u06e6\u06e6\u06dc\u06e8\u06d8\u06e5\u06d7\u06d6\u06d8\u06eb\u06e2\u06dc\u06e4\u06db\u06d8\u06d9\u06e1\u06e8\u06dc\u06d6\u06db\u06e7\u06eb\u06dc\u06d8\u06e5\u06e4\u06d8\u06d8";
                    break;
                case -438885907:
                    // The View is passed through unchanged, so the handler sees the same view the
                    // framework reported to onClick.
                    ReadTimingFragment.onTimingBackClick(this.activity2, view);
                    str = "\u06dc\u06df\u06d7\u06d8\u06d9\u06e4\u06e5\u06d8\u06d9\u06dc\u06e7\u06e1\u06ec\u06d8\u06d6\u06e7\u06e8\u06d8\u06d8\u06e1\u06db\u06e8\u06e7\u06d7\u06d9\u06e8\u06e7\u06d8\u06e4\u06da\u06d6\u06e0\u06dc\u06d8\u06e6\u06db\u06ec\u06e1\u06dc\u06e5\u06eb\u06d6";
                    break;
                // Leaving here is the only return out of the while loop.
                case 1169596566:
                    return;
                case 906712862:
                    str = "\u06d6\u06ec\u06e2\u06eb\u06e7\u06eb\u06e7\u06e2\u06d8\u06d8\u06eb\u06d8\u06dc\u06da\u06e5\u06d6\u06d7\u06dc\u06e7\u06d8\u06d7\u06eb\u06e8\u06e1\u06db\u06db\u06d6\u06d8\u06e6\u06d8\u06da\u06e2\u06d6\u06d8\u06ec\u06e7\u06d6\u06d8\u06e6\u06e2\u06dc\u06d8\u06db\u06e4\u06e8\u06d8\u06d7\u06d6\u06dc\u06d8";
                    break;
            }
        }
    }
}
