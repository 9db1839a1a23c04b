/*
 * Copies the text of an edited field into a BookEntry whenever that text changes. The entry is
 * supplied at construction and held in a final field. afterTextChanged checks the Editable through
 * NullChecks and passes its current text as a String to the entry's setRecommend.
 */
package app.search.ui;

import base.lang.checks.NullChecks;

import app.search.common.book.entity.BookEntry;

import app.core.common.listener.SimpleTextWatcher;

import android.text.Editable;

public final class BookDisplayObserver extends SimpleTextWatcher {
    /**
     * The entry that receives the text. It is final, so one watcher always writes to the same
     * entry, and public, so other code can read which entry that is.
     */
    public final BookEntry noteReviewSettingActivity;

    /**
     * Stores bookEntry as given, by plain assignment.
     */
    public BookDisplayObserver(BookEntry bookEntry) {
        this.noteReviewSettingActivity = bookEntry;
    }

    /**
     * Each call passes the Editable's whole current text, not only the span that changed.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Flattened control flow: each state string selects the next step by its hash.
        String str = "\u06db\u06eb\u06e5\u06d8\u06ec\u06e8\u06db\u06eb\u06d9\u06e7\u06da\u06e5\u06dc\u06d8\u06e8\u06d7\u06db\u06d9\u06e1\u06d8\u06e2\u06db\u06d6\u06d8\u06e8\u06e5\u06e8\u06eb\u06e2\u06e1\u06d8\u06d8\u06e4\u06d8\u06dc\u06e4\u06d6\u06d8\u06e7\u06ec\u06dc\u06d8\u06eb\u06d9\u06e6\u06e6\u06ec\u06e0\u06df\u06d9\u06da\u06e6\u06ec\u06e8";
        while (true) {
            // The state string's hashCode is XORed with fixed constants, and the result selects
            // which step runs next.
            switch (str.hashCode() ^ 0x31a ^ 0x136 ^ 0x19a ^ 0xa7f42745) {
                case -843566410:
                    str = "\u06d6\u06df\u06e6\u06df\u06ec\u06d7\u06df\u06db\u06e8\u06d8\u06e7\u06ec\u06df\u06e7\u06d7\u06d6\u06d8\u06e1\u06d9\u06d8\u06e6\u06e6\u06e8\u06d8\u06e4\u06df\u06e4\u06e7\u06d6\u06e4\u06d9\u06e8\u06e5\u06e5\u06e1\u06df\u06e6\u06ec\u06dc\u06d8\u06dc\u06eb\u06d6\u06d8\u06e1\u06d8\u06e6\u06d8\u06e6\u06df\u06e8\u06d8\u06e5\u06e8\u06e7\u06e0\u06d6\u06e6\u06d6\u06d7\u06e5";
                    continue;
                case -540777645:
                    // Normal exit from the loop, reached once the steps are done.
                    return;
                case 275364782:
                    str = "\u06db\u06e4\u06e6\u06d6\u06df\u06d7\u06dc\u06e1\u06df\u06e2\u06da\u06e5\u06d8\u06da\u06d6\u06e1\u06e5\u06e8\u06e6\u06d8\u06df\u06eb\u06d6\u06d8\u06da\u06e8\u06e5\u06d8\u06d8\u06e6\u06e1\u06d8\u06e2\u06d9\u06e8\u06e5\u06d6\u06d7\u06d7\u06d7\u06d8\u06d8\u06d8\u06d6\u06e6\u06d8\u06e6\u06e8\u06dc\u06e2\u06d6\u06ec\u06e0\u06e5\u06e5\u06d8";
                    continue;
                case 434223174:
                    // Rejects a null editable, passing "s" as the name to report for it.
                    NullChecks.checkNotNullParameter(editable, "s");
                    str = "\u06e4\u06d8\u06ec\u06e6\u06d9\u06d8\u06da\u06d8\u06db\u06d6\u06e1\u06d9\u06e1\u06d6\u06e7\u06d8\u06eb\u06d8\u06d6\u06eb\u06d7\u06db\u06e5\u06df\u06e6\u06d7\u06e2\u06db\u06e7\u06db\u06d8\u06d8\u06e6\u06ec\u06d8\u06d8\u06eb\u06e4\u06eb\u06d6\u06d8\u06e1\u06ec\u06db\u06e1\u06df\u06dc\u06dc\u06e2\u06e6\u06e0\u06e7\u06da\u06d7\u06db\u06e8";
                    continue;
                case 1759727748:
                    // toString gives a String copy of the current text, so the entry never keeps a
                    // reference to the mutable Editable.
                    this.noteReviewSettingActivity.setRecommend(editable.toString());
                    str = "\u06e2\u06d9\u06e1\u06d8\u06d6\u06e1\u06ec\u06e6\u06d7\u06e8\u06d8\u06dc\u06dc\u06e1\u06dc\u06e2\u06e1\u06d8\u06e7\u06d6\u06db\u06e1\u06ec\u06e2\u06e0\u06e4\u06e4\u06db\u06e1\u06da\u06e8\u06eb\u06e8\u06d8\u06e4\u06d8\u06e0\u06e1\u06e4\u06d8\u06d8\u06e1\u06db\u06e7\u06db\u06da\u06d6\u06d6\u06dc\u06db\u06ec\u06d7\u06e0\u06e1\u06e2\u06e6\u06e1\u06da\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
