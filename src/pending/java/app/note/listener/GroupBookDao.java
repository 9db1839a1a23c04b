/*
 * Runnable that calls NoteListOfChapterActivity.runPostedAction with the activity given at
 * construction. run loops over a string state, switching on its transformed hash. One case relays
 * to another state, one invokes the action and moves on, and one returns.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity;

/**
 * 在NoteListOfChapterActivity中执行的任务
 */
public final class GroupBookDao implements Runnable {
    /**
     * Fixed at construction, so repeated runs act on the same activity.
     */
    public final NoteListOfChapterActivity activity2;

    public GroupBookDao(NoteListOfChapterActivity activity){
        super();
        this.activity2=activity;
    }

    @Override
    public void run() {
        String state;
        state = "\u06d7\u06e0\u06e8\u06d9\u06d6\u06e8\u06d8\u06d7\u06e4\u06da\u06df\u06e6\u06e2\u06e5\u06db\u06e8\u06d8\u06e0\u06eb\u06db\u06e2\u06db\u06df\u06e8\u06e7\u06db\u06e0\u06df\u06e5\u06e7\u06d9\u06d8\u06d8\u06db\u06d8\u06d8\u06dc\u06d6\u06e6\u06e1\u06d9\u06d6\u06da\u06d9\u06e2\u06e5\u06e7\u06e1\u06d9\u06df\u06e0";
        // 按字符串哈希值跳转的状态机
        while (true) {
            // The state's hash XORed with four constants chooses the case. Unmatched values loop
            // back over the unchanged state.
            switch (state.hashCode() ^ 0x339 ^ 0x16a ^ 0x318 ^ 0xe0cc9b55) {
                case -533888811:
                    return;
                case 1307111088:
                    // No result is used, and any exception from the action propagates out of run.
                    NoteListOfChapterActivity.runPostedAction(activity2);
                    state = "\u06d6\u06d7\u06d6\u06e6\u06e2\u06e1\u06e7\u06e6\u06d6\u06d8\u06ec\u06e1\u06d6\u06d8\u06e0\u06e8\u06e2\u06da\u06eb\u06ec\u06dc\u06e7\u06e2\u06e2\u06e4\u06db\u06d6\u06e1\u06d7\u06ec";
                    break;
                case 1865312829:
                    state = "\u06d8\u06e6\u06e5\u06d8\u06e4\u06e2\u06d8\u06e6\u06d8\u06ec\u06e8\u06e2\u06e4\u06ec\u06e6\u06e5\u06e7\u06ec\u06d9\u06e6\u06d8\u06e6\u06d9\u06e5\u06e7\u06d8\u06e1\u06e4\u06d9\u06df\u06ec\u06e5\u06e2\u06eb\u06d8\u06e2\u06e6\u06e0";
                    break;
            }
        }
    }
}
