/*
 * Routes a view click to TimePickerSheetFragment.handleClick along with the fragment captured at
 * construction. The loop keeps a string state and switches on its hash XORed with fixed constants.
 * One case calls the handler and replaces the string, two only replace it, and one returns.
 */
package app.ui.view.event.sheet.picker;

/**
 * 时间选择面板的点击事件处理器
 */
final public class TimePickerClickListener implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor and passed first to every handleClick call.
     */
    final public com.lorrovik.solnoro.ui.common.sheet.TimePickerSheetFragment fragment;

    @java.lang.Override
    final public void onClick(android.view.View view) {
        String s = "\u06e7\u06e4\u06eb\u06d9\u06e4\u06d7\u06e2\u06d7\u06e6\u06db\u06d6\u06e2\u06e8\u06dc\u06ec\u06e7\u06e1\u06d9\u06d6\u06d6\u06d6\u06d8\u06df\u06e8\u06e1\u06d6\u06d8\u06ec\u06d8\u06e2\u06e5\u06e5\u06d6\u06e7\u06e0\u06e7\u06df";
        // 状态机：按字符串哈希值分派，直到返回
        while (true) {
            switch (s.hashCode() ^ 0x27e ^ 0x13e ^ 0x350 ^ 0xdb5c03d3) {
                case 425869479:
                    return;
                case 1571899770:
                    com.lorrovik.solnoro.ui.common.sheet.TimePickerSheetFragment.handleClick(fragment, view);
                    // The new string moves the next pass away from the case that made the call.
                    s = "\u06db\u06e8\u06dc\u06e0\u06e5\u06e7\u06d6\u06e4\u06eb\u06e6\u06eb\u06d6\u06d8\u06df\u06db\u06e1\u06d8\u06d7\u06ec\u06dc\u06d8\u06e7\u06e7\u06d8\u06e4\u06e5\u06eb\u06da\u06da\u06dc\u06d8\u06e6\u06d9\u06dc\u06da\u06ec\u06d8\u06eb\u06d6\u06e8\u06e1\u06e7\u06e0\u06df\u06d7\u06e8\u06e4\u06d7\u06e0\u06e7\u06e1\u06d8";
                    // A plain break leaves only the switch, not the unlabeled while loop, so
                    // control goes back to hashing the new s. It acts like the labeled continue
                    // used in the other listeners.
                    break;
                case 1676583704:
                    s = "\u06eb\u06d6\u06d9\u06e8\u06da\u06e1\u06db\u06df\u06dc\u06d8\u06df\u06ec\u06db\u06e0\u06e7\u06d6\u06d9\u06e7\u06e7\u06e7\u06da\u06eb\u06da\u06d6\u06d7\u06e7\u06e4\u06db\u06e6\u06e1\u06e7\u06d8\u06db\u06da\u06ec\u06da\u06db\u06ec\u06e2\u06e8\u06d9\u06e4\u06dc\u06d9\u06e2\u06d8\u06e5\u06eb\u06e5\u06d9\u06e1\u06d9\u06e6\u06e2\u06e2\u06e1\u06d8";
                    break;
                case 2072742669:
                    s = "\u06d7\u06da\u06df\u06e5\u06eb\u06d8\u06d8\u06da\u06ec\u06d8\u06d8\u06e8\u06ec\u06d7\u06ec\u06eb\u06d8\u06d8\u06e4\u06d8\u06df\u06e0\u06d8\u06d8\u06d8\u06d7\u06eb\u06d9\u06ec\u06df\u06e5\u06d8\u06e4\u06d7\u06df\u06e7\u06e1\u06e7\u06d8\u06e7\u06df\u06e4";
                    break;
                default:
                    break;
            }
        }
    }

    public TimePickerClickListener(com.lorrovik.solnoro.ui.common.sheet.TimePickerSheetFragment fragment) {
        this.fragment = fragment;
    }
}
