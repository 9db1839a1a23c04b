/*
 * Relays item clicks from a BaseQuickAdapter list to
 * ChapterListSheetFragment.handleChapterItemClick, handing over the fragment stored at
 * construction together with the adapter, the clicked view and the item position unchanged.
 * onItemClick steps through a string-keyed loop: each pass hashes the current string, XORs in
 * fixed constants and switches, where one case makes the call, four others only swap the string,
 * and one returns.
 */
package app.chapter.sheet.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetFragment;

public final class ChapterListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Final and assigned once in the constructor, so every click goes to the same fragment
     * instance.
     */
    public final ChapterListSheetFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Flattened control flow: forwards the item click to the fragment once, then returns.
        String value = "\u06ec\u06e8\u06eb\u06db\u06d9\u06e0\u06df\u06e2\u06e5\u06d6\u06e4\u06e5\u06d8\u06e4\u06e5\u06d6\u06d8\u06d6\u06e6\u06eb\u06ec\u06d6\u06da\u06e4\u06e6\u06e5\u06d8\u06e6\u06e4\u06e8\u06db\u06db\u06e5\u06e4\u06e8\u06e4\u06eb\u06ec\u06e2\u06e8\u06eb\u06dc\u06da\u06e6\u06e2";
        while (true) {
            // String.hashCode is fixed by the Java spec, so each literal always yields the same
            // key; the case labels must stay equal to that hash XOR these four constants,
            // otherwise the default branch continues the loop with the string unchanged.
            switch (value.hashCode() ^ 0x79 ^ 0x2d5 ^ 0x2bf ^ 0x6ffae091) {
                case -1792542008:
                    return;
                case -1564343686:
                    // i is the adapter position the library reports for the clicked item; no
                    // bounds check happens here, so the fragment receives it as is.
                    ChapterListSheetFragment.handleChapterItemClick(this.fragment, baseQuickAdapter, view, i);
                    value = "\u06d6\u06db\u06e8\u06e1\u06e4\u06e8\u06e7\u06dc\u06df\u06e6\u06e5\u06e8\u06e2\u06e5\u06e0\u06e6\u06d7\u06e6\u06d7\u06d7\u06e6\u06d8\u06e1\u06d6\u06d8\u06d8\u06e2\u06e5\u06e4\u06ec\u06d8\u06d7";
                    continue;
                case -1076522515:
                    value = "\u06e5\u06dc\u06df\u06d7\u06dc\u06df\u06eb\u06e5\u06d8\u06da\u06e2\u06e6\u06e5\u06d6\u06e7\u06d8\u06df\u06e5\u06e7\u06da\u06eb\u06eb\u06e4\u06e1\u06e7\u06db\u06d8\u06d8\u06d6\u06ec\u06d9\u06eb\u06ec\u06d7\u06d9\u06e1\u06d6\u06e0\u06e6\u06dc\u06df\u06e1\u06e6\u06d8\u06d8\u06e5\u06db\u06e7\u06e6\u06d8";
                    continue;
                case -538131925:
                    value = "\u06ec\u06e7\u06da\u06e7\u06e1\u06e6\u06dc\u06e4\u06e4\u06d6\u06e8\u06db\u06d9\u06dc\u06ec\u06d9\u06d8\u06e2\u06da\u06d7\u06e4\u06e6\u06e6\u06e6\u06ec\u06d7\u06d6\u06d8\u06da\u06e6\u06da\u06e8\u06eb\u06d6\u06d9\u06e8\u06d8\u06e7\u06e2\u06ec\u06e8\u06e1\u06e8";
                    continue;
                case 524863572:
                    value = "\u06e7\u06ec\u06e6\u06d8\u06ec\u06e5\u06dc\u06df\u06d6\u06da\u06da\u06e5\u06ec\u06e0\u06e7\u06eb\u06d6\u06e8\u06ec\u06d6\u06da\u06e4\u06e8\u06d7\u06d6\u06e6\u06db\u06e0\u06ec\u06e7\u06e8";
                    continue;
                case 1043935200:
                    value = "\u06e0\u06e7\u06e1\u06d8\u06d8\u06d7\u06e2\u06d8\u06da\u06d9\u06dc\u06dc\u06dc\u06d8\u06e8\u06e8\u06db\u06e0\u06df\u06e8\u06dc\u06e0\u06e2\u06db\u06e7\u06e1\u06e6\u06e1\u06d9\u06e4\u06eb\u06e5\u06e8\u06e0\u06d8\u06d8\u06d6\u06d8\u06e4\u06db\u06df\u06d9\u06da\u06da\u06e7\u06e0\u06dc\u06e2\u06ec\u06e0\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    public ChapterListItemClickListener(ChapterListSheetFragment chapterListSheetFragment) {
        this.fragment = chapterListSheetFragment;
    }
}
