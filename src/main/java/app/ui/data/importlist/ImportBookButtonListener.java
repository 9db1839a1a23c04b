/*
 * Forwards clicks on a button in the book import screen to the static
 * ImportBookListFragment.handleButtonClick, passing the fragment held since construction and the
 * clicked view. The click method steps through a loop keyed on a state string. One branch makes
 * that call and replaces the string. Another ends the method, and the rest only swap the string.
 */
package app.ui.data.importlist;

import android.view.View;

import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment;

/**
 * <p>
 * 导入页面中按钮的事件监听器
 * </p>
 */
public final class ImportBookButtonListener implements View.OnClickListener {
    /**
     * Fragment that receives each forwarded click. It is set once in the constructor and cannot be
     * reassigned, since the field is final.
     */
    public final ImportBookListFragment fragment;


    public ImportBookButtonListener(ImportBookListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 由状态字符串的哈希值决定下一步执行的分支
        String s = "\u06e2\u06e4\u06e1\u06d8\u06dc\u06da\u06d7\u06d6\u06e7\u06eb\u06da\u06d7\u06e5\u06d8\u06ec\u06d6\u06da\u06e6\u06e2\u06d7\u06e2\u06df\u06e6\u06d8\u06d6\u06db\u06ec\u06df\u06e5\u06e2\u06e2\u06e8\u06e5\u06d9\u06e2\u06e6\u06e1\u06e1";
        while (true) {
            // Each pass mixes the current string's hashCode with fixed XOR constants and switches
            // on the result, so the order of branches is set by which string each case stores
            // next.
            switch ((s.hashCode() ^ 0x3bf ^ 0x1a6 ^ 0x34) ^ 0x5200b836) {
                case -164453538:
                    s = "\u06da\u06e8\u06e7\u06d7\u06d7\u06e1\u06d8\u06e0\u06d7\u06e8\u06e4\u06e2\u06e6\u06d8\u06e7\u06ec\u06ec\u06ec\u06e7\u06d9\u06e7\u06db\u06e1\u06d8\u06e7\u06d8\u06d8\u06da\u06e2\u06d7\u06e8\u06e5\u06d8\u06ec\u06e6\u06d6\u06d8\u06df\u06e6\u06db";
                    ImportBookListFragment.handleButtonClick(this.fragment, view);
                    break;
                case -1376884541:
                    return;

                case -224644340:
                    s = "\u06d8\u06da\u06e5\u06e2\u06e1\u06e5\u06d8\u06d9\u06df\u06e1\u06d8\u06d6\u06dc\u06e7\u06e7\u06d7\u06e1\u06e2\u06e4\u06e7\u06d8\u06d7\u06e7\u06e0\u06e7\u06e1\u06ec\u06eb\u06e6\u06d8\u06dc\u06e2\u06d6";
                    break;
                case 1196860689:
                    s = "\u06e8\u06d8\u06e2\u06d6\u06d7\u06d6\u06d8\u06e2\u06e4\u06d8\u06e1\u06d7\u06d6\u06d8\u06e0\u06da\u06db\u06e6\u06e8\u06dc\u06d6\u06e5\u06e7\u06d8\u06da\u06e0\u06d9\u06d8\u06d9\u06e5\u06e5\u06e7";
                    break;
            }

        }
    }
}
