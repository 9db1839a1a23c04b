/*
 * Runnable that invokes NoteListOfChapterActivity.runPostedTask on the activity captured when it
 * was built. run drives a loop over a string state whose transformed hash selects the case. A
 * relay case swaps the state, the task case calls the activity and swaps the state, and the return
 * case ends run.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity;

/**
 * 在NoteListOfChapterActivity中执行的任务
 */
public final class NoteEntry implements Runnable {
    /**
     * Assigned once in the constructor and read only in the task case.
     */
    public final NoteListOfChapterActivity activity2;

    public NoteEntry(NoteListOfChapterActivity activity){
        super();
        this.activity2=activity;
    }

    @Override
    public void run() {
        String state;
        state = "\u06da\u06d7\u06d9\u06d6\u06e8\u06d9\u06e4\u06e7\u06d7\u06d6\u06e1\u06e1\u06d8\u06e6\u06db\u06df\u06e1\u06e6\u06eb\u06e8\u06e6\u06e1\u06eb\u06e7\u06df\u06e2\u06d8\u06eb\u06e4\u06e6\u06e7\u06db\u06dc\u06e5\u06d8\u06d7\u06d8\u06e6\u06d8";
        // 按字符串哈希值跳转的状态机
        while (true) {
            // The state's hash is XORed with four constants to pick a case. A value matching no
            // case repeats the loop with the same state.
            switch (state.hashCode() ^ 0x33d ^ 0x232 ^ 0x23e ^ 0x4fb77676) {
                case -641368553:
                    return;
                case -35800743:
                    state = "\u06e6\u06e2\u06d8\u06d8\u06db\u06e5\u06df\u06db\u06e6\u06d8\u06dc\u06e6\u06df\u06d7\u06d6\u06d6\u06d9\u06db\u06db\u06df\u06ec\u06d8\u06d8\u06e4\u06e4\u06d6\u06e1\u06e0\u06e0\u06e0\u06e7\u06e1\u06d8\u06db\u06e1\u06dc\u06d8\u06e1\u06e4\u06e0\u06e2\u06d7\u06e2\u06eb\u06d7\u06e8\u06e0\u06d7\u06e1\u06d9\u06e2\u06ec";
                    break;
                case 748100333:
                    NoteListOfChapterActivity.runPostedTask(activity2);
                    state = "\u06dc\u06d9\u06eb\u06d6\u06d8\u06e1\u06dc\u06e7\u06e2\u06e6\u06db\u06eb\u06da\u06e0\u06d9\u06d7\u06e4\u06d8\u06eb\u06ec\u06d9\u06e5\u06db\u06e0\u06d9\u06db\u06d6\u06d8\u06ec\u06d7\u06df\u06e2\u06dc\u06d7\u06e1\u06df\u06e1\u06da\u06dc\u06e6\u06eb\u06e6\u06e8\u06d7\u06e7\u06e5\u06d8\u06e5\u06e5\u06d8";
                    break;
            }
        }
    }
}
