/*
 * Routes a view click to DatePickerSheetFragment.handleClick together with the fragment captured
 * at construction. onClick keeps a string as its state and, on each pass, switches on its hash
 * XORed with fixed constants. One case calls the handler and then replaces the string, one
 * returns, and two only replace the string.
 */
package app.ui.view.event.sheet.picker;

/**
 * 日期选择面板的点击事件处理器
 */
final public class DatePickerClickListener implements android.view.View.OnClickListener {
    /**
     * Held for the listener's lifetime and passed first to every handleClick call; this listener
     * never reads the view itself.
     */
    final public com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment fragment;

    @java.lang.Override
    final public void onClick(android.view.View view) {
        String s = "\u06e6\u06d9\u06e5\u06d8\u06e0\u06e0\u06e5\u06d8\u06db\u06e0\u06eb\u06ec\u06e8\u06e6\u06d8\u06d6\u06e0\u06e2\u06df\u06e7\u06e1\u06d6\u06d8\u06e7\u06d6\u06e5\u06db\u06e2\u06e1\u06d7\u06d7\u06e2\u06dc\u06d9\u06ec\u06d6\u06da\u06d7\u06e1\u06e8\u06d8\u06d9\u06e5\u06d9\u06df\u06d8\u06e8\u06d8\u06e7\u06e1\u06d8\u06df\u06e6\u06e1\u06e7\u06da\u06e5";
        // 状态机：按字符串哈希值分派，直到返回
        switcher:
        while (true) {
            // All four case labels are compared against this single mixed key, which depends only
            // on s.
            switch (s.hashCode() ^ 0x68 ^ 0x107 ^ 0xa4 ^ 0x30fd4fa1) {
                case -1772366307:
                    com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment.handleClick(fragment, view);
                    // The new string sends the next pass to a different case instead of repeating
                    // the handler call for the same state.
                    s = "\u06dc\u06e7\u06d8\u06e2\u06e8\u06d8\u06ec\u06d6\u06d6\u06e0\u06d8\u06da\u06e0\u06e5\u06d7\u06e2\u06e7\u06e6\u06eb\u06e8\u06d7\u06e8\u06e4\u06ec\u06e4\u06e4\u06e6\u06d8\u06e1\u06d7\u06e5\u06d8\u06d7\u06e4\u06d7\u06e5\u06e7\u06e6\u06d8\u06e8\u06d9\u06d7\u06d6\u06e6\u06d8\u06d9\u06e6\u06dc\u06df\u06d6\u06e5\u06d8";
                    continue switcher;
                case -1357071362:
                    return;
                case -1066293829:
                    s = "\u06dc\u06e5\u06e8\u06d7\u06e4\u06d6\u06d8\u06e0\u06d7\u06e5\u06db\u06e6\u06df\u06e6\u06e8\u06d8\u06d8\u06d9\u06d7\u06ec\u06e7\u06ec\u06d6\u06d8\u06da\u06e5\u06d6\u06d8\u06e0\u06e6\u06df\u06dc\u06e7\u06d8\u06e8\u06d9\u06dc\u06dc\u06dc\u06e2";
                    continue switcher;
                case -469093561:
                    s = "\u06dc\u06d7\u06d6\u06ec\u06e5\u06e1\u06d8\u06df\u06e6\u06e6\u06da\u06db\u06e8\u06d8\u06e0\u06eb\u06e1\u06e1\u06e4\u06d9\u06e4\u06e5\u06e8\u06d8\u06e5\u06eb\u06e6\u06ec\u06df\u06e1\u06d8\u06e1\u06df\u06df\u06df\u06e1\u06e4\u06da\u06df\u06e6\u06d8\u06d9\u06d6\u06e7\u06d8\u06df\u06e4\u06d6\u06e1\u06d9\u06e4\u06da\u06df\u06e6\u06d8\u06e2\u06d7\u06e8\u06d8";
                    continue switcher;
                default:
                    continue switcher;
            }
        }
    }

    public DatePickerClickListener(com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment fragment) {
        this.fragment = fragment;
    }
}
