/*
 * Passes values delivered to this Observer to the static
 * ChapterRemoteSyncFragment.refreshChapterList, together with the fragment stored at construction.
 * onChanged runs a loop whose state is a string; each pass switches on its hashCode XORed with
 * fixed constants, where one case casts and forwards the value, two replace the string, and one
 * returns.
 */
package app.chapter.sheet.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment;

import java.util.List;

public final class ChapterRemoteSyncObserver implements Observer {
    /**
     * Assigned only in the constructor; the same fragment receives every update this observer
     * handles.
     */
    public final ChapterRemoteSyncFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Flattened control flow: hands the list to the fragment once, then returns.
        String value = "\u06e2\u06ec\u06e1\u06d8\u06da\u06e4\u06dc\u06d8\u06d9\u06da\u06e1\u06d8\u06ec\u06e8\u06e8\u06df\u06e6\u06e1\u06dc\u06e6\u06d6\u06e8\u06e5\u06e1\u06e8\u06e0\u06d6\u06d8\u06e0\u06ec\u06e0\u06df\u06e2\u06e7\u06e0\u06eb\u06e5\u06d8\u06e4\u06db\u06eb";
        while (true) {
            // The four XORed constants fold into one fixed mask, so a case is chosen purely by the
            // string's Java-specified hashCode.
            switch (value.hashCode() ^ 0x309 ^ 0x72 ^ 0x10 ^ 0xd3fd6b32) {
                case -311562086:
                    // The fragment goes in as the first argument because the target is static; the
                    // raw cast passes null through and throws ClassCastException for any non-List
                    // value.
                    ChapterRemoteSyncFragment.refreshChapterList(this.fragment, (List) obj);
                    value = "\u06d8\u06d7\u06dc\u06d8\u06e8\u06da\u06da\u06d8\u06dc\u06e5\u06d8\u06e2\u06d6\u06eb\u06d9\u06d9\u06d7\u06e2\u06e2\u06ec\u06d8\u06e4\u06e1\u06d8\u06df\u06df\u06d8\u06db\u06e4\u06e8\u06d7\u06e2\u06d9\u06d9\u06da\u06e6\u06e5\u06e1\u06e2\u06ec\u06e6\u06e5\u06d8\u06d8\u06d9\u06e2\u06dc\u06e5\u06e5\u06e1\u06dc\u06e6\u06d8\u06e7\u06d6\u06dc\u06d8\u06e4\u06df\u06e8";
                    continue;
                case 87620638:
                    value = "\u06ec\u06dc\u06e1\u06d8\u06e6\u06e2\u06e7\u06d8\u06d9\u06e5\u06d8\u06ec\u06e5\u06e8\u06d8\u06e1\u06da\u06d8\u06d8\u06d6\u06dc\u06ec\u06eb\u06d9\u06e8\u06e8\u06dc\u06e7\u06e8\u06e5\u06e8\u06db\u06db\u06e0\u06d8\u06d9\u06d7\u06db\u06e6\u06d6\u06d8\u06d8\u06e7\u06e8\u06d7\u06d6\u06e2\u06e4\u06d9\u06dc\u06d9\u06ec\u06d6\u06d8";
                    continue;
                case 812615152:
                    value = "\u06dc\u06df\u06dc\u06d8\u06e1\u06d7\u06db\u06d7\u06e6\u06d8\u06dc\u06d9\u06d8\u06d8\u06e1\u06d8\u06dc\u06da\u06ec\u06e8\u06da\u06d9\u06d6\u06e2\u06d8\u06e2\u06e4\u06dc\u06e1\u06d6\u06e1\u06d8\u06d9\u06e0\u06d8\u06d8\u06ec\u06dc\u06e5\u06d8\u06e5\u06e1\u06e6\u06d8\u06da\u06d8\u06db\u06e4\u06d9\u06e6\u06d6\u06db\u06d8\u06d8\u06d8\u06d8\u06dc\u06e2\u06e4\u06e6";
                    continue;
                case 1351255817:
                    return;
                default:
                    continue;
            }
        }
    }

    public ChapterRemoteSyncObserver(ChapterRemoteSyncFragment chapterRemoteSyncFragment) {
        this.fragment = chapterRemoteSyncFragment;
    }
}
