/*
 * Holds a search keyword, starting empty, and a page number, starting at 0, in a ViewModel. The
 * keyword is changed through setKeyword, which rejects null, while page is a plain public field
 * that callers set directly.
 */
package app.review.feature.note.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索状态由 ViewModel 持有。
 */
public final class SearchState extends ViewModel {
    public String keyword = "";
    public int page = 0;

    public final void setKeyword(String keyword) {
        // The setter runs as a state loop: each pass hashes the current state string, mixes it
        // with fixed constants and picks a case. Step cases swap in a new state string and loop
        // again, and the method leaves the loop only through the returning case.
        String s = "\u06d7\u06d9\u06d6\u06ec\u06e4\u06e6\u06e2\u06e8\u06eb\u06d9\u06da\u06e8\u06ec\u06d7\u06e1\u06e0\u06e7\u06e0\u06e5\u06eb\u06dc\u06d7\u06e8\u06d6\u06d8\u06e0\u06e8\u06e1\u06e7\u06dc\u06e5\u06d8";
        while(true) {
            switch (s.hashCode() ^ 357 ^ 118 ^ 794 ^ 0x76932150) {
                case -1883651144:
                    return;
                case -910082305:
                    // Kotlin's checkNotNullParameter throws on a null keyword, reporting it under
                    // the default property-setter parameter name <set-?>.
                    Intrinsics.checkNotNullParameter(keyword, "<set-?>");
                    s = "\u06ec\u06d8\u06ec\u06dc\u06e0\u06e2\u06ec\u06df\u06e1\u06d8\u06da\u06e8\u06d9\u06dc\u06db\u06e8\u06d8\u06da\u06da\u06e2\u06e0\u06e8\u06e6\u06d8\u06e8\u06e2\u06d8\u06d8\u06e5\u06d8\u06d8\u06eb\u06e7\u06d9\u06e0\u06db\u06ec\u06e0\u06e4\u06e7\u06e4\u06e7\u06e8\u06d8\u06da\u06e5\u06dc\u06d7\u06e4\u06e7\u06ec\u06e7\u06dc\u06e0\u06e6\u06e6\u06e0\u06d6\u06d8";
                    break;
                case 107322752:
                    // Only the keyword changes here; page keeps whatever value it already had.
                    this.keyword = keyword;
                    s = "\u06e5\u06e5\u06da\u06e7\u06db\u06e7\u06e1\u06d7\u06d8\u06eb\u06dc\u06e7\u06da\u06e4\u06e1\u06e6\u06e6\u06d8\u06e2\u06db\u06e8\u06d8\u06db\u06e1\u06e6\u06db\u06db\u06e2\u06dc\u06df\u06dc\u06d8\u06e5\u06e6\u06e0\u06da\u06dc\u06ec\u06e1\u06db\u06e5\u06d8\u06da\u06d6\u06df\u06d7\u06ec\u06e8\u06d8\u06e2\u06df\u06d9\u06e0\u06db\u06e1\u06d8\u06e5\u06d9\u06e1\u06d8";
                    break;
                // Cases like this one do no work of their own; they only route the loop toward
                // another case.
                case 192434032:
                    s = "\u06e8\u06da\u06d9\u06db\u06e6\u06e8\u06d8\u06d7\u06e6\u06da\u06e6\u06e1\u06dc\u06d8\u06e5\u06da\u06d6\u06d8\u06e0\u06d8\u06e1\u06d8\u06d8\u06dc\u06e7\u06d8\u06ec\u06ec\u06dc\u06eb\u06e7\u06e5\u06d8\u06d7\u06e6\u06e8\u06d8\u06e6\u06df\u06d7\u06e2\u06d8\u06e5\u06d8\u06e6\u06d6\u06e0\u06e4\u06dc\u06d9\u06e5\u06d6\u06df\u06e7\u06d7\u06db";
                    break;
                case 1167632686:
                    s = "\u06d8\u06e4\u06da\u06e2\u06d9\u06d6\u06d8\u06df\u06e1\u06e1\u06e1\u06d9\u06e2\u06e7\u06e2\u06dc\u06d8\u06d7\u06db\u06df\u06db\u06e2\u06d8\u06e2\u06da\u06d6\u06d9\u06e4\u06e6\u06eb\u06dc\u06df\u06e6\u06d8\u06e6\u06d8\u06da\u06e1\u06e4\u06db\u06db\u06d8\u06e0\u06d8\u06d8\u06d8";
                    break;
            }
        }
    }
}
