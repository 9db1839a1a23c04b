/*
 * Click listener that takes a list item entity, an ImageButton, a ChapterListAdapter and a
 * BaseViewHolder when it is built. On click it passes all four, plus the clicked View, to the
 * adapter's static onArrowClick. It has no logic of its own beyond the switch loop in onClick,
 * whose only exit is a case that returns.
 */
package app.note.review;

import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.solnoro.ui.note.adapter.ChapterListAdapter;

/**
 * Forwards clicks to {@link ChapterListAdapter}.
 */
public final class ChapterArrowClickListener implements View.OnClickListener {
    public final MultiItemEntity entity;
    public final ImageButton button;
    public final ChapterListAdapter adapter;
    public final BaseViewHolder holder;

    /**
     * Stores the references as given, with no null checks. onClick reads them later, so the call
     * sees the objects as they are when the click happens, not as they were at construction.
     */
    public ChapterArrowClickListener(MultiItemEntity entity, ImageButton button, ChapterListAdapter adapter, BaseViewHolder holder) {
        this.entity = entity;
        this.button = button;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash codes of the state strings
        String s = "\u06db\u06e6\u06e1\u06db\u06db\u06eb\u06d8\u06d6\u06e8\u06eb\u06db\u06d6\u06eb\u06d8\u06e8\u06d8\u06d7\u06d6\u06e6\u06d8\u06d6\u06db\u06dc\u06d7\u06d9\u06e7\u06dc\u06ec\u06d6\u06e5\u06e8\u06d9\u06e5\u06ec\u06e7\u06da\u06e0\u06e7\u06e6\u06d8\u06e8\u06d8\u06e2\u06e2\u06ec";
        while (true) {
            // The key is the hashCode of s XORed with four constants. Of the four cases, one calls
            // onArrowClick, two only reassign s, and one returns. An unmatched key continues with
            // s unchanged.
            switch (s.hashCode() ^ 0xef ^ 0x2b3 ^ 0xb ^ 0x21e8a2b9) {
                case -1749937110:
                    // The click's View is the only argument not taken from a field. The adapter
                    // instance is passed explicitly because onArrowClick is static and has no
                    // receiver of its own.
                    ChapterListAdapter.onArrowClick(entity, button, adapter, holder, view);
                    s = "\u06da\u06e5\u06e6\u06e7\u06da\u06e0\u06d7\u06eb\u06d6\u06d8\u06e5\u06e6\u06d9\u06db\u06d8\u06e1\u06d8\u06e5\u06ec\u06d8\u06d8\u06e7\u06db\u06e0\u06ec\u06d7\u06e8\u06d8\u06e7\u06eb\u06df\u06e6\u06e5\u06e6\u06d8\u06e4\u06e0\u06d6\u06dc\u06e5\u06d8\u06e1\u06e1\u06eb\u06e7\u06dc\u06d8\u06e2\u06da\u06e1\u06e6\u06e8\u06eb";
                    continue;
                case -715895577:
                    s = "\u06db\u06df\u06df\u06e5\u06eb\u06d8\u06d8\u06da\u06e4\u06da\u06e8\u06d9\u06e6\u06d8\u06e2\u06da\u06ec\u06df\u06dc\u06e4\u06db\u06df\u06e5\u06d9\u06d6\u06eb\u06d9\u06d8\u06e4\u06d9\u06e2\u06d6\u06e7\u06e8\u06d8\u06d8\u06eb\u06e6\u06dc\u06d6\u06e2\u06dc\u06e7\u06e1";
                    continue;
                case 1320244418:
                    s = "\u06e7\u06db\u06ec\u06d7\u06e6\u06d8\u06e0\u06eb\u06e4\u06d7\u06d7\u06e0\u06e4\u06dc\u06ec\u06d6\u06e7\u06db\u06db\u06d8\u06e2\u06db\u06ec\u06ec\u06eb\u06e8\u06db\u06eb\u06e8\u06e2\u06e2\u06d6\u06db\u06ec\u06db\u06e7\u06e0\u06df\u06e5\u06e6\u06e5";
                    continue;
                case 1321965715:
                    return;
                default:
                    continue;
            }
        }
    }
}
