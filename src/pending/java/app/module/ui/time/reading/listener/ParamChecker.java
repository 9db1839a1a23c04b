/*
 * Click listener that forwards clicks to the static ReadTimingFragment.onTimingClick with the
 * stored fragment and the clicked View. Like CategoryContentDao in this package, it drives the
 * call through a loop that switches on a hashed state string, and its only return sits in one
 * case.
 */
package app.module.ui.time.reading.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class ParamChecker implements View.OnClickListener {
    /**
     * Fragment reference captured at construction and used as the first argument to onTimingClick.
     */
    public final ReadTimingFragment activity2;

    public ParamChecker(ReadTimingFragment fragment) {
        this.activity2 = fragment;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash code of the current state string
        String str = "\u06e1\u06e5\u06e8\u06e5\u06d9\u06e2\u06e0\u06dc\u06d8\u06e0\u06ec\u06df\u06da\u06e2\u06d7\u06e7\u06d9\u06e0\u06d8\u06e0\u06da\u06dc\u06e5\u06e2\u06ec\u06da\u06e0\u06e6\u06e0\u06e5\u06d8\u06df\u06eb\u06e0\u06db\u06e0\u06e4\u06e5\u06e4\u06d8\u06d8\u06e8\u06d6\u06e5\u06d8";
        while (true) {
            // The mask works out as 0x139 ^ 0xb2 = 0x18b, then ^ 0x321 = 0x2aa, then ^ 0x24a5c5f0
            // = 0x24a5c75a. Each label is checked against str.hashCode() ^ 0x24a5c75a.
            switch (str.hashCode() ^ 0x139 ^ 0xb2 ^ 0x321 ^ 0x24a5c5f0) {
                // The only case that leaves the method.
                case 96782178:
                    return;
                case 282945274:
                    str = "\u06d8\u06d9\u06e4\u06e5\u06ec\u06e0\u06e1\u06d9\u06d7\u06d8\u06d6\u06d8\u06d9\u06e7\u06e4\u06e8\u06ec\u06d8\u06dc\u06e1\u06da\u06ec\u06e2\u06e5\u06d8\u06e4\u06e8\u06ec\u06e5\u06e7\u06e1\u06d8\u06e1\u06e2\u06e6\u06d8\u06d9\u06ec\u06e6\u06d8\u06d8\u06e8\u06dc\u06d7\u06e6\u06e5\u06d8\u06d8\u06eb\u06d6\u06d8\u06e8\u06e7\u06d8\u06d8";
                    break;
                case 1204405241:
                    str = "\u06d9\u06d7\u06d9\u06df\u06e6\u06d8\u06d8\u06ec\u06d8\u06e1\u06e7\u06e0\u06d6\u06e7\u06e4\u06d6\u06d8\u06da\u06d9\u06e0\u06db\u06d9\u06e5\u06d8\u06e2\u06d9\u06e8\u06d8\u06d7\u06df\u06d8\u06e1\u06e2\u06dc\u06d8\u06e4\u06e5\u06d6\u06df\u06d6\u06dc\u06d8\u06e7\u06dc\u06e2\u06e7\u06e6\u06e1";
                    break;
                case 1389373282:
                    // After the click is handled, the state string is reassigned and the break
                    // leads to another pass of the loop.
                    ReadTimingFragment.onTimingClick(this.activity2, view);
                    str = "\u06da\u06eb\u06d7\u06eb\u06d6\u06e5\u06d8\u06e5\u06da\u06eb\u06eb\u06df\u06eb\u06dc\u06d9\u06e6\u06e1\u06e2\u06e5\u06df\u06e1\u06d7\u06e7\u06e0\u06e0\u06dc\u06da\u06db\u06e6\u06da\u06d8\u06e8\u06da\u06d6\u06ec\u06e5\u06e5\u06d8\u06da\u06e2\u06e5\u06e0\u06d7\u06e8\u06e7\u06df\u06dc\u06e8\u06d6\u06df";
                    break;
            }
        }
    }
}
