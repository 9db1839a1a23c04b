/*
 * Relays a click to NoteBatchExportActivity.onSecondaryViewClick with the activity stored at
 * construction and the clicked view; BookListConsumer relays to onPrimaryViewClick on the same
 * activity class. The relay runs inside a loop over fixed state strings that ends only at the
 * returning case or on an exception.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

public final class BookDisplayErrorConsumer implements View.OnClickListener {
    /**
     * Final and set only by the constructor, so every click on this listener reaches the same
     * activity instance.
     */
    public final NoteBatchExportActivity activity;

    public BookDisplayErrorConsumer(NoteBatchExportActivity noteBatchExportActivity) {
        this.activity = noteBatchExportActivity;
    }

    @Override
    public final void onClick(View view) {
        // control flow is driven by the hash code of the current state string
        String str = "\u06e2\u06d9\u06e6\u06d8\u06e0\u06e5\u06d8\u06d8\u06d8\u06e6\u06d9\u06db\u06e0\u06df\u06e6\u06e4\u06e0\u06e6\u06d8\u06d6\u06e1\u06e1\u06d8\u06e8\u06e0\u06da\u06eb\u06e7\u06e8\u06d8\u06d6\u06e2\u06d8\u06d8";
        while (true) {
            // XORing 0x151, 0xbc, 0x258 and 0xec8b85f6 gives 0xec8b8643, so a label L matches when
            // str.hashCode() equals L ^ 0xec8b8643.
            switch (str.hashCode() ^ 0x151 ^ 0xbc ^ 0x258 ^ 0xec8b85f6) {
                case -1553769727:
                    // The view goes through untouched; an exception thrown here leaves onClick
                    // before str is reassigned.
                    NoteBatchExportActivity.onSecondaryViewClick(this.activity, view);
                    str = "\u06e0\u06df\u06e6\u06e1\u06e5\u06db\u06df\u06e6\u06e8\u06d8\u06d8\u06e4\u06d6\u06e6\u06d7\u06e8\u06eb\u06df\u06e5\u06e5\u06ec\u06e8\u06d8\u06d6\u06e7\u06dc\u06df\u06d6\u06d9\u06eb\u06d6\u06da\u06e5\u06d8\u06e4\u06eb\u06d7\u06db\u06eb\u06e2\u06d9\u06e7\u06e4\u06d9\u06d7\u06db\u06d6\u06d6\u06d9\u06d6\u06d8\u06d9\u06d6\u06d8\u06d8\u06d6\u06da\u06e1";
                    continue;
                case -238927926:
                    str = "\u06db\u06d7\u06eb\u06e8\u06d8\u06e6\u06d8\u06df\u06dc\u06d6\u06d8\u06df\u06df\u06d6\u06d8\u06da\u06e8\u06db\u06d9\u06da\u06e1\u06ec\u06e2\u06dc\u06e7\u06e8\u06d8\u06da\u06da\u06e2\u06e5\u06e7\u06e4\u06ec\u06e7\u06e1\u06e5\u06ec\u06e1\u06ec\u06e0\u06e0\u06db\u06d9\u06e2\u06d9\u06e1\u06d6\u06ec\u06e6\u06d8\u06e2\u06ec\u06db\u06d8\u06d8\u06e1";
                    continue;
                case 944347270:
                    return;
                case 1326919522:
                    str = "\u06e6\u06e8\u06e2\u06da\u06df\u06e4\u06e8\u06e8\u06dc\u06d8\u06da\u06dc\u06da\u06eb\u06ec\u06e4\u06db\u06d8\u06d8\u06d8\u06df\u06d7\u06e2\u06e0\u06e1\u06e0\u06db\u06e1\u06e6\u06d8\u06e2\u06eb\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
