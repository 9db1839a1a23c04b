/*
 * Handles a View click by calling the static NoteWidgetSettingActivity.handleClick with the stored
 * activity and the clicked view. Control runs through a loop keyed on a state string's hash. Its
 * cases reassign the state, make that call, or return.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

/**
 * <pre>
 *     desc   : 书摘App Widget配置页--点击监听器类
 * </pre>
 */
public final class NoteWidgetClickListener3 implements View.OnClickListener {
    /**
     * Holds the activity so the static handler can be given it; the activity stays reachable while
     * this listener is.
     */
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetClickListener3(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e7\u06e0\u06e5\u06d8\u06e5\u06e7\u06d7\u06ec\u06eb\u06d9\u06db\u06da\u06d6\u06d8\u06e8\u06d7\u06e5\u06e4\u06d6\u06d9\u06e7\u06e2\u06dc\u06d6\u06e1\u06e5\u06e5\u06da\u06da\u06e4\u06eb\u06e1\u06d8\u06e0\u06e5\u06e7\u06da\u06ec\u06dc\u06d8\u06ec\u06e8\u06d8\u06d6\u06e0\u06df\u06db\u06e6\u06e8\u06ec\u06d9\u06e8\u06d8\u06db\u06eb\u06e5\u06eb\u06eb\u06e1";
        // 控制流按状态字符串的哈希值分派
        while (true) {
            // Folded together, the constants give the mask 0x930965C3, so each case label is the
            // state hash XOR that mask.
            switch (state.hashCode() ^ 0x279 ^ 0x1C5 ^ 0x3AA ^ 0x930965D5) {
                case -1394627178:
                    return;
                case 370695815:
                    state = "\u06d9\u06e2\u06df\u06e6\u06dc\u06e6\u06e2\u06ec\u06e5\u06e1\u06e7\u06d7\u06e7\u06df\u06ec\u06e8\u06dc\u06eb\u06e1\u06dc\u06e2\u06e2\u06da\u06e8\u06eb\u06e5\u06ec\u06ec\u06ec";
                    // Leaving the switch does not leave the loop; the next pass hashes the new
                    // state.
                    break;
                case -2086471627:
                    state = "\u06eb\u06d8\u06da\u06eb\u06d6\u06e6\u06d8\u06e1\u06e2\u06e6\u06d9\u06e2\u06da\u06e6\u06e7\u06e5\u06e7\u06d8\u06e5\u06d8\u06da\u06e6\u06dc\u06e0\u06d6\u06d8\u06da\u06dc\u06d9\u06d8\u06e6\u06e5\u06e1\u06eb\u06e8\u06d8\u06db\u06e8\u06e1\u06d8\u06e2\u06e5\u06e2\u06ec\u06e6\u06da\u06e2\u06dc\u06d8\u06e5\u06e8\u06e6\u06df\u06e1\u06e8\u06d8\u06d8\u06e1\u06e6";
                    break;
                case 868019168:
                    // The only case with a side effect; the view is passed on as received.
                    NoteWidgetSettingActivity.handleClick(this.activity, view);
                    state = "\u06e4\u06e6\u06dc\u06d8\u06db\u06e8\u06e2\u06e6\u06d6\u06e0\u06ec\u06e2\u06e7\u06e4\u06e0\u06e4\u06d7\u06e7\u06e2\u06db\u06e1\u06ec\u06d8\u06dc\u06d8\u06d8\u06ec\u06e8\u06d8\u06d7\u06d8\u06e6\u06e0\u06e2\u06d6\u06d8\u06db\u06db\u06e6\u06d8\u06d6\u06df\u06e0\u06eb\u06e0\u06e8\u06d8";
                    break;
                default:
            }
        }
    }
}
