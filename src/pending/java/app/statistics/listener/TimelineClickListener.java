/*
 * Implements View.OnClickListener by forwarding each click and its view to a static handler on
 * TimelineFragment, together with the fragment captured at construction. onClick walks a loop
 * keyed on a transformed hash of a local string. It calls the handler in one case, moves to the
 * next state, and returns only from its terminating case.
 */
package app.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

/** Forwards clicks to the timeline fragment. */
public final class TimelineClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and passed to every click, so the listener holds this fragment
     * reachable while attached.
     */
    public final TimelineFragment fragment;

    public TimelineClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        String s = "\u06da\u06e8\u06e7\u06d8\u06ec\u06ec\u06e4\u06d8\u06da\u06e7\u06e5\u06e6\u06e7\u06ec\u06db\u06dc\u06e4\u06d7\u06dc\u06d8\u06db\u06e0\u06e1\u06d8\u06e5\u06e1\u06e7\u06e1\u06d6\u06e2\u06eb\u06da\u06d9\u06eb\u06d6\u06e5\u06d8\u06d9\u06df";
        while(true) {
            // A key that matches no case repeats the loop with the same string.
            switch (s.hashCode() ^ 0x11c ^ 0x5f ^ 0x245 ^ 0x4b57c9bd){
                case 475795529 :
                    // Passes both the fragment and the clicked view, because the static handler
                    // has no other way to reach the fragment.
                    TimelineFragment.handleClick(fragment, view);
                    s = "\u06e8\u06e7\u06e2\u06e8\u06d6\u06e5\u06d8\u06db\u06e1\u06d6\u06e8\u06d7\u06d7\u06d8\u06db\u06eb\u06e7\u06dc\u06e1\u06e5\u06e6\u06ec\u06dc\u06da\u06dc\u06d7\u06d8\u06da\u06d6\u06dc\u06d8\u06eb\u06e7\u06e0\u06d6\u06eb\u06d8\u06d8";
                    continue;
                case 1025963393 :
                    s = "\u06e1\u06eb\u06e5\u06da\u06d8\u06d8\u06d8\u06d6\u06e6\u06e1\u06dc\u06e0\u06e2\u06dc\u06ec\u06d6\u06dc\u06eb\u06d9\u06d6\u06e8\u06d8\u06d8\u06d6\u06d9\u06d6\u06d8\u06db\u06e4\u06e1\u06dc\u06e8\u06e6";
                    continue;
                case -2017905320 :
                    s = "\u06e8\u06e8\u06d7\u06d8\u06eb\u06e7\u06e0\u06df\u06d6\u06d9\u06e5\u06e6\u06e4\u06e5\u06e7\u06d8\u06e4\u06e6\u06df\u06d8\u06d6\u06d8\u06db\u06da\u06db\u06e4\u06eb\u06e8\u06d8\u06d6\u06e4\u06e4";
                    continue;
                // The only exit from the loop.
                case -1037223786 :
                    return;
                default :
                    continue;
            }
        }
    }
}
