/*
 * Runs a ReadingFragment action as a Runnable. run loops over a string-keyed switch where one
 * branch calls the static ReadingFragment.e1 with the stored fragment and another branch returns.
 */
package app.ui.statistics.listener;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class BackupRunnable implements Runnable {

    /**
     * Fixed at construction; it is the only value run passes to ReadingFragment.e1.
     */
    public final ReadingFragment fragment;

    public BackupRunnable(ReadingFragment readingFragment) {
        fragment = readingFragment;
    }

    @Override
    public final void run() {
        // State machine: the hash of the state string selects the next step until it returns.
        String tag = "\u06ec\u06df\u06e6\u06d8\u06e8\u06d6\u06d6\u06e2\u06e6\u06dc\u06d8\u06db\u06e6\u06e6\u06e0\u06d6\u06e2\u06dc\u06d8\u06df\u06d9\u06e8\u06e7\u06e8\u06e6\u06e8\u06e4\u06e7\u06ec\u06eb\u06e6\u06d8\u06e2\u06e1\u06e8\u06d8\u06e1\u06df\u06d6\u06d8";
        while (true) {
            // 224 ^ 112 = 144 and 144 ^ 751 = 639, so the key is tag.hashCode() ^ 0x5b89acbb.
            switch ((((tag.hashCode() ^ 224) ^ 112) ^ 751) ^ 0x5b89aec4) {
                case -2021723702:
                    // run takes no argument of its own, so unlike the listener classes only the
                    // fragment is passed.
                    ReadingFragment.e1(this.fragment);
                    tag = "\u06e6\u06e0\u06e8\u06d8\u06d8\u06eb\u06e4\u06e7\u06da\u06eb\u06d6\u06e8\u06d8\u06e5\u06d7\u06e8\u06d8\u06db\u06dc\u06e8\u06d8\u06da\u06d6\u06e8\u06db\u06e4\u06e0\u06e6\u06d9\u06d6\u06d9\u06dc\u06d7\u06e7\u06ec\u06db\u06df\u06ec\u06d6\u06db\u06d8\u06d8\u06d8\u06d8\u06db\u06d6\u06d8";
                    break;
                case 1862086559:
                    tag = "\u06dc\u06da\u06d8\u06d8\u06ec\u06d8\u06d7\u06e8\u06d9\u06e2\u06e0\u06eb\u06dc\u06d8\u06db\u06d9\u06d6\u06e4\u06e2\u06e7\u06e1\u06d6\u06df\u06e1\u06db\u06e6\u06d8\u06e7\u06e4\u06e0\u06e4\u06ec\u06d8\u06d8";
                    break;
                case 2126636834:
                    return;
                default:
                    break;
            }
        }
    }
}
