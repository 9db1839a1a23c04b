/*
 * Passes clicks on child views of BaseQuickAdapter rows to
 * CategoryManagerActivity.handleItemChildClick, forwarding the adapter, clicked view and position
 * together with the activity held here. The method runs a loop that switches on a transformed hash
 * of a string state. Four of its six cases only replace the state, one calls the handler and then
 * replaces the state, and one returns. The route between them is set entirely by the state
 * strings.
 */
package app.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity;

/**
 * CategoryManagerActivity中列表条目子控件的点击监听器
 */
public final class BookListConsumer implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Bound at construction, so the same activity receives every click this listener forwards.
     */
    public final CategoryManagerActivity activity;

    public BookListConsumer(CategoryManagerActivity activity){
        super();
        this.activity=activity;
    }

    /**
     * adapter, view and position are forwarded unchanged. position is not range-checked here, so
     * any bounds handling is left to the handler.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String state;
        state = "\u06e6\u06e0\u06db\u06df\u06e2\u06ec\u06df\u06d6\u06e1\u06d8\u06e0\u06df\u06df\u06dc\u06e4\u06e7\u06e1\u06e0\u06d7\u06dc\u06d6\u06e7\u06d8\u06eb\u06e0\u06d9\u06db\u06e1\u06e7\u06df\u06e0\u06d6\u06ec\u06d9\u06dc\u06d8\u06ec\u06dc\u06d7\u06e1\u06e1\u06e4\u06e5\u06e1\u06e2\u06d7\u06e6\u06e6\u06d7\u06ec\u06eb\u06d7\u06dc\u06e5\u06d8\u06df\u06db\u06d6";
        // 按字符串哈希值跳转的状态机
        while (true) {
            // The case is chosen by the state's hash XORed with four constants. Relay cases add
            // passes through the loop but do no work of their own.
            switch (state.hashCode() ^ 0xb6 ^ 0x36e ^ 0x2ab ^ 0xc73514c1) {
                case -1817816684:
                    return;
                case -1279012158:
                    state = "\u06d8\u06ec\u06df\u06d9\u06d8\u06e5\u06d7\u06e1\u06e1\u06d8\u06d6\u06e7\u06eb\u06d9\u06e1\u06eb\u06db\u06e2\u06d8\u06d8\u06e1\u06d8\u06d6\u06d8\u06e0\u06dc\u06e1\u06e7\u06eb\u06e8\u06d8\u06e5\u06eb\u06d9\u06d7\u06d9\u06db\u06d7\u06ec\u06e5\u06d8\u06d7\u06e1\u06e0\u06e5\u06e5\u06e5\u06d8";
                    break;
                case -921692788:
                    state = "\u06e8\u06dc\u06e5\u06d8\u06e4\u06dc\u06e8\u06e8\u06e7\u06db\u06da\u06e6\u06e5\u06d8\u06e7\u06e5\u06e4\u06e1\u06d9\u06ec\u06e4\u06d6\u06e2\u06db\u06da\u06d6\u06d8\u06e4\u06e6\u06e7\u06db\u06eb\u06e8\u06e5\u06e4\u06e7\u06eb\u06e7\u06e2\u06e0\u06e5\u06da\u06e7\u06d7";
                    break;
                case -108154479:
                    // The only case that touches the arguments. Afterwards it assigns a new state
                    // instead of returning directly.
                    CategoryManagerActivity.handleItemChildClick(activity, adapter, view, position);
                    state = "\u06dc\u06dc\u06e0\u06eb\u06da\u06eb\u06d6\u06d8\u06eb\u06dc\u06e5\u06da\u06eb\u06dc\u06d6\u06db\u06e5\u06d6\u06e2\u06e0\u06eb\u06d8\u06d8\u06ec\u06e1\u06d7\u06ec\u06d7\u06df\u06e1\u06e5\u06d8\u06e6\u06df\u06e1\u06d8\u06dc\u06e7\u06d8\u06d8\u06db\u06dc\u06e1\u06d8\u06e6\u06d9\u06dc\u06d8\u06e8\u06db\u06db\u06db\u06d6\u06eb\u06d9\u06e0\u06d7";
                    break;
                case 546620373:
                    state = "\u06e6\u06e5\u06eb\u06d9\u06da\u06e5\u06d8\u06e0\u06e5\u06e5\u06d8\u06d8\u06e6\u06e5\u06e4\u06e5\u06e7\u06d8\u06db\u06d6\u06e4\u06d8\u06dc\u06d8\u06d6\u06e6\u06da\u06d6\u06e0\u06ec\u06e2\u06e6\u06dc\u06d8\u06db\u06e6\u06da\u06db\u06e6\u06d9\u06eb\u06d9\u06d8\u06e5\u06d9\u06e5\u06d8";
                    break;
                case 952434655:
                    state = "\u06e4\u06ec\u06d8\u06e8\u06eb\u06db\u06dc\u06eb\u06dc\u06d8\u06e7\u06d9\u06ec\u06e4\u06e1\u06d8\u06d8\u06d9\u06d6\u06d8\u06e2\u06e0\u06e0\u06d6\u06e5\u06e4\u06e4\u06db\u06e2\u06ec\u06da\u06e5\u06d8\u06ec\u06d6\u06dc\u06d8\u06e5\u06e1\u06e8\u06d8\u06e1\u06e4\u06d6\u06d6\u06d7\u06e8\u06d8";
                    break;
            }
        }
    }
}
