/*
 * Handles a click on an image button by passing the captured item entity, button, adapter and view
 * holder, plus the clicked view, to the static ChapterManagerAdapter.onImageButtonClick. As in the
 * checked-change listeners beside it, onClick runs a loop keyed by the hash of a state string,
 * which cases overwrite until the returning case is reached.
 */
package app.feature.note.ui;

import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterManagerAdapter;

public final class ImageButtonClickListener implements View.OnClickListener {
    /**
     * All four fields are fixed by the constructor and passed to the adapter's click handler in
     * this order, with the clicked view added last.
     */
    public final MultiItemEntity entity;
    public final ImageButton button;
    public final ChapterManagerAdapter adapter;
    public final BaseViewHolder holder;

    public ImageButtonClickListener(MultiItemEntity entity, ImageButton button, ChapterManagerAdapter adapter, BaseViewHolder holder) {
        this.entity = entity;
        this.button = button;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e7\u06da\u06d6\u06d6\u06e8\u06d6\u06d8\u06ec\u06e0\u06d8\u06da\u06d9\u06dc\u06d8\u06ec\u06e4\u06eb\u06db\u06df\u06e1\u06dc\u06dc\u06da\u06d9\u06dc\u06d9\u06da\u06d8\u06e4\u06dc";
        while (true) {
            // The hash of the current state string, XORed with fixed constants, picks the case;
            // the literals and constants must stay matched.
            switch (s.hashCode() ^ 0x2f2 ^ 0x2df ^ 0x354 ^ 0x134d5391) {
                case -1231674444:
                    s = "\u06e2\u06d6\u06e5\u06d6\u06eb\u06d9\u06e5\u06e5\u06df\u06e2\u06e1\u06e1\u06df\u06e1\u06d8\u06e1\u06e7\u06e6\u06d8\u06dc\u06ec\u06d6\u06da\u06ec\u06e8\u06e1\u06d9\u06d6\u06d8\u06d7\u06d9\u06e8";
                    continue;
                case -1107416357:
                    // The only exit from the loop; the default case and every other case continue.
                    return;
                case -636398868:
                    // The click handler is called only from this case, then the state string is
                    // replaced so the loop can move on.
                    ChapterManagerAdapter.onImageButtonClick(entity, button, adapter, holder, view);
                    s = "\u06da\u06e2\u06da\u06e0\u06da\u06e6\u06d8\u06e5\u06e2\u06e7\u06e7\u06d9\u06e7\u06df\u06db\u06d9\u06eb\u06e4\u06da\u06d6\u06d6\u06ec\u06e6\u06dc\u06e7\u06d8\u06e4\u06d8\u06da\u06e2\u06db\u06dc\u06d8\u06e0\u06e6\u06e1\u06d8\u06e8\u06eb\u06e8";
                    continue;
                case 1018563340:
                    s = "\u06db\u06e5\u06e1\u06d8\u06d8\u06e1\u06e5\u06df\u06df\u06df\u06e1\u06d6\u06e1\u06e0\u06e1\u06e1\u06d8\u06e5\u06df\u06dc\u06e7\u06d9\u06e6\u06d8\u06e4\u06e4\u06e8\u06d8\u06e1\u06d6\u06d8\u06d8\u06d8\u06d6\u06d8\u06d6\u06d7\u06df\u06ec\u06e6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
