/*
 * Routes Toolbar menu clicks to CategoryManagerActivity.handleMenuItemClick with the activity set
 * at construction. Control moves through a loop keyed on a transformed hash of a string state.
 * Relay cases replace the state, one case calls the handler and then replaces the state, and the
 * exit case returns true to the Toolbar.
 */
package app.note.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity;

/**
 * 分类管理界面的导航栏的菜单事件监听
 */
public final class BookDisplayErrorConsumer implements Toolbar.OnMenuItemClickListener {
    /**
     * Captured once by the constructor and used only as the handler's first argument.
     */
    public final CategoryManagerActivity activity2;

    public BookDisplayErrorConsumer(CategoryManagerActivity activity){
        super();
        this.activity2=activity;
    }

    /**
     * The result depends neither on item nor on what the handler does. Whenever the loop exits,
     * the click is reported to the Toolbar as consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String state;
        state = "\u06d8\u06dc\u06e8\u06e6\u06eb\u06e5\u06d8\u06dc\u06dc\u06df\u06e4\u06e5\u06eb\u06d7\u06d9\u06e7\u06dc\u06dc\u06d9\u06e1\u06d8\u06d8\u06d8\u06d7\u06e6\u06d8\u06da\u06eb\u06eb\u06e8\u06e4\u06dc\u06e5\u06d7\u06da\u06e7\u06d8\u06e1\u06d7\u06d7\u06e6\u06d8\u06e6\u06e8\u06e6\u06eb\u06e8\u06ec\u06e1\u06e1\u06d8\u06d8\u06ec\u06e4\u06e5\u06ec\u06e6\u06dc";
        // 按字符串哈希值跳转的状态机
        while (true) {
            // Selects the case from the state's hash XORed with four constants. A value matching
            // no case falls through, and the same state is switched on again.
            switch (state.hashCode() ^ 0x226 ^ 0x3ce ^ 0x2de ^ 0x53a5fb97) {
                case -1735466019:
                    CategoryManagerActivity.handleMenuItemClick(activity2, item);
                    state = "\u06eb\u06e4\u06d6\u06d8\u06e0\u06d9\u06d6\u06d8\u06d8\u06e6\u06df\u06da\u06e7\u06d9\u06df\u06df\u06ec\u06d6\u06d9\u06da\u06eb\u06d7\u06da\u06df\u06d9\u06e5\u06e6\u06ec\u06eb\u06da\u06e8\u06d6\u06d6\u06e1\u06dc\u06d8\u06e1\u06e5\u06e5\u06d8\u06e7\u06e8\u06e5\u06d8\u06e0\u06d9\u06e4\u06ec\u06e7\u06e1\u06d8\u06e7\u06e0\u06d8\u06d8";
                    break;
                case 400724457:
                    return true;
                case 1010340509:
                    state = "\u06e2\u06e5\u06e8\u06d8\u06e2\u06dc\u06e5\u06d8\u06e6\u06dc\u06e2\u06df\u06e2\u06df\u06e2\u06e7\u06e2\u06e6\u06d8\u06e7\u06e8\u06da\u06d6\u06e6\u06e6\u06ec\u06d7\u06d6\u06d8\u06db\u06ec\u06e2\u06e6\u06e4\u06ec\u06e7\u06e1\u06dc";
                    break;
                case 1455245110:
                    state = "\u06e2\u06ec\u06e8\u06d8\u06e8\u06da\u06d9\u06e8\u06e2\u06eb\u06d8\u06e0\u06e6\u06d8\u06d6\u06e1\u06e6\u06d8\u06df\u06e4\u06db\u06d9\u06e7\u06d6\u06e2\u06d9\u06d8\u06e0\u06e7\u06e6\u06dc\u06d7\u06dc\u06ec\u06ec\u06ec\u06d6\u06d9\u06e6\u06d9\u06e2\u06e2\u06eb\u06e7\u06e7\u06d7\u06da\u06e6\u06d8\u06d9\u06e2\u06d9";
                    break;
            }
        }
    }
}
