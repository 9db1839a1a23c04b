/*
 * Click listener that holds one BookDisplayFragment and, on each click, passes that fragment and
 * the clicked view to the static BookDisplayFragment.P0. The fragment is fixed at construction, so
 * one listener instance serves one fragment. The handler is a loop over a string key whose derived
 * switch value picks the next step. The P0 call is the only step with an effect beyond reassigning
 * key, and the handler returns normally only through case -533206238.
 */
package app.book.fab;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

/**
 * 图书展示页面的点击事件监听器
 */
public final class Book implements View.OnClickListener {

    /**
     * Target fragment. It is final and public, set once by the constructor and read on every
     * click.
     */
    public final BookDisplayFragment noteReviewSettingActivity;

    public Book(BookDisplayFragment noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {

        // 状态机分派，最终将事件转发给 Fragment
        String key = "\u06e5\u06e5\u06df\u06ec\u06e7\u06e6\u06d8\u06e1\u06e5\u06e7\u06d8\u06d7\u06dc\u06df\u06e4\u06df\u06d6\u06e4\u06df\u06e4\u06d7\u06e2\u06dc\u06ec\u06da\u06e8\u06d6\u06da\u06d7\u06e1\u06eb\u06d8\u06d8\u06eb\u06eb\u06e1\u06da\u06e4\u06d8\u06d7\u06e6\u06d7\u06e0\u06d7\u06e6\u06d7\u06e4\u06e1\u06d8\u06d7\u06d7\u06e8\u06d8";
        while (true) {
            // The switch value is key.hashCode() XORed with four constants, so each case label
            // matches one specific key string. Changing any constant or key string changes which
            // case is chosen.
            switch (key.hashCode() ^ 0x1f4 ^ 0x1c2 ^ 0x1ae ^ 0x5e766381) {
                case -805233044:
                    key = "\u06e1\u06e1\u06e5\u06e5\u06ec\u06e6\u06e5\u06e6\u06d8\u06e4\u06ec\u06dc\u06d8\u06e8\u06eb\u06e8\u06d8\u06d8\u06ec\u06e5\u06e1\u06e8\u06d9\u06e7\u06e8\u06df\u06dc\u06e5\u06da\u06e1\u06e5\u06df";
                    continue;
                case 1381222314:
                    key = "\u06e8\u06e4\u06da\u06e5\u06dc\u06d8\u06d7\u06da\u06d7\u06d6\u06e0\u06e0\u06e5\u06e2\u06e7\u06e0\u06d8\u06e1\u06d8\u06d6\u06dc\u06d6\u06d8\u06eb\u06d7\u06ec\u06da\u06e1\u06d9\u06e6\u06db\u06d9\u06e5\u06e6\u06da\u06e7\u06e4\u06e1\u06e7\u06e2\u06e7\u06d8\u06e1\u06e8\u06d8";
                    continue;
                case -1859296675:
                    // The view is forwarded exactly as received. key is then replaced before the
                    // loop evaluates the switch again.
                    BookDisplayFragment.P0(noteReviewSettingActivity, view);
                    key = "\u06d8\u06d6\u06da\u06e8\u06da\u06e1\u06d8\u06e8\u06db\u06e6\u06e5\u06dc\u06d6\u06d8\u06e6\u06e7\u06e1\u06e8\u06e2\u06d8\u06d8\u06e5\u06da\u06d7\u06d6\u06d8\u06e8\u06d8\u06dc\u06e5\u06eb\u06d8\u06da\u06e5\u06e6\u06dc\u06d7\u06e8\u06dc\u06eb\u06e8\u06e0\u06e2\u06e5\u06e2\u06dc\u06d8\u06df\u06e5\u06d8\u06e5\u06e8\u06db\u06ec\u06e0\u06ec\u06d6\u06d8\u06e4";
                    continue;
                case -533206238:
                    return;
                // Any switch value not listed continues the loop with key unchanged.
                default:
                    continue;
            }
        }
    }
}
