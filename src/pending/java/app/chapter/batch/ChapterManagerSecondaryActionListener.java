/*
 * Routes clicks on a view to the chapter manager screen's secondary-action handler. The activity
 * is captured once in the constructor. onClick then passes it, together with the clicked view, to
 * the static ChapterManagerActivity.onSecondaryActionClick. This mirrors the primary-action
 * listener and differs only in which handler receives the click.
 */
package app.chapter.batch;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class ChapterManagerSecondaryActionListener implements View.OnClickListener {

    /**
     * The activity is set once at construction and never reassigned, so every click goes to the
     * same screen instance.
     */
    public final ChapterManagerActivity activity2;

    public ChapterManagerSecondaryActionListener(ChapterManagerActivity chapterManagerActivity) {
        this.activity2 = chapterManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        // The loop works out a case from this string's hash code xor-ed with constants. Cases swap
        // the string until the one that returns is matched.
        String s = "\u06d9\u06e0\u06ec\u06da\u06e8\u06df\u06da\u06db\u06db\u06e8\u06d8\u06e5\u06d8\u06d6\u06d8\u06dc\u06d8\u06e5\u06e7\u06e8\u06d8\u06db\u06e7\u06e8\u06ec\u06d6\u06e5\u06d8\u06dc\u06eb\u06d9\u06e1\u06d6\u06d8\u06e5\u06e2\u06d7\u06da\u06e1\u06e6\u06d8\u06e5\u06d7\u06d9\u06d6\u06d9\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x2e0 ^ 0x15e ^ 0x389 ^ 0x82670bad) {
                case -1105105969:
                    s = "\u06d8\u06e8\u06eb\u06e6\u06e7\u06e1\u06e2\u06dc\u06d6\u06d8\u06d6\u06d6\u06df\u06e6\u06e2\u06d8\u06d8\u06d9\u06ec\u06dc\u06df\u06e4\u06e5\u06e1\u06e5\u06e6\u06d8\u06e5\u06e5\u06dc\u06eb\u06e2\u06eb\u06e2\u06df\u06d6\u06e7\u06d8\u06da\u06db\u06e6\u06e8\u06ec\u06eb\u06e6\u06d8";
                    break;
                case -718000059:
                    // The activity instance is given explicitly because the handler is static. The
                    // clicked view is forwarded untouched.
                    ChapterManagerActivity.onSecondaryActionClick(this.activity2, view);
                    s = "\u06da\u06e4\u06dc\u06ec\u06d9\u06df\u06e1\u06dc\u06e5\u06e7\u06dc\u06d8\u06d8\u06e0\u06db\u06e7\u06ec\u06d8\u06e7\u06d8\u06df\u06d7\u06dc\u06d8\u06d9\u06e4\u06e5\u06d8\u06e0\u06d9\u06e7\u06eb\u06e8\u06e5\u06e0\u06dc\u06e6\u06d8\u06e2\u06e2\u06e0\u06e7\u06df\u06e6\u06d8\u06e1\u06d8\u06db\u06d8\u06d9\u06e5\u06da\u06db\u06e5\u06d8";
                    break;
                case -652234966:
                    s = "\u06dc\u06d8\u06e2\u06d8\u06da\u06d6\u06d8\u06e1\u06db\u06d6\u06e8\u06e1\u06db\u06d6\u06d9\u06e0\u06e7\u06da\u06d9\u06e2\u06d6\u06e6\u06e6\u06d6\u06d8\u06e8\u06e8\u06d6\u06d8\u06e1\u06e4\u06d8\u06da\u06d8\u06d8\u06da\u06d7\u06d6\u06d8";
                    break;
                case -626326848:
                    return;
            }
        }
    }
}
