/*
 * Observer that casts each emitted value to Boolean and hands it to the static
 * BookDisplayFragment.R0, together with the fragment captured at construction. It implements the
 * raw Observer type, so onChanged receives Object, and the cast is the only type check. Dispatch
 * uses a key-driven loop in which only the R0 case has an effect beyond reassigning key, and a
 * return case ends it.
 */
package app.book.fab;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

/**
 * 将观察到的布尔值转发给图书展示页面
 */
public final class BookDisplayObserver implements Observer {

    /**
     * Fragment passed to R0 on each change. It is set once in the constructor.
     */
    public final BookDisplayFragment activity;

    public BookDisplayObserver(BookDisplayFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {

        // 状态机分派，最终将数据转发给 Fragment
        String key = "\u06df\u06db\u06eb\u06e7\u06e7\u06e1\u06d8\u06e4\u06d8\u06e7\u06d8\u06db\u06e7\u06dc\u06df\u06dc\u06e1\u06d8\u06e6\u06e4\u06d8\u06d8\u06e6\u06e4\u06e6\u06e0\u06e6\u06e1\u06d8\u06e1\u06da\u06e6\u06e0\u06e1\u06d7\u06d6\u06df\u06d7\u06da\u06e2\u06e1\u06d7\u06d9\u06e5\u06d8\u06e8\u06ec\u06e0";
        while (true) {
            switch (key.hashCode() ^ 0x337 ^ 0x3b3 ^ 0x351 ^ 0x4c5a63dd) {
                case -247080178:
                    // The cast happens before R0 runs. A non-Boolean value throws
                    // ClassCastException here, while a null value passes the cast as a null
                    // Boolean.
                    BookDisplayFragment.R0(activity, (Boolean) o);
                    key = "\u06e5\u06eb\u06e8\u06d8\u06df\u06d9\u06d6\u06d8\u06ec\u06d8\u06e2\u06d8\u06d8\u06dc\u06d8\u06da\u06e0\u06e6\u06d7\u06db\u06d9\u06e5\u06eb\u06e6\u06d8\u06da\u06e7\u06df\u06d8\u06e8\u06db\u06d6\u06ec\u06ec\u06e1\u06e1\u06e6\u06d8\u06eb\u06e7\u06d8\u06d8\u06eb\u06d8\u06e4\u06eb\u06dc\u06d6\u06e2\u06eb\u06dc\u06d8\u06da\u06e4\u06d6\u06d8\u06e4\u06e7\u06e1\u06d8\u06e1\u06d9\u06e1";
                    continue;
                case -1850385230:
                    key = "\u06e1\u06eb\u06d8\u06e8\u06e6\u06d6\u06d7\u06e0\u06e1\u06d8\u06e8\u06e1\u06e4\u06d6\u06dc\u06e1\u06d9\u06d6\u06da\u06e1\u06e1\u06e1\u06d8\u06e0\u06df\u06e2\u06e6\u06e8\u06dc\u06d8\u06d8\u06e5\u06e4\u06d7\u06e8\u06d9\u06dc\u06e0\u06d7\u06e6\u06dc\u06e0\u06e0\u06d7\u06dc\u06e2\u06dc\u06d8\u06e5\u06e4\u06e6\u06db\u06e5\u06da\u06e4\u06e7\u06e6\u06d8";
                    continue;
                case 2119098189:
                    key = "\u06ec\u06d8\u06eb\u06e7\u06e1\u06e2\u06dc\u06e0\u06e1\u06d8\u06df\u06d6\u06e1\u06df\u06ec\u06d9\u06e7\u06e4\u06e5\u06d8\u06d9\u06e8\u06e2\u06eb\u06d9\u06df\u06df\u06e8\u06e8\u06d8\u06df\u06ec\u06d8\u06d8";
                    continue;
                case -371504710:
                    return;
                // Values that match no case repeat the loop with the current key.
                default:
                    continue;
            }
        }
    }
}
