/*
 * Click listener for views on the reading plan edit screen. It forwards the clicked View, with the
 * held ReadPlanEditActivity, to the static n1 method, which decides what the click means. Dispatch
 * runs through a loop keyed on the hash of a state string and leaves only through the case that
 * returns.
 */
package app.reminder.readplan;

import android.view.View;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

/**
 * 点击事件
 *
 */
public final class ParamChecker implements View.OnClickListener {

    /**
     * Activity passed to n1 on each click; it is fixed at construction.
     */
    public final ReadPlanEditActivity activity2;

    public ParamChecker(ReadPlanEditActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void onClick(View v) {
        // Starting state of the loop; one case forwards the click and another ends the method.
        String s = "\u06db\u06e2\u06df\u06d7\u06dc\u06d7\u06d9\u06e5\u06e4\u06df\u06d7\u06d8\u06d8\u06e5\u06da\u06e6\u06d8\u06e7\u06d8\u06d9\u06e8\u06e8\u06e8\u06e1\u06d9\u06d6\u06d8\u06d6\u06d7\u06e4\u06e0\u06d8\u06dc\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x3ad ^ 0x131 ^ 0x20e ^ 0x9ef651b0) {
                case 128446979:
                    return;
                case 1003528002:
                    s = "\u06d6\u06d6\u06dc\u06d8\u06eb\u06d9\u06ec\u06e4\u06d7\u06d8\u06d8\u06db\u06d9\u06d8\u06d8\u06df\u06df\u06e6\u06d8\u06e6\u06e5\u06d9\u06d6\u06d6\u06df\u06d9\u06e6\u06d9\u06d8\u06eb\u06d6\u06d8\u06e0\u06e2\u06d6\u06dc\u06d8\u06d8\u06e0\u06e0\u06e1";
                    continue;
                case 1851587936:
                    s = "\u06ec\u06ec\u06e1\u06d8\u06d8\u06eb\u06dc\u06d8\u06e5\u06e5\u06d7\u06e7\u06dc\u06e4\u06ec\u06e6\u06e2\u06e5\u06d6\u06da\u06e6\u06e1\u06d8\u06d8\u06e5\u06dc\u06ec\u06d7\u06ec\u06e5\u06d8\u06eb\u06e0\u06dc\u06e8\u06e7\u06e2\u06e0\u06e6\u06db\u06ec\u06d9\u06e0\u06d8\u06df\u06db\u06d9\u06e2\u06da\u06da\u06e7\u06db";
                    continue;
                case 1998096982:
                    // v is the view that was clicked, passed unchanged, so one listener instance
                    // can serve several views if n1 checks which one it received.
                    ReadPlanEditActivity.n1(this.activity2, v);
                    s = "\u06e1\u06e0\u06d8\u06d8\u06df\u06e1\u06e4\u06df\u06df\u06da\u06e8\u06db\u06e8\u06e0\u06db\u06db\u06df\u06d8\u06e5\u06d8\u06e1\u06e6\u06d6\u06d8\u06e5\u06d9\u06df\u06e2\u06e1\u06d7\u06e2\u06e6\u06d7\u06e7\u06d7\u06d8\u06db\u06d6\u06e1\u06d8\u06db\u06e4\u06e2\u06db\u06d9\u06d6\u06da\u06ec\u06d6\u06d8\u06df\u06d9\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
