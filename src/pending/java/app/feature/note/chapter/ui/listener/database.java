/*
 * Runnable that calls ChapterManagerActivity.runCreateAction on the activity supplied to its
 * constructor, each time it runs. A loop keyed on a string hash makes the call in one case and
 * then replaces the state string, while another case returns from run.
 */
package app.feature.note.chapter.ui.listener;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class database
implements Runnable {
    /**
     * Activity acted on by run. It is final, so one instance always targets the same activity.
     */
    public final ChapterManagerActivity interceptor1;

    @Override
    public final void run() {
        // The next step is picked from the hash of the current state string
        String string2 = "\u06dc\u06e6\u06da\u06d6\u06e1\u06dc\u06e1\u06e8\u06e6\u06d8\u06e6\u06e2\u06e6\u06db\u06e8\u06e6\u06d8\u06e4\u06da\u06da\u06e7\u06e8\u06e8\u06e1\u06eb\u06e1\u06d7\u06e6\u06eb\u06d9\u06eb\u06e1\u06d8\u06e0\u06da\u06dc\u06df\u06dc\u06e4\u06df\u06db\u06d6\u06d7\u06e2\u06db\u06d9\u06d6\u06e8\u06d8\u06dc\u06e0\u06e8";
        while (true) {
            // Cases are reached only through these exact combinations of hash and constants, so
            // editing a state string or a constant reroutes control.
            switch (string2.hashCode() ^ 0x137 ^ 0x341 ^ 0xa3 ^ 0xc3a402f0) {
                case -1214108406:
                    ChapterManagerActivity.runCreateAction(this.interceptor1);
                    // Replacing the state after the create action makes the next pass switch on a
                    // different hash.
                    string2 = "\u06e2\u06e8\u06e6\u06d8\u06e0\u06db\u06e5\u06d8\u06da\u06dc\u06d8\u06d8\u06e7\u06e7\u06e5\u06e0\u06df\u06ec\u06e6\u06e5\u06d6\u06d8\u06e0\u06e8\u06df\u06e6\u06ec\u06d6\u06d8\u06e4\u06d7\u06e1\u06d8\u06e5\u06e6\u06e6\u06d7\u06e1\u06e5\u06e6\u06da\u06e0\u06da\u06dc\u06d9\u06d7\u06e1\u06e8";
                    continue;
                case -1194117319:
                    string2 = "\u06d8\u06d6\u06ec\u06e8\u06d7\u06e6\u06d8\u06e8\u06e7\u06e7\u06e8\u06e1\u06d8\u06e4\u06d6\u06e4\u06e7\u06ec\u06df\u06e5\u06e1\u06d6\u06dc\u06e7\u06d9\u06d9\u06da\u06e4\u06e1\u06d7\u06e6";
                    continue;
                case 1617528064:
                    return;
                default:
                    continue;
            }
        }
    }

    public database(ChapterManagerActivity chapterManagerActivity) {
        this.interceptor1 = chapterManagerActivity;
    }
}
