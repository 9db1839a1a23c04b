/*
 * Routes a View click to the static UnProtectedNoteWidgetSettingActivity.handleClick along with
 * the activity supplied at construction. Its onClick walks a loop keyed on a state string's hash.
 * Cases replace the state, make that call, or return, and only a return leaves the loop.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

/**
 * <pre>
 *     desc   : 不受保护的书摘App Widget配置页--点击监听器类
 * </pre>
 */
public final class UnProtectedNoteWidgetClickListener2 implements View.OnClickListener {
    /**
     * Passed to every handleClick call from this listener, and kept reachable for as long as the
     * listener is.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;

    public UnProtectedNoteWidgetClickListener2(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e8\u06e2\u06e2\u06ec\u06eb\u06e6\u06d8\u06e0\u06e6\u06e8\u06e7\u06d7\u06dc\u06d9\u06e7\u06dc\u06e8\u06eb\u06d6\u06db\u06e0\u06e8\u06d8\u06da\u06e4\u06ec\u06e2\u06e8\u06e2\u06e5\u06e8\u06dc\u06d8\u06df\u06e8\u06d8\u06d8\u06df\u06e2\u06db\u06db\u06e5\u06dc\u06d8\u06e4\u06e8\u06d9\u06e8\u06e2\u06e7\u06ec\u06e4\u06e6\u06df\u06d8\u06e8\u06e0\u06eb\u06da";
        // 控制流按状态字符串的哈希值分派
        while (true) {
            // The constants fold to the mask 0x95A254A3, which is applied to the state's hashCode.
            switch (state.hashCode() ^ 0x39b ^ 0x2c7 ^ 0x35 ^ 0x95a255ca) {
                case -1323472542:
                    return;
                case 1392383735:
                    // The view goes through as received; afterwards the state is replaced and the
                    // loop continues.
                    UnProtectedNoteWidgetSettingActivity.handleClick(this.activity, view);
                    state = "\u06e8\u06db\u06d9\u06d8\u06ec\u06dc\u06d6\u06e0\u06d6\u06e5\u06da\u06e5\u06e1\u06e8\u06d8\u06e8\u06e8\u06e5\u06e4\u06d7\u06db\u06eb\u06e5\u06ec\u06e0\u06db\u06d9\u06eb\u06e8\u06d8";
                    break;
                case -969519219:
                    state = "\u06d9\u06eb\u06d9\u06e7\u06e6\u06e5\u06d8\u06d8\u06d6\u06e1\u06e7\u06d7\u06d6\u06d8\u06e8\u06ec\u06df\u06eb\u06d6\u06dc\u06d8\u06e6\u06df\u06dc\u06e2\u06e8\u06eb\u06ec\u06d9\u06e5\u06d7\u06db";
                    break;
                case 893231572:
                    state = "\u06d9\u06d9\u06e1\u06d8\u06db\u06e6\u06da\u06e0\u06d6\u06dc\u06d6\u06da\u06dc\u06d8\u06e4\u06eb\u06e1\u06d8\u06eb\u06d9\u06e6\u06d9\u06e5\u06e7\u06d8\u06d8\u06e4\u06e1\u06d8\u06e0\u06e6\u06e1\u06d8\u06d6\u06d8\u06d9";
                    break;
                // An unmatched hash keeps the old state, so the pass repeats unchanged.
                default:
            }
        }
    }
}
