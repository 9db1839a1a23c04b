/*
 * Forwards clicks on a view to the chapter manager screen's primary-action handler. The
 * constructor captures the activity, and onClick hands that activity and the clicked view to the
 * static ChapterManagerActivity.onPrimaryActionClick. The actual behaviour lives in the activity,
 * and this class only adapts it to View.OnClickListener.
 */
package app.chapter.batch;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class ChapterManagerPrimaryActionListener implements View.OnClickListener {

    /**
     * The target activity is fixed at construction and stays reachable for as long as this
     * listener is referenced.
     */
    public final ChapterManagerActivity activity2;

    public ChapterManagerPrimaryActionListener(ChapterManagerActivity chapterManagerActivity) {
        this.activity2 = chapterManagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A dispatch loop keyed on this string's hash code xor-ed with fixed constants. It exits
        // only through the bare return case.
        String s = "\u06e5\u06e0\u06d8\u06ec\u06e2\u06dc\u06d8\u06df\u06e0\u06e6\u06d8\u06e6\u06d6\u06e6\u06d8\u06db\u06d6\u06db\u06d8\u06e1\u06dc\u06dc\u06d7\u06d8\u06d8\u06db\u06d7\u06e5\u06ec\u06dc\u06df\u06e6\u06d6\u06d8\u06e7\u06e7\u06d6\u06d8\u06da\u06e0\u06e7\u06da\u06e7\u06dc\u06d8\u06e2\u06da\u06dc\u06e8\u06e2\u06e8\u06eb\u06db\u06e0\u06db\u06eb\u06ec\u06e0\u06ec\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x17b ^ 0x100 ^ 0xc2 ^ 0xaf4fe729) {
                case -1511085058:
                    s = "\u06e4\u06dc\u06e2\u06e4\u06e4\u06da\u06e1\u06e8\u06d8\u06ec\u06e7\u06d6\u06d8\u06d6\u06e1\u06e4\u06dc\u06d8\u06df\u06dc\u06dc\u06e6\u06d8\u06da\u06db\u06e2\u06e0\u06dc\u06e4\u06e6\u06e7\u06d8";
                    break;
                case -1211162842:
                    s = "\u06d8\u06e0\u06df\u06e4\u06e6\u06e1\u06d8\u06dc\u06d9\u06e7\u06db\u06e7\u06e0\u06e4\u06e0\u06d9\u06e7\u06e4\u06e8\u06d8\u06e7\u06d7\u06e1\u06d8\u06db\u06e2\u06dc\u06e2\u06e1\u06e1\u06e0\u06e8\u06e1\u06d8\u06e0\u06d9\u06e7\u06e8\u06e7\u06d8\u06db\u06e0\u06d6\u06d8\u06e4\u06e4\u06d7";
                    break;
                case 330215890:
                    // The view is passed through unchanged, so the handler receives the same view
                    // Android delivered to onClick.
                    ChapterManagerActivity.onPrimaryActionClick(this.activity2, view);
                    s = "\u06e7\u06e5\u06e0\u06df\u06da\u06e5\u06d8\u06d8\u06e1\u06e5\u06db\u06da\u06e6\u06d8\u06e1\u06e8\u06e6\u06d7\u06e4\u06e6\u06db\u06e2\u06e4\u06ec\u06db\u06d7\u06e5\u06d6\u06e6\u06d8\u06e4\u06d6\u06da\u06d8\u06e2\u06db\u06d7\u06e4\u06e7\u06dc\u06da\u06e5\u06eb\u06d6\u06e5\u06d8";
                    break;
                case 2046913225:
                    return;
            }
        }
    }
}
