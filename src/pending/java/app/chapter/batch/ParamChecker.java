/*
 * Runnable that calls ChapterManagerActivity.checkParams for the activity it holds. It takes no
 * input beyond that activity, so it can be queued and run later. The call sits in a loop that
 * hashes a string token and chooses between setting a new token, making the call, and returning.
 */
package app.chapter.batch;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class ParamChecker implements Runnable {
    /**
     * The activity checked by checkParams. It is final and fixed by the constructor.
     */
    public final ChapterManagerActivity activity2;

    public ParamChecker(ChapterManagerActivity activity) {
        this.activity2 = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 以字符串哈希值驱动的状态机
        String s = "\u06d8\u06eb\u06d9\u06d6\u06d7\u06d8\u06d7\u06e8\u06db\u06e1\u06dc\u06e7\u06d8\u06d7\u06ec\u06e2\u06e1\u06e7\u06e6\u06d8\u06e4\u06e1\u06e5\u06d8\u06e8\u06eb\u06e5\u06d8\u06d7\u06d9\u06e6\u06d6\u06e5\u06d7";
        while (true) {
            // The token hash is XORed with four constants to choose a case, and each break sends
            // the loop back to test the current token.
            switch (s.hashCode() ^ 427 ^ 293 ^ 1 ^ 0x32bb3043) {
                case -1409685194:
                    ChapterManagerActivity.checkParams(this.activity2);
                    s = "\u06e0\u06eb\u06e4\u06e0\u06ec\u06ec\u06df\u06e7\u06dc\u06e7\u06ec\u06e8\u06e1\u06e8\u06eb\u06d9\u06d8\u06d8\u06d8\u06d7\u06e6\u06e8\u06df\u06eb\u06eb\u06d6\u06d7\u06df\u06d7\u06db\u06df\u06e4\u06db\u06df\u06e5\u06d6\u06da\u06ec\u06eb\u06e6\u06d8\u06d7\u06ec\u06d7\u06e0\u06da\u06dc\u06d9\u06df\u06e6";
                    break;
                case 767200562:
                    // Only this case returns from run.
                    return;
                case 1619423110:
                    s = "\u06e6\u06d8\u06da\u06db\u06eb\u06d6\u06df\u06e1\u06e2\u06d8\u06e1\u06dc\u06d8\u06e5\u06db\u06e1\u06d8\u06d8\u06e1\u06e5\u06eb\u06e5\u06d8\u06da\u06e0\u06e6\u06d8\u06e4\u06e5\u06e1\u06d6\u06ec\u06e2";
                    break;
            }
        }
    }
}
