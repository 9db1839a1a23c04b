/*
 * Forwards each click on a view to BookShelfFragment.onViewClick, passing the fragment given to
 * the constructor and the clicked view. The call sits in a switch loop keyed on a state string's
 * hash, which steps between states until one of them returns.
 */
package app.book.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment;

public final
class ActivateKeyHandler implements View.OnClickListener {
    public final BookShelfFragment activity2;

    public ActivateKeyHandler(BookShelfFragment fragment) {
        this.activity2 = fragment;
    }

    @Override
    public final void onClick(View v){
        BookShelfFragment fragment = this.activity2;
        String s = "\u06e5\u06e2\u06dc\u06e5\u06e8\u06e1\u06d9\u06e7\u06eb\u06df\u06d7\u06d6\u06d8\u06db\u06da\u06e6\u06d8\u06e6\u06d8\u06da\u06df\u06ec\u06e5\u06e6\u06e4\u06d9\u06e8\u06e0\u06e7\u06e4\u06e0\u06dc\u06db\u06dc\u06eb\u06e5\u06d8";
        // Hash-keyed state machine; only one state forwards the click.
        while(true){
            // The four XORs fold into one constant, 0xdaf44dd9, so control reaches a label when
            // s.hashCode() equals that label XOR 0xdaf44dd9.
            switch (s.hashCode() ^ 0x2f1 ^ 0x2a6 ^ 0x97 ^ 0xdaf44d19){
                case -1839712269:
                    s = "\u06e4\u06e7\u06d6\u06d8\u06e8\u06e4\u06ec\u06d6\u06e4\u06d8\u06da\u06e5\u06dc\u06d8\u06e0\u06ec\u06e6\u06d8\u06e5\u06d7\u06d6\u06d8\u06e2\u06db\u06df\u06db\u06ec\u06e8\u06d9\u06e6\u06eb\u06dc\u06e7\u06e6\u06d8\u06e7\u06da\u06e6\u06d8\u06e6\u06ec\u06e5\u06d8\u06e6\u06d6\u06e7\u06d8\u06dc\u06d7\u06e6\u06d8\u06e4\u06eb\u06df\u06ec\u06e1\u06d6";
                    continue;
                case -621464892:
                    return;
                case 1373497758:
                    // onViewClick is static, so the fragment held in the field is passed
                    // explicitly; afterwards s moves to another state instead of returning here.
                    BookShelfFragment.onViewClick(fragment, v);
                    s = "\u06d6\u06ec\u06e8\u06d8\u06dc\u06e6\u06d7\u06e2\u06dc\u06e6\u06d8\u06df\u06df\u06d9\u06eb\u06dc\u06dc\u06d9\u06ec\u06e8\u06eb\u06d7\u06e7\u06e1\u06dc\u06e1\u06d9\u06e4\u06dc\u06e0\u06eb\u06dc\u06d8";
                    continue;
                case 1938741683:
                    s = "\u06d9\u06e7\u06e7\u06ec\u06df\u06e0\u06e4\u06e4\u06d6\u06d8\u06d8\u06d8\u06e4\u06d6\u06e0\u06db\u06e1\u06e5\u06da\u06d7\u06d6\u06d7\u06e7\u06da\u06e5\u06e1\u06d7\u06e7\u06e2\u06e6\u06e8\u06d8\u06e8\u06df\u06eb\u06ec\u06e2\u06d6\u06eb\u06ec\u06d8\u06e5\u06db\u06e6\u06d8\u06e2\u06df\u06e7\u06d8\u06e1\u06e6\u06d8";
                    continue;
                // Default keeps s unchanged, so a string matching no label would repeat the same
                // key without end; each new state string must hash to a listed case.
                default:
                    continue;
            }
        }
    }
}
