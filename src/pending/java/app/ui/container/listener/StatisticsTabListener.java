/*
 * Connects the tab mediator's per-tab callback to the static
 * StatisticsContainerFragment.configureTab. Whenever the mediator asks for a tab to be set up, the
 * listener passes along the tab and its position, together with the fragment stored at
 * construction. The fragment is fixed for the object's lifetime, while the tab and position come
 * from each call, so one instance can serve every tab.
 */
package app.ui.container.listener;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment;

public final class StatisticsTabListener
    implements app.widget.tab.support.mediator.TabMediator.TabConfigurator {

    /**
     * Set once in the constructor; it becomes the first argument of each forwarded call.
     */
    public final StatisticsContainerFragment fragment;

    public StatisticsTabListener(StatisticsContainerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives a Material TabLayout.Tab and an int position from the mediator and hands both on
     * unchanged; nothing is returned.
     */
    @Override
    public final void configureTab(TabLayout.Tab tab, int position) {
        // Each step is chosen by the hash of the current state string.
        String str = "\u06e0\u06da\u06e2\u06d9\u06e8\u06e5\u06e2\u06d7\u06d6\u06e8\u06e6\u06e6\u06d8\u06d6\u06dc\u06d8\u06df\u06e5\u06d8\u06d8\u06d6\u06e7\u06e8\u06d8\u06df\u06e5\u06e7\u06df\u06ec\u06e2\u06e0\u06d7\u06df\u06d9\u06d6\u06dc\u06d8\u06df\u06db\u06e7\u06da\u06e6\u06e1\u06ec\u06d8";
        while (true) {
            // The key is the hash XORed with three small constants and a full-width mask, and the
            // five labels are compared with that combined value.
            switch (str.hashCode() ^ 0x1b3 ^ 0xb0 ^ 0x347 ^ 0xa8791c48) {
                case 582240673:
                    // This case and the two like it only replace the state string and make no
                    // calls.
                    str = "\u06e5\u06e1\u06ec\u06d9\u06da\u06e7\u06e6\u06df\u06dc\u06e6\u06da\u06e1\u06e2\u06e6\u06e2\u06e5\u06e0\u06da\u06d6\u06e8\u06d8\u06eb\u06da\u06dc\u06d6\u06d6\u06e6\u06d7\u06ec\u06e6\u06e8\u06eb\u06e2\u06e4\u06e5\u06e8\u06d6\u06e5\u06e8\u06e2\u06e7\u06d9\u06dc\u06dc\u06e6\u06db\u06db\u06d8";
                    break;
                case 262693869:
                    str = "\u06e7\u06ec\u06dc\u06eb\u06e6\u06e8\u06d8\u06e7\u06da\u06e5\u06d8\u06dc\u06e1\u06dc\u06d8\u06e2\u06e2\u06e8\u06da\u06e4\u06e0\u06e7\u06e4\u06e5\u06df\u06e0\u06d9\u06e6\u06db\u06d6\u06e5\u06db\u06e8\u06e7\u06e2\u06da\u06e5\u06eb\u06d6\u06d7\u06da\u06e2\u06db\u06e1\u06dc\u06d8\u06e4\u06e7\u06dc\u06e7\u06d7\u06d9\u06df\u06e5\u06e8\u06d9\u06e6\u06e8\u06d8";
                    break;
                case 667283995:
                    // The only step that does work: it passes the fragment, tab and position in
                    // that order to the static method, then moves to the next state.
                    StatisticsContainerFragment.configureTab(this.fragment, tab, position);
                    str = "\u06d6\u06e8\u06e8\u06d9\u06eb\u06d7\u06e8\u06e4\u06d6\u06ec\u06db\u06d7\u06e5\u06e4\u06e8\u06d7\u06e8\u06d6\u06da\u06db\u06eb\u06d9\u06e5\u06dc\u06dc\u06df\u06d7\u06eb";
                    break;
                case 1446640388:
                    str = "\u06d7\u06d7\u06d6\u06e5\u06e6\u06d6\u06d8\u06da\u06ec\u06d8\u06d8\u06da\u06dc\u06eb\u06db\u06dc\u06e4\u06db\u06d8\u06d6\u06d8\u06db\u06dc\u06db\u06d8\u06e5\u06e6\u06d8\u06e6\u06da\u06e4\u06d8\u06dc\u06d6\u06d8";
                    break;
                case 2109993050:
                    // The only exit from the loop.
                    return;
                default:
                    // An unmatched key leaves str as it is, so the same key is computed again on
                    // the next pass.
                    break;
            }
        }
    }
}
