/*
 * Wraps a TextView and a ChapterManagerAdapter so that running it calls the static
 * ChapterManagerAdapter.updateTextView with both. As a Runnable it can be handed to anything that
 * runs Runnables; run loops on a state string whose hash selects a case that replaces the string,
 * makes the update call or returns.
 */
package app.feature.note.ui;

import android.widget.TextView;

import com.lorrovik.solnoro.ui.chapter.adapter.ChapterManagerAdapter;

public final class TextViewRunnable implements Runnable {
    /**
     * Both fields are fixed at construction and passed to updateTextView in this order.
     */
    public final TextView textView;
    public final ChapterManagerAdapter adapter;

    public TextViewRunnable(TextView view, ChapterManagerAdapter adapter) {
        this.textView = view;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        String s = "\u06e4\u06da\u06d7\u06eb\u06d6\u06e5\u06d8\u06db\u06e1\u06db\u06d8\u06d8\u06d9\u06df\u06e6\u06e7\u06d8\u06d6\u06e6\u06db\u06eb\u06dc\u06e4\u06e5\u06e6\u06df\u06dc\u06ec\u06e8\u06d8\u06d6\u06eb\u06dc\u06d8\u06dc\u06df\u06df\u06e0\u06e6\u06e1\u06d8\u06d8\u06df\u06dc\u06eb\u06eb\u06e7\u06dc\u06df\u06d6\u06d8\u06db\u06e8\u06d8\u06e4\u06d6\u06e6\u06dc\u06dc\u06e5";
        while (true) {
            // The string's hashCode XORed with fixed constants gives the case label.
            switch (s.hashCode() ^ 0x74 ^ 0x1cb ^ 0x214 ^ 0x65a0c47c) {
                case -164133468:
                    // The loop exits only through this case.
                    return;
                case 704898415:
                    s = "\u06e2\u06e8\u06dc\u06dc\u06df\u06d8\u06d8\u06eb\u06e2\u06d8\u06e7\u06e7\u06eb\u06d6\u06df\u06eb\u06e4\u06eb\u06d8\u06d8\u06d8\u06d7\u06d9\u06ec\u06e2\u06e8\u06d8\u06d8\u06e5\u06e6\u06d8\u06dc\u06d6\u06db\u06d6\u06ec\u06dc\u06d8\u06e7\u06e4\u06ec\u06e8\u06e5\u06e7\u06d8\u06e0\u06e4\u06e1\u06e2\u06e4\u06e8\u06e0\u06e1\u06d8\u06e6\u06e5\u06d8\u06d8\u06e7\u06df\u06e6\u06d8";
                    continue;
                case 1475461955:
                    // The only call with an effect outside run, followed by a new state string.
                    ChapterManagerAdapter.updateTextView(textView, adapter);
                    s = "\u06d6\u06d7\u06d7\u06e1\u06e4\u06ec\u06d7\u06e8\u06d7\u06e6\u06e6\u06e7\u06d7\u06e8\u06da\u06db\u06d6\u06db\u06e1\u06d8\u06ec\u06e1\u06e2\u06d6\u06db\u06e5\u06dc\u06e8\u06e7\u06d6\u06d8\u06e6\u06e5\u06e6\u06d8\u06e5\u06e4\u06e8\u06d6\u06da\u06e8\u06e7\u06e1\u06d6\u06d8\u06d7\u06eb\u06eb\u06e7\u06d9\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
