/*
 * Relays a view click to ReadingFragment's tertiary-click path. Each onClick call starts a fresh
 * state string and loops on its masked hash. In one step it calls the static
 * ReadingFragment.onTertiaryClick with the stored fragment and the clicked view.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ReadingTertiaryClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and passed unchanged, null or not, to every tertiary-click call.
     */
    public final ReadingFragment readingFragment;

    public ReadingTertiaryClickListener(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of the current state string selects the next step.
        String s2 = "\u06dc\u06e0\u06dc\u06db\u06d7\u06d8\u06db\u06eb\u06d6\u06e2\u06d6\u06d8\u06e8\u06e4\u06ec\u06d6\u06db\u06e5\u06e2\u06ec\u06d6\u06d8\u06eb\u06eb\u06df\u06dc\u06dc\u06e5\u06d8\u06d9\u06e5\u06eb\u06d7\u06e4\u06dc\u06d7\u06dc\u06e8\u06e6\u06e5\u06e5\u06e2\u06eb\u06e8";
        // The loop keeps no state between calls, because the string is a local that is reset on
        // each onClick. Every click therefore walks the states from the same starting string.
        while (true) {
            // The constant mask is specific to this class. A case label matches only when the
            // string's hashCode, XOR-ed with these four values, equals it exactly.
            switch ((((s2.hashCode() ^ 0x1e9) ^ 0x248) ^ 0x16e) ^ 0xb9dc5ebd) {
                case -948041843:
                    ReadingFragment.onTertiaryClick(this.readingFragment, view);
                    s2 = "\u06db\u06eb\u06eb\u06d7\u06e2\u06d8\u06d8\u06ec\u06e8\u06d8\u06d8\u06e5\u06e4\u06dc\u06e2\u06eb\u06d9\u06e6\u06ec\u06d8\u06e8\u06e0\u06e7\u06ec\u06e2\u06d6\u06d8\u06e1\u06ec\u06e1\u06e6\u06e7\u06e6\u06d8\u06df\u06e8\u06d8\u06dc\u06d7\u06e2\u06ec\u06e5\u06dc\u06df\u06dc\u06eb";
                    break;
                case -946246550:
                    s2 = "\u06e8\u06e2\u06e2\u06e0\u06e4\u06e6\u06db\u06e0\u06e2\u06e5\u06e7\u06d8\u06eb\u06e0\u06e1\u06d8\u06e7\u06dc\u06e6\u06d8\u06d9\u06d9\u06e6\u06d8\u06d9\u06e7\u06d7\u06e0\u06df\u06e7\u06e4\u06e0\u06e5\u06d8\u06e8\u06dc\u06e5\u06d8\u06e7\u06e4\u06dc\u06e0\u06da\u06e5\u06d8\u06d7\u06ec\u06dc";
                    break;
                case 315595440:
                    return;
                case 1948798170:
                    s2 = "\u06e0\u06ec\u06e7\u06ec\u06e2\u06df\u06e1\u06e7\u06e4\u06e5\u06eb\u06eb\u06e8\u06df\u06e8\u06d8\u06db\u06e1\u06e7\u06d8\u06e5\u06d8\u06e2\u06e2\u06e8\u06e5\u06d6\u06e7\u06e0\u06e4\u06ec\u06e5\u06d6\u06e8\u06d8\u06e7\u06e1\u06da\u06d6\u06d7\u06e8\u06dc\u06e5\u06e7\u06e0\u06e6\u06dc\u06d7\u06ec\u06e8";
                    break;
                default:
            }
        }
    }
}
