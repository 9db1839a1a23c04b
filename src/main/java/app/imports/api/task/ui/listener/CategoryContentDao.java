/*
 * Click listener that forwards each click, together with the ImportSSFActivity it was built with,
 * to the static ImportSSFActivity.onViewClicked, passing on the exact View that Android delivered.
 */
package app.imports.api.task.ui.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

public final class CategoryContentDao implements View.OnClickListener {
    /**
     * Final and held for the listener's lifetime, so any view holding this listener also keeps the
     * activity reachable.
     */
    public final ImportSSFActivity activity2;

    public CategoryContentDao(ImportSSFActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starting state for the loop below; its hash, not its characters, decides which case runs
        // on each pass.
        String s = "\u06e2\u06da\u06d6\u06d7\u06ec\u06e1\u06d8\u06e2\u06d8\u06e4\u06e5\u06e4\u06e6\u06e0\u06e1\u06e2\u06d8\u06da\u06e0\u06e7\u06d6\u06e5\u06d8\u06e2\u06e2\u06e8\u06d7\u06d8\u06d8\u06e1\u06e8\u06da\u06dc\u06d6\u06d8\u06e0\u06e1\u06e8";
        while (true) {
            // Four values are handled: 608186756 and 944502148 only swap in a new s, 709864223
            // calls onViewClicked before swapping s, and 431337520 returns, so the click is
            // delivered only when the chain of s values reaches 709864223.
            switch (s.hashCode() ^ 0x297 ^ 0x3fa ^ 0xd7 ^ 0xe460b955) {
                case 431337520:
                    return;
                case 608186756:
                    s = "\u06d8\u06eb\u06dc\u06d8\u06e1\u06db\u06d8\u06e8\u06e7\u06d8\u06d9\u06eb\u06d6\u06e7\u06d8\u06e4\u06d8\u06dc\u06da\u06d7\u06e6\u06d6\u06d8\u06e6\u06d8\u06d6\u06eb\u06dc\u06eb\u06db\u06ec\u06dc\u06db\u06df\u06d7\u06dc\u06e6\u06e6";
                    continue;
                case 709864223:
                    // view is forwarded exactly as onClick received it, alongside activity2.
                    ImportSSFActivity.onViewClicked(activity2, view);
                    s = "\u06df\u06d6\u06dc\u06ec\u06dc\u06d8\u06e1\u06e4\u06e4\u06dc\u06d9\u06da\u06da\u06da\u06e6\u06d8\u06d9\u06e2\u06d7\u06e1\u06ec\u06d8\u06d8\u06e0\u06db\u06df\u06db\u06e7\u06dc\u06d8\u06d9\u06eb\u06d8\u06df\u06e2\u06d8\u06d8\u06dc\u06db\u06ec\u06d6\u06d6\u06ec\u06e7\u06eb\u06dc\u06da\u06dc\u06d6\u06d8\u06e5\u06da\u06e6\u06d8";
                    continue;
                case 944502148:
                    s = "\u06df\u06e2\u06d9\u06d9\u06e2\u06e8\u06d9\u06df\u06d9\u06e7\u06db\u06e4\u06db\u06ec\u06e4\u06d7\u06da\u06d6\u06d9\u06e7\u06e4\u06e8\u06e7\u06dc\u06d8\u06e1\u06eb\u06d6\u06ec\u06d6\u06e4\u06d7\u06e4\u06eb\u06eb\u06e1\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
