/*
 * Passes a compound button's checked-state change, together with the category content DAO given at
 * construction, to the static ChapterManagerAdapter.onCheckedStateChanged handler. The callback
 * runs a loop whose state is a string: each pass hashes that string to choose a case, and the
 * cases either replace the string, make the handler call or return.
 */
package app.feature.note.ui;

import app.feature.chapter.list.item.CategoryContentDaoImpl;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.chapter.adapter.ChapterManagerAdapter;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set only by the constructor and handed unchanged to the adapter on each checked-state event;
     * nothing here checks it for null.
     */
    public final CategoryContentDaoImpl categoryContentDao;

    public CheckedChangeListener(CategoryContentDaoImpl categoryContentDao) {
        this.categoryContentDao = categoryContentDao;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Starting state; its hash selects the first case, and later cases overwrite it to move
        // the loop to another step.
        String s = "\u06d9\u06e6\u06e0\u06eb\u06e1\u06d6\u06d8\u06e4\u06e7\u06e5\u06d8\u06d9\u06e5\u06db\u06dc\u06eb\u06e4\u06e8\u06d6\u06e7\u06d8\u06e6\u06e2\u06d8\u06d7\u06d8\u06e8\u06d6\u06e5\u06ec\u06d6\u06e1\u06e6\u06d8\u06e8\u06e1\u06d8\u06eb\u06da\u06e6\u06d8\u06d9\u06e1\u06e8\u06d8\u06d7\u06df\u06d8\u06d7\u06d9\u06d9\u06d7\u06e0\u06d9";
        while (true) {
            // The case label is the state string's hashCode XORed with four fixed constants, so
            // editing a string literal or a constant changes which case is reached.
            switch (s.hashCode() ^ 0x1fc ^ 0x2b8 ^ 0x19c ^ 0x96db21d5) {
                case -653005632:
                    // Only this case has an effect outside the method: the DAO, the button and the
                    // new checked flag go to the adapter, and a new state string follows.
                    ChapterManagerAdapter.onCheckedStateChanged(categoryContentDao, button, isChecked);
                    s = "\u06d9\u06e6\u06e5\u06d8\u06e4\u06e4\u06e1\u06e6\u06eb\u06e2\u06d7\u06eb\u06e2\u06e1\u06d8\u06e1\u06d8\u06e5\u06e1\u06e4\u06ec\u06d6\u06d8\u06d7\u06dc\u06d6\u06d8\u06d7\u06dc\u06e2\u06e4\u06d9\u06db\u06ec\u06e5\u06e7\u06d8\u06e1\u06e5\u06d8\u06e4\u06e7\u06db\u06e0\u06dc\u06e7\u06d8";
                    continue;
                case -539530825:
                    s = "\u06e5\u06e2\u06dc\u06db\u06d9\u06d7\u06e1\u06da\u06eb\u06dc\u06ec\u06e5\u06d6\u06ec\u06e8\u06d8\u06d6\u06da\u06d6\u06d8\u06d7\u06e6\u06eb\u06e4\u06ec\u06eb\u06dc\u06e1\u06e6\u06e6\u06e0\u06d9";
                    continue;
                case 495619683:
                    s = "\u06e1\u06eb\u06e2\u06e0\u06db\u06db\u06d9\u06dc\u06e8\u06d9\u06e1\u06db\u06e6\u06e1\u06d7\u06e6\u06e7\u06d8\u06e6\u06e8\u06e2\u06df\u06d7\u06dc\u06d8\u06ec\u06db\u06db\u06e4\u06da\u06ec\u06d7\u06d8\u06e8\u06dc\u06da\u06e2\u06e8\u06e5\u06ec\u06ec\u06d8\u06df\u06e1\u06e2\u06e8\u06e1\u06e5\u06d6\u06d9\u06db\u06e4\u06e8";
                    continue;
                case 1131770076:
                    // The loop ends only here; every other case, including default, continues.
                    return;
                case 2105289138:
                    s = "\u06db\u06d9\u06e5\u06d8\u06e4\u06ec\u06d6\u06e2\u06e0\u06d9\u06db\u06e5\u06e4\u06da\u06e5\u06e0\u06e8\u06d8\u06dc\u06e4\u06d9\u06dc\u06e6\u06e1\u06d8\u06da\u06d6\u06d7\u06db\u06eb\u06db\u06df\u06e8\u06db\u06d6\u06d9\u06ec\u06d7\u06d8\u06e7\u06e0\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
