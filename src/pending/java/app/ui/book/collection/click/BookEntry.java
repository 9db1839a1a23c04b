/*
 * Toolbar menu click listener that passes the clicked MenuItem and its stored
 * BooksOfCollectionActivity to the static onToolbarMenuItemClicked. onMenuItemClick returns true,
 * which tells the Toolbar that the click was handled. It gets there by stepping through a
 * string-keyed state loop.
 */
package app.ui.book.collection.click;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BookEntry implements Toolbar.OnMenuItemClickListener {
    /**
     * Activity supplied to the static handler along with each clicked item; final and set only by
     * the constructor.
     */
    public final BooksOfCollectionActivity noteReviewSettingActivity;

    public BookEntry(BooksOfCollectionActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Each iteration selects a case from this string's hashCode XORed with fixed constants.
        // Cases that only reassign the string move the loop on without other effects.
        String s = "\u06d9\u06ec\u06e6\u06d8\u06e2\u06e0\u06d6\u06d8\u06d8\u06e5\u06da\u06e4\u06e4\u06dc\u06d8\u06e6\u06d6\u06dc\u06d7\u06d7\u06df\u06e4\u06e2\u06e2\u06e2\u06da\u06e5\u06d8\u06d6\u06dc\u06d7\u06d6\u06e0\u06e4\u06ec\u06e6\u06db\u06e6\u06d8\u06d7\u06eb\u06dc\u06e0\u06e6\u06e7";
        while (true) {
            switch (s.hashCode() ^ 0x229 ^ 0xf4 ^ 0x9c ^ 0xee660adb) {
                case -1512673167:
                    s = "\u06eb\u06eb\u06d9\u06e6\u06df\u06d8\u06e1\u06df\u06e2\u06d8\u06da\u06e5\u06d8\u06e1\u06df\u06d9\u06d6\u06db\u06e6\u06d8\u06d8\u06e1\u06ec\u06db\u06e8\u06e6\u06d8\u06e5\u06e6\u06d8\u06d8\u06e8\u06d8\u06e8\u06e4\u06e6\u06e2\u06e7\u06d8\u06e2\u06e6\u06e5\u06d8\u06db\u06dc\u06d7\u06dc\u06eb\u06ec\u06e5\u06da\u06da";
                    continue;
                case -1082599536:
                    s = "\u06db\u06e5\u06e5\u06d8\u06d8\u06e1\u06e0\u06e8\u06d6\u06e1\u06d9\u06d9\u06e6\u06eb\u06e2\u06dc\u06db\u06e5\u06e0\u06e7\u06dc\u06e6\u06e7\u06e1\u06d9\u06e7\u06e5\u06e4\u06da\u06e5";
                    continue;
                case 1429404439:
                    // The sole exit, and its value is fixed at true, so the Toolbar treats every
                    // click that reaches here as consumed.
                    return true;
                case 1809882303:
                    // Delegates the clicked item to the activity's static handler, then advances
                    // to the next state.
                    BooksOfCollectionActivity.onToolbarMenuItemClicked(noteReviewSettingActivity, menuItem);
                    s = "\u06df\u06ec\u06da\u06e4\u06e6\u06ec\u06e6\u06d8\u06df\u06e0\u06e4\u06d9\u06e4\u06d9\u06e5\u06ec\u06df\u06e4\u06ec\u06e4\u06d6\u06ec\u06da\u06d7\u06eb\u06d9\u06e0\u06e6\u06d8\u06df\u06df\u06ec\u06e7\u06e5\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
