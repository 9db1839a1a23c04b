/*
 * Forwards a compound button's checked-state change, with the category content DAO captured at
 * construction, to the static ChapterManagerAdapter.onCheckedChanged handler, a different adapter
 * method from the one CheckedChangeListener calls. The callback loops on a state string: each pass
 * hashes it with fixed constants to pick a case, and cases replace the string, call the handler or
 * return.
 */
package app.feature.note.ui;

import app.feature.chapter.list.item.CategoryContentDaoImpl;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.chapter.adapter.ChapterManagerAdapter;

public final class NoteManagerView implements CompoundButton.OnCheckedChangeListener {
    /**
     * Given once through the constructor and passed as is to the adapter on every checked-state
     * event; no null check is made here.
     */
    public final CategoryContentDaoImpl categoryContentDao;

    public NoteManagerView(CategoryContentDaoImpl categoryContentDao) {
        this.categoryContentDao = categoryContentDao;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Initial state; its hash decides the first case, and each later case that assigns a new
        // string moves the loop to a different step.
        String s = "\u06d8\u06eb\u06e5\u06d8\u06e1\u06e4\u06db\u06ec\u06d9\u06d9\u06dc\u06db\u06d8\u06db\u06da\u06e5\u06e4\u06e0\u06e8\u06e8\u06db\u06dc\u06e6\u06e2\u06eb\u06e7\u06df\u06df\u06df\u06e0\u06e8\u06e8\u06db\u06df\u06e4\u06e6\u06d8\u06e8\u06d8\u06d8\u06d8\u06e8\u06e1\u06dc\u06d8";
        while (true) {
            // The case label is the string's hashCode XORed with four fixed constants, so the
            // literals and these constants must change together or the expected cases stop
            // matching.
            switch (s.hashCode() ^ 0x3aa ^ 0x11e ^ 0x82 ^ 0xf8fa7151) {
                case -1648804824:
                    // The only case that acts beyond the method: the DAO, button and checked flag
                    // go to the adapter, then a new state string is set.
                    ChapterManagerAdapter.onCheckedChanged(categoryContentDao, button, isChecked);
                    s = "\u06d6\u06e2\u06e4\u06e7\u06da\u06e6\u06d8\u06e8\u06da\u06e6\u06d8\u06e5\u06ec\u06d6\u06e7\u06e4\u06e1\u06dc\u06e8\u06e8\u06d8\u06e7\u06e4\u06dc\u06e1\u06e7\u06dc\u06e8\u06e1\u06d6\u06d8\u06dc\u06d7\u06d6";
                    continue;
                case -1614751952:
                    // The loop leaves only through this case; all others, default included,
                    // continue.
                    return;
                case -590756035:
                    s = "\u06e4\u06df\u06dc\u06da\u06d9\u06d8\u06da\u06db\u06dc\u06e6\u06da\u06d8\u06d8\u06d8\u06e0\u06e1\u06d8\u06e4\u06d6\u06e8\u06e1\u06d6\u06e8\u06e5\u06e5\u06da\u06d8\u06e1\u06d6\u06d8\u06dc\u06d9\u06e5\u06e0\u06e1\u06e1\u06d8\u06df\u06e6\u06db";
                    continue;
                case 20829869:
                    s = "\u06db\u06ec\u06e2\u06da\u06e0\u06d6\u06d8\u06e0\u06e5\u06dc\u06d8\u06db\u06e5\u06e5\u06d8\u06eb\u06d7\u06dc\u06ec\u06dc\u06e8\u06d8\u06ec\u06e4\u06d8\u06ec\u06e7\u06e6\u06d8\u06d9\u06d6\u06e5\u06d8\u06d6\u06d9\u06e5\u06da\u06eb\u06e8\u06e7\u06d7\u06e1\u06df\u06e0\u06e8\u06e4\u06d9\u06d9\u06e4\u06e1\u06e6\u06d8\u06d7\u06db\u06d6\u06df\u06dc\u06d6\u06d8\u06e7\u06d7\u06e6\u06d8";
                    continue;
                case 2099186305:
                    s = "\u06eb\u06dc\u06ec\u06e8\u06e2\u06df\u06da\u06e4\u06db\u06d9\u06e1\u06e7\u06d8\u06e8\u06d7\u06e4\u06e8\u06d8\u06df\u06e4\u06db\u06d7\u06e2\u06e2\u06e5\u06d8\u06e8\u06eb\u06eb\u06eb\u06d6\u06e8\u06d8\u06e4\u06dc\u06eb\u06d9\u06e2\u06e5\u06d8\u06db\u06e2\u06e6\u06e8\u06ec\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
