/*
 * Handles taps on rows of the note import list by forwarding the adapter, the tapped view and the
 * row position to ImportNoteListFragment.handleItemClick, along with the fragment held from
 * construction. The item click callback drives a loop over a state string whose hash picks a case.
 * Most cases just replace the string, one forwards the tap and one returns.
 */
package app.ui.data.importlist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment;

/**
 * <p>
 * 点击笔记列表item事件监听器。
 * </p>
 */
public final class ImportNoteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fragment handed to handleItemClick as its first argument. It is final and set only by the
     * constructor.
     */
    public final ImportNoteListFragment fragment;

    public ImportNoteItemClickListener(ImportNoteListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position is the adapter index this callback receives, and it is passed unchanged to
     * handleItemClick together with the same adapter and view.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 由状态字符串的哈希值决定下一步执行的分支
        String s = "\u06e2\u06e8\u06e1\u06d8\u06e4\u06e6\u06e7\u06db\u06dc\u06e5\u06d8\u06df\u06e2\u06d9\u06e6\u06eb\u06d8\u06d8\u06e6\u06d6\u06e5\u06e8\u06d7\u06df\u06e5\u06ec\u06df\u06ec\u06e7\u06d8\u06e2\u06e4\u06d8\u06e1\u06e8\u06d8\u06e6\u06d6\u06e6\u06d8";
        while (true) {
            // The case label is derived as s.hashCode() XOR 0x5b, 0x1d1, 0x271 and 0x6e8a99d7.
            // Reassigning s before break makes the next pass land on another label.
            switch ((s.hashCode() ^ 0x5b ^ 0x1d1 ^ 0x271) ^ 0x6e8a99d7) {
                case -1729727136:
                    // Delegates the tap before s is replaced, so the handler runs on this pass and
                    // the new string chooses the branch that follows.
                    ImportNoteListFragment.handleItemClick(this.fragment, adapter, view, position);
                    s = "\u06e0\u06ec\u06d9\u06df\u06e5\u06d8\u06d9\u06e5\u06e1\u06d8\u06d6\u06db\u06e0\u06dc\u06da\u06e7\u06e5\u06df\u06e4\u06da\u06e8\u06d9\u06dc\u06e7\u06e5\u06d8\u06e4\u06e0\u06da\u06d7\u06e1\u06dc\u06d8\u06da\u06d9\u06dc\u06d6\u06da\u06e8\u06d8";
                    break;
                case -764096876:
                    s = "\u06da\u06df\u06e5\u06d8\u06df\u06d7\u06d7\u06eb\u06df\u06ec\u06e2\u06e7\u06e8\u06d8\u06e5\u06e1\u06e7\u06d8\u06e7\u06d9\u06e5\u06d8\u06ec\u06e0\u06eb\u06dc\u06e8\u06ec\u06e2\u06ec\u06e0\u06e7\u06d6\u06e5\u06d8\u06d7\u06d8\u06e1\u06d8\u06d9\u06e5\u06e2\u06e8\u06da\u06e4\u06e0\u06dc\u06e1\u06d8\u06d8\u06d8\u06db\u06e7\u06d7\u06e8\u06d8";
                    break;
                case -1587797234:

                    return;
                case 1106837105:
                    s = "\u06d8\u06e6\u06db\u06e4\u06d8\u06d6\u06d8\u06e2\u06eb\u06e5\u06d8\u06e0\u06e1\u06e7\u06d8\u06e7\u06e7\u06da\u06d8\u06d8\u06ec\u06eb\u06e8\u06e5\u06d8\u06e7\u06e6\u06e4\u06e4\u06e7\u06e1\u06da\u06db\u06e5\u06d8\u06da\u06e7\u06db\u06da\u06d8\u06d8\u06d8";
                    break;
                case -1430278064:
                    s = "\u06eb\u06eb\u06d8\u06d8\u06d9\u06e1\u06d6\u06e7\u06eb\u06df\u06d9\u06e5\u06d6\u06db\u06e6\u06e6\u06d8\u06da\u06eb\u06ec\u06dc\u06e6\u06e6\u06e4\u06e0\u06e7\u06db\u06e4\u06d9\u06e2\u06e6\u06dc\u06d8\u06da\u06e2\u06d7\u06eb\u06e0\u06e6\u06d8\u06d6\u06d6\u06da\u06df\u06e1\u06e6\u06d8\u06eb\u06e5\u06e1\u06e6\u06e5";
                    break;
                case 2036189122:
                    s = "\u06d7\u06eb\u06e8\u06e1\u06e7\u06d9\u06d9\u06e8\u06e7\u06d8\u06e7\u06e5\u06df\u06e2\u06e2\u06eb\u06d6\u06e6\u06e1\u06d8\u06ec\u06da\u06d6\u06d8\u06df\u06eb\u06e0\u06e1\u06ec\u06d9\u06dc\u06e6\u06e1\u06e4\u06d9\u06db\u06ec\u06e4\u06d9";
                    break;
            }
        }
    }
}
