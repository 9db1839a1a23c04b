/*
 * Forwards a view click to DoubanBookPageActivity.handleClick along with the activity captured at
 * construction. onClick runs a loop whose state is a string. On each pass it switches on that
 * string's hash mixed with fixed XOR constants. One case makes the call, one returns, and the
 * others swap in a new string.
 */
package app.ui.view.event.browser.book.listener;

/**
 * 豆瓣图书页面的点击事件处理器
 */
final public class DoubanBookPageClickListener implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor and passed as the first argument of every handleClick call.
     */
    final public com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity activity2;

    @java.lang.Override
    final public void onClick(android.view.View view) {
        String s = "\u06da\u06d7\u06e7\u06e1\u06e8\u06d8\u06d8\u06e6\u06eb\u06e7\u06eb\u06ec\u06dc\u06e5\u06da\u06db\u06dc\u06d8\u06ec\u06d9\u06da\u06d8\u06d8\u06da\u06d9\u06d6\u06e7\u06e8\u06e8\u06df\u06e2\u06e1";
        // 状态机：按字符串哈希值分派，直到返回
        switcher:
        while (true) {
            // The key depends only on s, so changing any constant or string literal changes which
            // case a given state reaches.
            switch (s.hashCode() ^ 0x2c0 ^ 0x9c ^ 0x3da ^ 0x4e55c0d2) {
                case -293194519:
                    com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity.handleClick(activity2, view);
                    // Replacing s after the call means the next pass dispatches on a different
                    // string, not the one that made the call.
                    s = "\u06da\u06e4\u06d6\u06d9\u06e2\u06d6\u06e8\u06e8\u06d7\u06d8\u06e5\u06dc\u06e4\u06dc\u06e0\u06e7\u06df\u06d8\u06d8\u06e4\u06e8\u06eb\u06d7\u06e1\u06dc\u06d8\u06d6\u06da\u06eb\u06dc\u06eb\u06e5\u06e7\u06d6\u06d8\u06d8\u06eb\u06d6\u06db\u06d7\u06eb\u06e1\u06d6\u06d6\u06d7\u06db\u06e4\u06d6\u06e8\u06d7\u06e6\u06ec\u06e1\u06e7\u06d9\u06e7";
                    continue switcher;
                case 157965556:
                    return;
                case 837346357:
                    s = "\u06e5\u06e7\u06df\u06e7\u06e0\u06e2\u06e8\u06e8\u06e1\u06d9\u06e8\u06e2\u06db\u06dc\u06d8\u06d6\u06e8\u06e4\u06df\u06e2\u06d6\u06ec\u06d7\u06da\u06e6\u06dc\u06e2\u06e6\u06d9\u06e7";
                    continue switcher;
                case 1940315949:
                    s = "\u06e4\u06e0\u06df\u06d8\u06e5\u06dc\u06d8\u06eb\u06e6\u06ec\u06e5\u06eb\u06e5\u06ec\u06e1\u06eb\u06d6\u06d7\u06dc\u06ec\u06da\u06e5\u06d8\u06e2\u06e5\u06df\u06d7\u06e4\u06e0\u06ec\u06e0\u06e1\u06d8\u06df\u06d8\u06dc\u06d8\u06ec\u06d8\u06e5\u06d8\u06df\u06db\u06e6\u06ec\u06e4\u06db\u06da\u06d7\u06e6\u06d8\u06eb\u06e8\u06dc";
                    continue switcher;
                default:
                    continue switcher;
            }
        }
    }

    public DoubanBookPageClickListener(com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity activity) {
        this.activity2 = activity;
    }
}
