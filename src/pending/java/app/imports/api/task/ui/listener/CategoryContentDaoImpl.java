/*
 * LiveData Observer that passes each emitted value, cast to ListItem, to the static
 * ImportSSFActivity.onItemChanged together with the ImportSSFActivity it wraps. The Observer is
 * used as a raw type, so onChanged receives Object and the cast is the only place where the item
 * type is fixed.
 */
package app.imports.api.task.ui.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

import common.model.vo.ListItem;

public final class CategoryContentDaoImpl implements Observer {
    /**
     * Activity supplied at construction and passed to every onItemChanged call.
     */
    public final ImportSSFActivity activity2;

    public CategoryContentDaoImpl(ImportSSFActivity activity) {
        activity2 = activity;
    }

    /**
     * value must be a ListItem or null; any other type makes the cast throw ClassCastException
     * once the forwarding case runs, while null passes the cast and reaches onItemChanged.
     */
    @Override
    public final void onChanged(Object value) {
        String s = "\u06da\u06dc\u06d7\u06d6\u06df\u06e4\u06e4\u06eb\u06e1\u06d8\u06e6\u06e7\u06e2\u06d9\u06dc\u06e2\u06d8\u06e8\u06d6\u06d8\u06e8\u06e2\u06e1\u06d8\u06e4\u06e8\u06d9\u06e4\u06df\u06e8\u06ec\u06d7\u06dc\u06d8\u06e0\u06df\u06df\u06d6\u06d6\u06d7";
        while (true) {
            // Handled selectors: -2083770964 forwards the item and replaces s, 2029788288 and
            // 2111122246 only replace s, -1186079113 returns, and default repeats without changing
            // s.
            switch (s.hashCode() ^ 0x31f ^ 0x161 ^ 0x201 ^ 0x1e5d2624) {
                case -2083770964:
                    // The cast happens here rather than at method entry, so a value of the wrong
                    // type fails only when this case is reached.
                    ImportSSFActivity.onItemChanged(activity2,
                            (ListItem) value);
                    s = "\u06e8\u06d8\u06e2\u06e8\u06e0\u06d9\u06e2\u06e7\u06e0\u06d8\u06da\u06e8\u06d8\u06d7\u06d8\u06e2\u06e2\u06dc\u06d7\u06e2\u06d7\u06e6\u06d8\u06db\u06e6\u06dc\u06d8\u06ec\u06e8\u06ec\u06e6\u06d8\u06d8\u06e0\u06e1\u06d7\u06d9\u06d8\u06d8\u06dc\u06e7\u06eb\u06ec\u06db\u06da";
                    continue;
                case -1186079113:
                    return;
                case 2029788288:
                    s = "\u06da\u06da\u06e5\u06dc\u06e5\u06d6\u06d8\u06e5\u06e5\u06e1\u06d6\u06d9\u06d7\u06ec\u06eb\u06e5\u06d8\u06d7\u06d7\u06e8\u06df\u06e6\u06dc\u06d7\u06d9\u06dc\u06e5\u06d7\u06d9\u06e4\u06e5\u06d9\u06da\u06db\u06e7\u06e7\u06e5\u06df\u06d9\u06e1\u06d9\u06d9\u06df\u06eb\u06da\u06d9\u06d7\u06e4\u06d9\u06e5\u06eb\u06df\u06e5\u06e6\u06e2\u06da";
                    continue;
                case 2111122246:
                    s = "\u06e4\u06e2\u06e1\u06d8\u06d6\u06ec\u06db\u06d6\u06e6\u06dc\u06d8\u06e1\u06e6\u06e4\u06e7\u06d8\u06d9\u06e7\u06d6\u06e1\u06dc\u06df\u06d6\u06d8\u06d8\u06e7\u06d6\u06e8\u06dc\u06e7\u06d8\u06ec\u06db\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
