/*
 * Forwards button clicks in the note import list screen to
 * ImportNoteListFragment.handleButtonClick, passing the fragment given at construction and the
 * clicked view. The click method runs a loop keyed on a string. Each case either swaps in a new
 * string, makes the forwarding call along with a swap, or returns. The loop exits only through the
 * return branch.
 */
package app.ui.data.importlist;

import android.view.View;

import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment;

/**
 * <p>
 * 导入笔记列表页面中的按钮事件监听器
 * </p>
 */
public final class ImportNoteButtonListener implements View.OnClickListener {
    /**
     * Target fragment passed as the first argument of the static handler. It is final, so the
     * listener stays bound to one fragment for its whole life.
     */
    public final ImportNoteListFragment fragment;

    public ImportNoteButtonListener(ImportNoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 由状态字符串的哈希值决定下一步执行的分支
        String s = "\u06e0\u06e5\u06df\u06eb\u06d8\u06e7\u06db\u06d9\u06e8\u06da\u06e4\u06e5\u06e2\u06eb\u06d8\u06d8\u06d7\u06e4\u06d6\u06e4\u06e0\u06e1\u06d8\u06eb\u06dc\u06e8\u06d8\u06d9\u06d9\u06e5\u06d8\u06dc\u06e6\u06e0\u06dc\u06e5\u06e5\u06e5\u06dc\u06e8\u06d8\u06e8\u06eb\u06e8\u06d8\u06d8\u06df\u06dc\u06d8\u06e0\u06eb\u06df\u06dc\u06e8\u06d6\u06d8\u06e2\u06e4\u06da\u06e7\u06df\u06d9";
        while (true) {
            // The switch value is the hashCode of s XORed with four constants. s is reassigned
            // before each break, which selects the case taken on the next pass.
            switch ((s.hashCode() ^ 0x9e ^ 0x3ee ^ 0x386) ^ 0xb3f36016) {
                case 478247560:
                    s = "\u06ec\u06d8\u06e5\u06d8\u06e4\u06e5\u06dc\u06da\u06e4\u06d7\u06e0\u06e2\u06e2\u06d8\u06d7\u06df\u06e7\u06e5\u06da\u06ec\u06d7\u06e6\u06dc\u06e6\u06e0\u06e6\u06e6\u06da\u06db\u06e1\u06e7\u06d6\u06e5\u06d8\u06d8\u06e0\u06e4\u06dc\u06e5\u06e7\u06dc\u06d7\u06d6\u06e5\u06e2\u06ec\u06e0\u06d8\u06d8\u06e6\u06ec\u06e2\u06ec\u06e4\u06e5";
                    ImportNoteListFragment.handleButtonClick(this.fragment, view);
                    break;
                case 981161810:
                    s = "\u06e1\u06db\u06e4\u06e1\u06da\u06da\u06eb\u06e4\u06d7\u06da\u06d8\u06e1\u06d8\u06e4\u06e0\u06d7\u06eb\u06e2\u06e7\u06d9\u06db\u06e1\u06e4\u06db\u06d8\u06d8\u06e4\u06db\u06eb\u06df\u06d7\u06d8\u06d8\u06e4\u06ec\u06e6\u06d8\u06eb\u06e5\u06e7\u06db\u06e7\u06d6\u06d8\u06da\u06e0\u06e6\u06da\u06d7\u06eb\u06ec\u06eb\u06e5\u06db\u06d8\u06e6\u06d8\u06d7\u06d7\u06e5\u06d8";
                    break;
                case -630358336:
                    s = "\u06dc\u06da\u06e2\u06ec\u06db\u06df\u06ec\u06d9\u06e4\u06e6\u06ec\u06e8\u06d8\u06e8\u06ec\u06d9\u06e2\u06e5\u06df\u06e0\u06da\u06d9\u06db\u06d7\u06e7\u06d7\u06e4\u06d6\u06d8\u06eb\u06e4\u06e4";
                    break;
                case -467579233:
                    return;
            }
        }
    }
}
