/*
 * Observes values through an androidx Observer; when one arrives it is cast to List and passed,
 * with the held ReadPlanActivity, to the static k1 method. Dispatch goes through a loop whose case
 * is chosen from the hash of a state string, mixed with fixed constants.
 */
package app.reminder.readplan;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;

import java.util.List;

/**
 * 阅读计划数据刷新
 *
 */
public final class CategoryContentDaoImpl implements Observer {

    /**
     * Activity whose k1 receives each emitted list; it is fixed at construction.
     */
    public final ReadPlanActivity activity;

    public CategoryContentDaoImpl(ReadPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Initial state string for the dispatch loop. The method returns only from the case whose
        // body is return; cases that assign a new string loop again.
        String s = "\u06e0\u06e7\u06e1\u06eb\u06e0\u06e7\u06df\u06e6\u06e1\u06d8\u06e0\u06db\u06e8\u06d8\u06e8\u06d7\u06e6\u06d8\u06d8\u06dc\u06e0\u06ec\u06eb\u06e0\u06ec\u06eb\u06e1\u06dc\u06e1\u06e7\u06d8\u06df\u06e6\u06db\u06eb\u06d9\u06d6\u06d8\u06db\u06da\u06d9";
        while (true) {
            switch (s.hashCode() ^ 0x137 ^ 0x2b2 ^ 0xe9 ^ 0x8827dd79) {
                case -1758794336:
                    return;
                case 703620562:
                    s = "\u06eb\u06db\u06e1\u06d8\u06d7\u06d6\u06ec\u06d8\u06e0\u06e6\u06d6\u06dc\u06e1\u06d8\u06e6\u06d9\u06e6\u06d8\u06d6\u06dc\u06db\u06d7\u06df\u06e4\u06d7\u06e4\u06e1\u06e7\u06e6\u06dc\u06e7\u06d9\u06e0\u06e6\u06eb\u06e5\u06dc\u06e2\u06d8\u06d8\u06d7\u06e8\u06e2\u06d6\u06d8\u06df\u06db\u06e5\u06d8\u06ec\u06d6\u06df";
                    continue;
                case 1086736046:
                    // The raw cast means a value that is not a List throws ClassCastException
                    // here. A null value passes the cast and reaches k1 as null.
                    ReadPlanActivity.k1(this.activity, (List) value);
                    s = "\u06eb\u06e5\u06d6\u06d8\u06d9\u06e0\u06d8\u06e7\u06da\u06da\u06d6\u06e6\u06e5\u06d8\u06db\u06d8\u06e6\u06d8\u06da\u06eb\u06eb\u06e7\u06e0\u06e6\u06d8\u06da\u06e5\u06e7\u06ec\u06da\u06e1\u06d8\u06e7\u06e4\u06e6\u06df\u06dc\u06df\u06df\u06e2\u06e1\u06d7\u06e5\u06db\u06e4\u06e6\u06e0\u06eb\u06e1\u06e1\u06d8\u06d7\u06d6\u06db\u06e5\u06ec\u06e1\u06d8\u06ec\u06e8\u06d6\u06d8";
                    continue;
                case 2125105696:
                    s = "\u06e1\u06e6\u06e5\u06e4\u06e1\u06eb\u06db\u06e7\u06e1\u06d7\u06e1\u06e6\u06eb\u06e0\u06e2\u06e8\u06dc\u06db\u06d9\u06e7\u06e8\u06e2\u06e0\u06e7\u06df\u06d6\u06e5\u06d8\u06e4\u06eb\u06d6\u06d8\u06ec\u06d8\u06e5\u06d8\u06da\u06db\u06e6\u06e5\u06e1\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
