/*
 * Adapts ReviewEditActivity's static s1 helper to the Runnable interface for one activity
 * instance. run loops on a hashed string state, and each case replaces the string, calls s1 and
 * then replaces it, or returns.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity;

public final class ReviewEditRunnable2 implements Runnable {

    /**
     * Passed to s1 on each run. It is fixed at construction, so one runnable always acts on the
     * same activity.
     */
    public final ReviewEditActivity reviewEditActivity;

    public ReviewEditRunnable2(ReviewEditActivity reviewEditActivity) {
        this.reviewEditActivity = reviewEditActivity;
    }

    @Override
    public final void run() {
        String str = "\u06e0\u06db\u06da\u06ec\u06e4\u06df\u06db\u06eb\u06d7\u06d6\u06eb\u06e0\u06da\u06e5\u06e6\u06d8\u06d6\u06dc\u06e0\u06e6\u06db\u06dc\u06d8\u06e2\u06da\u06e6\u06da\u06eb\u06e0\u06ec\u06d6\u06e5\u06e5\u06dc\u06d6\u06ec\u06e2\u06d6\u06d8";
        while (true) {
            // The four XOR constants are fixed, so a given value of str always maps to the same
            // case.
            switch ((((str.hashCode() ^ 0x1a7) ^ 0x35b) ^ 0x30f)
                ^ 0x118a26d7) {
                case -1923040293:
                    str = "\u06dc\u06d7\u06eb\u06e0\u06d8\u06e5\u06e6\u06e2\u06d7\u06d9\u06e8\u06e5\u06d8\u06df\u06e2\u06dc\u06d8\u06e4\u06dc\u06da\u06d6\u06e6\u06eb\u06da\u06e6\u06d6\u06db\u06e1\u06e7\u06d9\u06d6\u06e5\u06da\u06e0\u06d6\u06e8";
                    break;
                case -674108510:
                    return;
                case 2030468565:
                    // After s1 completes, str is reassigned so the next pass reaches a different
                    // case.
                    ReviewEditActivity.s1(this.reviewEditActivity);
                    str = "\u06df\u06e5\u06db\u06ec\u06e0\u06d8\u06da\u06d7\u06e7\u06eb\u06df\u06e8\u06ec\u06e5\u06e5\u06d8\u06d8\u06df\u06d8\u06d8\u06d7\u06df\u06e1\u06e2\u06d8\u06e4\u06d8\u06da\u06d6\u06ec\u06d7\u06e0\u06d8\u06e7\u06e0\u06e5\u06d9\u06e7\u06e5\u06e7\u06e0\u06eb\u06dc\u06e1\u06df\u06da\u06eb\u06df\u06e1\u06e2";
                    break;
            }
        }
    }
}
