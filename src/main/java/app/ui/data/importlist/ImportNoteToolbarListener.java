/*
 * Passes toolbar menu item clicks on the note import list screen to
 * ImportNoteListFragment.handleMenuItemClick and returns its boolean result as the click's result.
 * A string-keyed loop selects branches until it reaches the case that makes this call and returns.
 */
package app.ui.data.importlist;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment;

/**
 * <p>
 * 导入笔记列表页面中工具栏菜单项的点击事件监听器。
 * </p>
 */
public final class ImportNoteToolbarListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Fragment given to handleMenuItemClick as its first argument. It is final and fixed at
     * construction.
     */
    public final ImportNoteListFragment fragment;

    public ImportNoteToolbarListener(ImportNoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // 由状态字符串的哈希值决定下一步执行的分支
        String s ="\u06df\u06e5\u06e8\u06d6\u06e1\u06ec\u06d9\u06e2\u06dc\u06d8\u06da\u06db\u06e7\u06da\u06e1\u06e7\u06da\u06dc\u06e1\u06db\u06da\u06eb\u06da\u06dc\u06d7\u06d6\u06e5\u06e6\u06db\u06e7\u06d6\u06d8\u06e8\u06db\u06e4\u06df\u06eb\u06e1\u06e2\u06e6\u06d8\u06e8\u06d8\u06e4\u06e2\u06d8\u06e5\u06e1\u06eb\u06dc\u06e1\u06d6\u06e6\u06ec\u06e4\u06d8\u06d8";
        while(true){
            // The hash of s XORed with fixed constants names the case. Two cases only swap s, and
            // the third returns the handler's answer, which tells the toolbar whether the item
            // click was consumed.
            switch ((s.hashCode() ^ 0x20d ^ 0x101 ^ 0xf3) ^ 0x47fe9984) {
                case -1518535299:
                    s = "\u06e5\u06e7\u06e6\u06da\u06d6\u06d8\u06e4\u06eb\u06e8\u06e4\u06d7\u06e6\u06d8\u06e6\u06d8\u06db\u06d9\u06d9\u06d8\u06d8\u06d6\u06db\u06df\u06e1\u06dc\u06ec\u06e8\u06e2\u06e5\u06e5\u06e4\u06eb\u06df\u06d6\u06d6\u06d9\u06e1\u06d8\u06d8\u06d7\u06e7\u06e8\u06e7\u06e2\u06e2\u06ec\u06e5\u06d6\u06e0\u06e1";
                    break;
                case -1899597796:
                    s = "\u06e7\u06e8\u06e7\u06e5\u06e4\u06d7\u06e6\u06e1\u06e6\u06d8\u06e7\u06ec\u06e8\u06d8\u06e8\u06df\u06dc\u06d8\u06e5\u06e1\u06eb\u06ec\u06e0\u06dc\u06d8\u06e0\u06eb\u06d8\u06d7\u06e1\u06e5\u06d8\u06ec\u06da\u06da\u06e0\u06d8\u06df\u06ec\u06d9\u06e1\u06d8\u06e6\u06eb\u06da\u06dc\u06df\u06da\u06d6\u06e5\u06d7\u06db";
                    break;
                case -1045069024:
                    // Returning here ends the loop, and it is the method's only exit.
                    return ImportNoteListFragment.handleMenuItemClick(this.fragment, item);
            }
        }
    }
}
