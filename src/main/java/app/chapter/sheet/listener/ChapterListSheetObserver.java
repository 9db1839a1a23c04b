/*
 * Feeds values delivered to this Observer into ChapterListSheetFragment.refreshChapterList as a
 * List. onChanged loops over a string state, switching on its hashCode XORed with fixed constants;
 * one case casts and forwards the value, two cases swap the string, and one returns.
 */
package app.chapter.sheet.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetFragment;

import java.util.List;

public final class ChapterListSheetObserver implements Observer {
    /**
     * Final and set only by the constructor, so every update reaches the same fragment.
     */
    public final ChapterListSheetFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Flattened control flow: hands the list to the fragment once, then returns.
        String value = "\u06da\u06eb\u06e0\u06df\u06e1\u06d6\u06d8\u06d7\u06e7\u06d9\u06e0\u06e4\u06df\u06d8\u06e1\u06e1\u06e4\u06e2\u06dc\u06d8\u06e2\u06dc\u06e1\u06d8\u06e8\u06e5\u06e2\u06e8\u06db\u06d9\u06da\u06df\u06d6\u06eb\u06db\u06e8\u06d8\u06dc\u06d9\u06da";
        while (true) {
            // The key is fully determined by the current string, since String.hashCode is
            // specified by Java; a key that matches no label falls to default, which continues the
            // loop without changing the string.
            switch (value.hashCode() ^ 0x3aa ^ 0x394 ^ 0x3c9 ^ 0x7538ac5c) {
                case -1809151575:
                    // Unlike the remote-sync observer this calls an instance method; the raw cast
                    // lets null through, while a non-List value throws ClassCastException here.
                    this.fragment.refreshChapterList((List) obj);
                    value = "\u06ec\u06dc\u06d6\u06d6\u06e2\u06d6\u06e2\u06e8\u06e7\u06df\u06d8\u06d8\u06e1\u06d8\u06d8\u06d8\u06e0\u06da\u06e1\u06d8\u06eb\u06e1\u06d8\u06d7\u06e4\u06e0\u06e4\u06da\u06e8\u06e2\u06e7\u06e8\u06db\u06dc\u06da\u06e5\u06df\u06e5\u06d8";
                    continue;
                case -1238692977:
                    value = "\u06d8\u06e2\u06e0\u06da\u06db\u06d7\u06e2\u06e1\u06d7\u06dc\u06df\u06e4\u06d9\u06e8\u06e6\u06d8\u06da\u06e5\u06e4\u06df\u06d8\u06e8\u06d8\u06db\u06eb\u06e7\u06d6\u06d8\u06e7\u06d8\u06ec\u06dc\u06d8\u06e6\u06dc\u06e6\u06d8\u06e4\u06e8\u06dc\u06d8\u06e1\u06db\u06d7\u06d9\u06d8\u06e0";
                    continue;
                case 632943264:
                    value = "\u06db\u06e7\u06e2\u06d7\u06e2\u06d6\u06e6\u06df\u06eb\u06e0\u06d9\u06dc\u06d8\u06e4\u06e4\u06d6\u06d8\u06d8\u06dc\u06d9\u06e1\u06e5\u06e1\u06d6\u06e7\u06d8\u06e2\u06da\u06e4\u06db\u06df\u06e1\u06d8\u06dc\u06e7\u06e1\u06d8\u06d9\u06eb\u06e8\u06d8\u06d8\u06ec\u06e0\u06d9\u06eb\u06e2";
                    continue;
                case 797493393:
                    return;
                default:
                    continue;
            }
        }
    }

    public ChapterListSheetObserver(ChapterListSheetFragment chapterListSheetFragment) {
        this.fragment = chapterListSheetFragment;
    }
}
