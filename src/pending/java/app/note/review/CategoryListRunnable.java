/*
 * Wraps a TextView and a CategoryListManagerAdapter in a Runnable whose run method hands both to
 * the adapter's static refreshCategoryView. The constructor sets the two fields once, and only run
 * reads them, stepping through a string-keyed switch loop until a case returns.
 */
package app.note.review;

import android.widget.TextView;

import com.lorrovik.solnoro.ui.note.adapter.CategoryListManagerAdapter;

public final class CategoryListRunnable implements Runnable {
    public final TextView view;
    public final CategoryListManagerAdapter adapter;

    public CategoryListRunnable(TextView view, CategoryListManagerAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // State machine driven by the hash codes of the state strings
        String s = "\u06e2\u06d8\u06e6\u06d7\u06e4\u06d7\u06df\u06e1\u06d8\u06e5\u06e7\u06dc\u06d8\u06d8\u06e2\u06d6\u06d6\u06dc\u06e2\u06ec\u06ec\u06e2\u06e5\u06df\u06df\u06d8\u06e2\u06dc\u06d7\u06d9\u06d6\u06e6\u06eb\u06d8\u06db\u06da\u06e4\u06eb\u06e1\u06e1\u06dc\u06e0\u06d6\u06d8\u06ec\u06e4\u06e6\u06e8\u06dc\u06da\u06dc\u06e1\u06e2\u06da\u06da\u06db";
        while (true) {
            // The key is the current string's hashCode XORed with four fixed constants. One case
            // makes the refresh call, one only assigns a new string, and one returns. Any other
            // key falls to default, which leaves s unchanged and loops again.
            switch (s.hashCode() ^ 0x1fb ^ 0x27 ^ 0x169 ^ 0xc66cf916) {
                case -1446104817:
                    return;
                case -38247707:
                    s = "\u06d6\u06da\u06e8\u06d8\u06dc\u06d8\u06d7\u06d8\u06e0\u06eb\u06e5\u06e2\u06e4\u06e4\u06e1\u06e5\u06ec\u06d8\u06ec\u06d8\u06d8\u06eb\u06db\u06e8\u06dc\u06db\u06e2\u06d8\u06df\u06dc\u06db\u06e2\u06da\u06e7\u06e8\u06d8\u06e8\u06e1\u06e1\u06d6\u06e5\u06df\u06e0\u06e5\u06db\u06e1\u06e6\u06d8\u06e1\u06e0\u06eb\u06d9\u06d7\u06dc";
                    continue;
                case 1176827425:
                    // The captured fields are passed as they are, and the string assigned next
                    // selects the following case.
                    CategoryListManagerAdapter.refreshCategoryView(view, adapter);
                    s = "\u06eb\u06eb\u06d8\u06d8\u06ec\u06d8\u06e5\u06d6\u06da\u06db\u06d8\u06dc\u06e8\u06da\u06e5\u06ec\u06db\u06df\u06d8\u06e5\u06e0\u06e6\u06d7\u06d8\u06d9\u06d8\u06dc\u06d6\u06df\u06e6\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
