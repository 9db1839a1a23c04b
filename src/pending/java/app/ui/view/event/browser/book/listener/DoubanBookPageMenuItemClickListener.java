/*
 * Hands a Toolbar menu tap to DoubanBookPageActivity.handleMenuItemClick for the activity captured
 * at construction. onMenuItemClick loops over a string state, switching on its hash mixed with XOR
 * constants. Two cases replace the string, and one returns the handler's result.
 */
package app.ui.view.event.browser.book.listener;

final public class DoubanBookPageMenuItemClickListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    /**
     * Set once in the constructor and passed to the static handler, together with the tapped item,
     * on each handled tap.
     */
    final public com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity activity2;

    @java.lang.Override
    final public boolean onMenuItemClick(android.view.MenuItem item) {
        String graph = "\u06ec\u06e4\u06d8\u06d8\u06e5\u06e8\u06ec\u06e0\u06d7\u06e2\u06e8\u06db\u06db\u06da\u06eb\u06e6\u06dc\u06e5\u06d9\u06d6\u06e0\u06e4\u06e7\u06e7\u06d9\u06d6\u06d6\u06e4\u06dc\u06e6\u06ec\u06da\u06e7\u06e6\u06d8\u06d7\u06e5\u06da\u06ec\u06eb\u06e7\u06da\u06df\u06e6\u06eb\u06e6\u06ec\u06d6\u06e1\u06dc\u06d8";
        // 状态机：按字符串哈希值分派，直到返回
        dfa:
        while (true) {
            // The key depends only on graph, so editing any literal or constant reroutes the
            // states.
            switch (graph.hashCode() ^ 0xc8 ^ 0x355 ^ 0xa2 ^ 0xb344e933) {
                case 1617627700:
                    graph = "\u06eb\u06d7\u06dc\u06d8\u06d8\u06e5\u06e6\u06db\u06df\u06d8\u06d7\u06d7\u06ec\u06eb\u06eb\u06db\u06da\u06d8\u06e7\u06d8\u06e2\u06e4\u06e0\u06e1\u06df\u06d9\u06d9\u06e8\u06e2\u06db\u06db\u06dc\u06d7\u06db\u06db\u06d8\u06e4\u06eb\u06db\u06e2\u06e1\u06d8\u06e4\u06e2\u06e8\u06df\u06eb\u06e6\u06d8\u06e2\u06df\u06ec";
                    continue dfa;
                case 1791120336:
                    // The handler's boolean is returned unchanged, so the activity alone decides
                    // whether the Toolbar treats the tap as consumed.
                    return com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity.handleMenuItemClick(activity2, item);
                case 2111871576:
                    graph = "\u06e1\u06e6\u06e7\u06db\u06d7\u06e5\u06da\u06e1\u06d9\u06e6\u06ec\u06d8\u06d8\u06e8\u06da\u06e6\u06d8\u06d9\u06da\u06dc\u06d8\u06e1\u06dc\u06e1\u06d6\u06e4\u06d7\u06e5\u06e7\u06e6\u06d8\u06e4\u06db\u06e0\u06d6\u06e1\u06e6\u06ec\u06da\u06e5";
                    continue dfa;
                default:
                    continue dfa;
            }
        }
    }

    public DoubanBookPageMenuItemClickListener(com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity activity) {
        this.activity2 = activity;
    }
}
