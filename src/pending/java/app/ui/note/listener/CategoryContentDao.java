/*
 * A lifecycle Observer that passes each emitted value, cast to List, to
 * ShareSettingSheetFragment.onListChanged, together with the fragment it was built with. Dispatch
 * runs through a loop over a string whose XOR-mixed hash picks the case. One case delegates, one
 * returns, two only replace the string, and any other key loops again.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment;

import java.util.List;

public final class CategoryContentDao implements Observer {
    /**
     * Fragment that receives every change forwarded from onChanged; fixed at construction.
     */
    public final ShareSettingSheetFragment fragment;

    public CategoryContentDao(ShareSettingSheetFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object object) {
        String value = "\u06ec\u06dc\u06db\u06e6\u06e1\u06d7\u06d8\u06e4\u06d9\u06d7\u06d6\u06d7\u06ec\u06e6\u06e2\u06d7\u06eb\u06e1\u06df\u06db\u06df\u06e7\u06da\u06db\u06db\u06d6\u06db\u06db\u06e8\u06e2\u06d8\u06dc\u06e2\u06e5\u06e7\u06d8\u06e1\u06ec\u06d9\u06e1\u06dc\u06d8\u06d8";
        while (true) {
            // Default keeps looping with the same string, so only a key equal to one of the labels
            // makes progress.
            switch (value.hashCode() ^ 0x37 ^ 0x1d0 ^ 0x170 ^ 0xC0AF3797) {
                case -1758274065:
                    return;
                case -208706030:
                    value = "\u06e2\u06d8\u06ec\u06e8\u06e2\u06d8\u06e4\u06e4\u06d6\u06e4\u06d8\u06da\u06e8\u06e7\u06e8\u06e6\u06eb\u06d8\u06d8\u06df\u06db\u06d8\u06e7\u06e1\u06e8\u06da\u06e2\u06e1\u06e6\u06ec\u06e7\u06d8\u06d8\u06d8\u06da\u06e6";
                    continue;
                case 905495444:
                    // Raw-type cast: a value that is not a List fails here with ClassCastException
                    // before the fragment sees it, while null passes through the cast unchanged.
                    ShareSettingSheetFragment.onListChanged(this.fragment, (List) object);
                    value = "\u06e1\u06da\u06e4\u06eb\u06d7\u06d9\u06d8\u06da\u06e2\u06e6\u06e0\u06df\u06df\u06e1\u06e7\u06e6\u06d9\u06df\u06e2\u06e8\u06dc\u06d8\u06d6\u06db\u06d6\u06e1\u06d8\u06e8\u06e5\u06e8\u06d8\u06da\u06df\u06e7\u06dc\u06e0\u06eb\u06df\u06df\u06e8\u06ec\u06eb\u06ec\u06db\u06e0\u06ec\u06e5\u06dc";
                    continue;
                case 924982102:
                    value = "\u06eb\u06da\u06dc\u06dc\u06e8\u06d7\u06df\u06e0\u06e1\u06e8\u06e6\u06d7\u06e7\u06ec\u06df\u06eb\u06ec\u06d8\u06dc\u06d8\u06e5\u06d7\u06e6\u06e5\u06d7\u06d9\u06db\u06e8\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
