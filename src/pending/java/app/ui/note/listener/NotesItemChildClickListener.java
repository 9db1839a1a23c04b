/*
 * Forwards child-view clicks from a BaseQuickAdapter list to the notes fragment. onItemChildClick
 * loops over a switch keyed on a string's hash. One case calls the static
 * NotesFragment.onNoteItemChildClick with the stored fragment and the adapter, view and position
 * exactly as received. The other cases replace the key string until the returning case ends the
 * method.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The fragment is passed as the first argument to the static handler. It is final, so it stays
     * fixed after construction.
     */
    public final NotesFragment fragment;

    public NotesItemChildClickListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str = "\u06e6\u06e1\u06df\u06d7\u06d9\u06d6\u06d8\u06d8\u06df\u06e6\u06d8\u06e1\u06e4\u06e5\u06e5\u06e1\u06ec\u06d6\u06d8\u06d8\u06ec\u06d7\u06e1\u06df\u06d6\u06e5\u06d8\u06da\u06e1\u06e6\u06e2\u06e6\u06d6\u06db\u06e8\u06d7\u06ec\u06d7\u06db\u06e6\u06dc\u06e0\u06e1\u06ec\u06db\u06d9\u06d7\u06e5\u06e5\u06d6\u06e0";
        while (true) {
            // The selector is the key's hashCode XORed with four constants. Because the constants
            // never change, a given key string always reaches the same case label.
            switch (str.hashCode() ^ 0x4f ^ 0x301 ^ 0x232 ^ 0x417df5a2) {
                case -1203536655:
                    // The position i comes straight from the adapter and is not checked here. The
                    // handler receives the same adapter and view the click reported.
                    NotesFragment.onNoteItemChildClick(this.fragment, baseQuickAdapter, view, i);
                    str = "\u06e5\u06dc\u06e6\u06db\u06e8\u06d8\u06e4\u06d6\u06d6\u06d8\u06e5\u06ec\u06d9\u06e8\u06dc\u06d8\u06e8\u06ec\u06e2\u06e1\u06e4\u06e0\u06df\u06d6\u06d7\u06e2\u06e8\u06e6\u06d8\u06ec\u06e5\u06d8\u06db\u06e1\u06e7\u06ec\u06d8\u06d8\u06e6\u06e5\u06e6\u06e7\u06e5\u06d8";
                    continue;
                case -93177832:
                    // This is the method's only return. Every other label, including default,
                    // continues the loop.
                    return;
                case 88497776:
                    str = "\u06e5\u06d6\u06e8\u06d8\u06ec\u06e5\u06d6\u06e6\u06ec\u06db\u06d7\u06d6\u06eb\u06d9\u06dc\u06e6\u06e6\u06d8\u06d8\u06eb\u06ec\u06dc\u06ec\u06d8\u06e6\u06d8\u06d7\u06e7\u06e1\u06e1\u06e8\u06e7\u06d8\u06da\u06e0\u06e5\u06e1\u06da\u06e1";
                    continue;
                case 1135028519:
                    str = "\u06df\u06e7\u06d7\u06ec\u06d9\u06dc\u06d8\u06df\u06eb\u06e6\u06e5\u06d6\u06e0\u06d7\u06e8\u06dc\u06d9\u06d9\u06e6\u06d8\u06d7\u06db\u06e6\u06da\u06e5\u06db\u06d9\u06da\u06d7\u06eb\u06db\u06e1\u06d9\u06e4\u06e2\u06e4\u06e8\u06e8\u06d8\u06e6\u06e4\u06da\u06d9\u06e6\u06e8\u06dc\u06e6\u06dc\u06d8\u06e5\u06dc";
                    continue;
                case 1493544510:
                    str = "\u06d9\u06e0\u06d8\u06e1\u06df\u06d6\u06e5\u06d6\u06db\u06d8\u06ec\u06e1\u06d8\u06e2\u06e0\u06e8\u06d6\u06da\u06d6\u06d8\u06e4\u06e7\u06df\u06dc\u06eb\u06dc\u06d8\u06e6\u06d8\u06da\u06df\u06dc\u06e4";
                    continue;
                case 1798629466:
                    str = "\u06ec\u06e2\u06eb\u06e2\u06e0\u06e5\u06d8\u06d9\u06e4\u06db\u06e2\u06d9\u06e8\u06e7\u06e7\u06d8\u06d8\u06d8\u06e0\u06e4\u06dc\u06ec\u06d8\u06d8\u06d6\u06e8\u06d6\u06d6\u06e6\u06e6\u06df\u06e2\u06e6\u06d8\u06d6\u06d8\u06db\u06e1\u06e6\u06d8\u06d8\u06d6\u06d9\u06e6\u06eb\u06dc\u06eb\u06db\u06e1\u06da\u06d9\u06e5\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
