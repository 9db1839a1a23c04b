/*
 * Forwards a dialog dismissal to CategoryManagerActivity.handleDialogDismiss, passing the activity
 * captured at construction and the dismissed dialog. The call sits in a loop that switches on a
 * transformed hash of a string state. Two cases only swap in the next state string, one calls the
 * handler and then moves on, and one returns.
 */
package app.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity;

/**
 * 分类管理界面弹窗关闭的监听
 */
public final class BatchScanItemChildClickListener implements DialogInterface.OnDismissListener {
    /**
     * Set once in the constructor and passed as the first argument of the static handler.
     */
    public final CategoryManagerActivity activity2;

    public BatchScanItemChildClickListener(CategoryManagerActivity activity){
        super();
        this.activity2=activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        String state;
        state = "\u06da\u06df\u06e0\u06e1\u06db\u06dc\u06d8\u06d6\u06e8\u06e5\u06d8\u06e8\u06e8\u06e7\u06e7\u06db\u06d7\u06d9\u06e8\u06df\u06df\u06ec\u06e5\u06d8\u06d7\u06d6\u06e8\u06d8\u06d6\u06e7\u06d6\u06dc\u06ec\u06e5\u06d8\u06e1\u06e2\u06d7\u06e2\u06e7\u06da\u06dc\u06eb\u06e4\u06da";
        // 按字符串哈希值跳转的状态机
        while (true) {
            // The state's hash is XORed with four constants to pick a case. Each case either ends
            // the method or assigns a new state, which the next pass evaluates.
            switch (state.hashCode() ^ 0x12c ^ 0x365 ^ 0x12e ^ 0x563ca26b) {
                case -1442660146:
                    return;
                case -475754018:
                    // dialog is handed over unchanged, so the handler receives the same instance
                    // the framework reported.
                    CategoryManagerActivity.handleDialogDismiss(activity2, dialog);
                    state = "\u06d7\u06eb\u06d7\u06e6\u06dc\u06e5\u06d6\u06d6\u06e4\u06df\u06e5\u06e5\u06d8\u06da\u06e4\u06da\u06e2\u06e6\u06e5\u06e2\u06d7\u06d6\u06ec\u06d6\u06d6\u06d8\u06d9\u06eb\u06e5\u06d7\u06e7\u06d7\u06e0\u06df\u06e1\u06e8\u06d9\u06e1\u06d8\u06e7\u06eb\u06da\u06e1\u06dc\u06ec\u06e4\u06e4\u06e0\u06e1\u06e1\u06dc";
                    break;
                case 752991254:
                    state = "\u06df\u06eb\u06d6\u06d8\u06e4\u06ec\u06d6\u06d8\u06df\u06d6\u06d8\u06d7\u06d8\u06e1\u06d8\u06eb\u06e0\u06e0\u06d7\u06ec\u06e7\u06eb\u06df\u06da\u06eb\u06e8\u06e5\u06d8\u06e7\u06e2\u06ec\u06dc\u06e6\u06df";
                    break;
                case 1047484179:
                    state = "\u06e5\u06dc\u06dc\u06e7\u06db\u06d6\u06e8\u06dc\u06da\u06db\u06da\u06d8\u06d8\u06db\u06db\u06e8\u06db\u06eb\u06e4\u06e1\u06da\u06d6\u06d8\u06e7\u06e8\u06e5\u06d8\u06db\u06d8\u06eb\u06e2\u06db\u06dc\u06db\u06e6\u06e6\u06d8\u06e2\u06d7\u06dc\u06e4\u06d8\u06ec\u06d9\u06dc\u06e7\u06d8";
                    break;
            }
        }
    }
}
