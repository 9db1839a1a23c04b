/*
 * An untyped LiveData Observer that hands each emitted value, cast to a List, to the static
 * BookDisplayFragment.updateBookList along with the fragment it was built with. The call is
 * wrapped in a state loop keyed on a string hash.
 */
package app.book.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

import java.util.List;

public final
class CategoryContentDaoImpl implements Observer {
    public final BookDisplayFragment database;

    public CategoryContentDaoImpl(BookDisplayFragment bookDisplayFragment) {
        this.database = bookDisplayFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BookDisplayFragment fragment = this.database;
        String s = "\u06dc\u06e7\u06ec\u06e6\u06dc\u06e2\u06e8\u06e6\u06e5\u06db\u06e8\u06e7\u06e8\u06e8\u06e8\u06eb\u06eb\u06dc\u06d8\u06e6\u06e1\u06e4\u06db\u06db\u06e0\u06df\u06da\u06e6\u06d8\u06d6\u06e1\u06d9\u06db\u06ec\u06d6\u06da\u06e5\u06e6\u06d8";
        // Hash-keyed state machine; only one state forwards the new list.
        while(true){
            // The constants reduce to 0x98e41900, so a label matches when s.hashCode() equals that
            // label XOR 0x98e41900.
            switch (s.hashCode() ^ 0xee ^ 0x74 ^ 0x96 ^ 0x98e4190c){
                case -1955731753:
                    return;
                case -1236062114:
                    s = "\u06e5\u06e8\u06d6\u06d8\u06d6\u06e6\u06e8\u06eb\u06d6\u06da\u06e8\u06d6\u06d8\u06d8\u06d8\u06d6\u06e6\u06e8\u06e0\u06d6\u06d8\u06ec\u06dc\u06e6\u06db\u06e2\u06d8\u06ec\u06d6\u06e6\u06d8\u06e0\u06e8\u06e1";
                    continue;
                case 704755020:
                    // The raw Observer receives Object, so this unchecked cast needs each emitted
                    // value to be a List or null; any other type throws ClassCastException here.
                    BookDisplayFragment.updateBookList(fragment, (List) obj);
                    s = "\u06d6\u06ec\u06e5\u06e2\u06e1\u06df\u06e7\u06db\u06e6\u06db\u06dc\u06d8\u06e8\u06eb\u06eb\u06e5\u06dc\u06d7\u06db\u06eb\u06df\u06d6\u06d7\u06e2\u06e4\u06da\u06e1\u06e2\u06e7\u06e7";
                    continue;
                case 1936447562:
                    s = "\u06ec\u06e6\u06e7\u06d8\u06e5\u06eb\u06e8\u06d9\u06db\u06e5\u06e4\u06d8\u06e0\u06e4\u06e2\u06e6\u06dc\u06e2\u06ec\u06db\u06e6\u06d7\u06db\u06dc\u06e1\u06e2\u06d9\u06e7\u06eb\u06da\u06d9";
                    continue;
                // Default keeps s, so a hash that fits no label would repeat forever.
                default:
                    continue;
            }
        }
    }
}
