/*
 * Forwards each value emitted to this Observer to ChapterFragment's static updateChapterCount,
 * along with the fragment it was built with. onChanged runs a loop that picks a branch from a
 * number derived from a local string. Each branch either reassigns that string, makes the
 * forwarding call and then reassigns it, or returns. The observer keeps no state apart from the
 * final fragment reference set in the constructor.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment;

public final class ChapterObserver implements Observer {
    /**
     * Set once in the constructor and passed as the first argument of the static update call, so
     * this observer is tied to one fragment.
     */
    public final ChapterFragment chapterFragment;

    public ChapterObserver(ChapterFragment chapterFragment) {
        this.chapterFragment = chapterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String state = "\u06d7\u06e6\u06e7\u06d8\u06e6\u06e4\u06d8\u06db\u06db\u06e2\u06d9\u06e2\u06e5\u06d8\u06d8\u06da\u06d8\u06d8\u06d6\u06e6\u06db\u06eb\u06e5\u06e1\u06e1\u06e5\u06e0\u06d7\u06e4\u06dc\u06e5\u06e6\u06e7\u06d8\u06e1\u06e6\u06ec\u06e7\u06e6\u06d8\u06ec\u06e7\u06dc\u06e5\u06db\u06d8\u06d8\u06db\u06da\u06e4\u06df\u06e7\u06e4\u06eb\u06e5\u06db\u06d9\u06e6";
        // Control flow is driven by the hash of the state string.
        while (true) {
            // XOR with fixed constants maps each hash to exactly one result, so distinct string
            // hashes reach distinct case labels.
            switch ((((state.hashCode() ^ 0x146) ^ 0xc) ^ 0xe1) ^ 0x4e7d16a4) {
                case -204720330:
                    // The Integer cast throws ClassCastException if the emitted value has another
                    // type; a null value passes the cast unchanged.
                    ChapterFragment.updateChapterCount(this.chapterFragment, (Integer) obj);
                    state = "\u06df\u06e4\u06eb\u06e6\u06eb\u06d7\u06d6\u06d9\u06df\u06d8\u06e4\u06e8\u06d8\u06db\u06e5\u06df\u06d7\u06eb\u06d8\u06d8\u06d9\u06e8\u06d6\u06eb\u06e0\u06eb\u06e6\u06ec\u06d8\u06e4\u06e6\u06e8\u06e8\u06da\u06d8\u06e6\u06e4\u06e5\u06e0\u06e1\u06ec\u06d7\u06e7\u06dc\u06d9\u06d9\u06df\u06eb\u06e8\u06d6\u06d9\u06e0\u06e6\u06e1";
                    break;
                case 556411446:
                    state = "\u06e8\u06da\u06e1\u06e8\u06e7\u06e5\u06d8\u06ec\u06d6\u06e8\u06e8\u06df\u06e6\u06d8\u06df\u06e4\u06d8\u06d8\u06d9\u06e1\u06d6\u06e5\u06e2\u06d6\u06ec\u06dc\u06e5\u06d8\u06e8\u06d8\u06e2\u06da\u06ec";
                    break;
                case 589648772:
                    state = "\u06df\u06dc\u06e8\u06d8\u06ec\u06e4\u06d6\u06d8\u06e2\u06e0\u06d9\u06df\u06e5\u06e8\u06d9\u06dc\u06e7\u06db\u06d9\u06dc\u06d8\u06e6\u06d8\u06d8\u06d8\u06dc\u06d8\u06d8\u06db\u06e5\u06e6\u06e5\u06e1\u06e0\u06d7\u06d9\u06ec\u06ec\u06e4\u06eb\u06db\u06d8\u06e4\u06eb\u06da\u06ec\u06e1\u06d9\u06e1\u06d8\u06db\u06d9\u06e7";
                    break;
                case 836812017:
                    // This return is the only way out of the loop other than an exception thrown
                    // by the forwarded call or the cast.
                    return;
                default:
                    break;
            }
        }
    }
}
