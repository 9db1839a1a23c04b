/*
 * Switches the book sheet's heat chart to its note-count view. invoke, the zero-argument callback
 * that BindItemLambda attaches to the note-count item, runs bindNoteCount. That method sets the
 * cached tvChartTitle text to the text_note_count string and posts 1 on the LiveEventBus key
 * action_change_book_heat_chart_show_data. ReadingTimeLambda posts 2 on that same key, so
 * subscribers tell the two requests apart by the int they receive.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.lorrovik.solnoro.R;

/**
 * 笔记
 */
public final class BookInfoBottomSheetFragment$NoteCountLambda extends Lambda implements Function0 {
    /**
     * Fragment whose cached views and string resources bindNoteCount reads.
     */
    public final BookInfoBottomSheetFragment this$0;

    /**
     * super(0) gives the Lambda base an arity of zero, matching Function0.
     */
    public BookInfoBottomSheetFragment$NoteCountLambda(BookInfoBottomSheetFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    /**
     * One case calls bindNoteCount and the terminal case returns Unit.INSTANCE, the value a
     * Function0 must return.
     */
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        String str = "\u06d7\u06ec\u06d8\u06d8\u06eb\u06dc\u06e8\u06d8\u06e4\u06e6\u06dc\u06e1\u06e1\u06e8\u06d8\u06e6\u06e7\u06df\u06d6\u06da\u06e4\u06e2\u06da\u06e7\u06df\u06d8\u06e8\u06dc\u06dc\u06eb\u06e0\u06da\u06e7";
        while (true) {
            // Mask folds to 0xb2828880: 0xe3 ^ 0x3f8 ^ 0xdc is 0x3c7, and 0xb47 ^ 0x3c7 is 0x880.
            switch (str.hashCode() ^ 0xe3 ^ 0x3f8 ^ 0xdc ^ 0xb282ab47) {
                case -1763315496:
                    str = "\u06d7\u06e4\u06e6\u06e5\u06e5\u06df\u06eb\u06e6\u06da\u06da\u06e8\u06df\u06e8\u06d9\u06da\u06dc\u06e2\u06e4\u06db\u06d8\u06db\u06df\u06df\u06e7\u06e1\u06e6\u06e6\u06e2\u06d8\u06d7\u06e0\u06e4\u06d9\u06e7";
                    continue;
                case -293379832:
                    bindNoteCount();
                    str = "\u06e2\u06e0\u06e2\u06e8\u06db\u06d6\u06d8\u06e5\u06d7\u06df\u06ec\u06e7\u06e8\u06d8\u06d7\u06e5\u06e7\u06e4\u06db\u06e0\u06e0\u06e6\u06e5\u06d8\u06e8\u06e5\u06d6\u06e4\u06d8\u06da\u06dc\u06e4\u06da\u06e4\u06e4\u06df\u06e7\u06e2\u06db\u06da\u06d8\u06e1\u06d8\u06eb\u06e5\u06d7";
                    continue;
                case -238940470:
                    return Unit.INSTANCE;
                default:
                    continue;
            }
        }
    }

    /**
     * Makes two independent changes, the chart title text and an event post, and returns nothing
     * to its caller.
     */
    public final void bindNoteCount() {
        String str = "\u06dc\u06d7\u06da\u06d7\u06db\u06e2\u06e6\u06e4\u06d8\u06d8\u06dc\u06eb\u06db\u06d7\u06d6\u06e0\u06db\u06e5\u06d6\u06e0\u06eb\u06d7\u06d8\u06e2\u06dc\u06db\u06e6\u06e0\u06d7\u06eb\u06e2\u06e2\u06e6\u06e8\u06d8\u06e4\u06e0\u06e1\u06d9\u06db\u06e1\u06da\u06d7\u06ec\u06db\u06e8\u06d6\u06e1\u06da\u06e1\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x334 ^ 0x3cf ^ 0x8f ^ 0xe43edc7b) {
                case -1256200297:
                    return;
                case -1032702786:
                    str = "\u06d8\u06e0\u06d6\u06d6\u06d8\u06d9\u06e8\u06dc\u06db\u06d8\u06e6\u06e8\u06e2\u06e1\u06e7\u06d8\u06e6\u06eb\u06dc\u06d8\u06d7\u06e0\u06e6\u06d8\u06e8\u06db\u06e8\u06e1\u06db\u06d6\u06d8\u06d6\u06e4\u06d7";
                    continue;
                case -754650865:
                    // The cast requires that the view cached under R.id.tvChartTitle is a
                    // TextView; any other view type fails with ClassCastException.
                    TextView tvChartTitle = (TextView) this.this$0.findCachedView(R.id.tvChartTitle);
                    tvChartTitle.setText(this.this$0.getString(com.lorrovik.solnoro.R.string.text_note_count));
                    str = "\u06e0\u06df\u06e1\u06d8\u06e6\u06e2\u06e1\u06eb\u06e6\u06e8\u06e2\u06df\u06e5\u06d8\u06ec\u06e8\u06df\u06da\u06da\u06dc\u06d9\u06da\u06e8\u06d8\u06e4\u06db\u06e8\u06e2\u06e1\u06e5\u06e8\u06df\u06dc\u06e8\u06e8\u06e8\u06d6\u06e5\u06e7\u06d8";
                    continue;
                case 1451497471:
                    // LiveEventBus routes by key, so this key string and int.class must match what
                    // the chart's observer subscribes with, or the post does not reach it.
                    LiveEventBus.get("action_change_book_heat_chart_show_data", int.class).post(1);
                    str = "\u06df\u06e7\u06da\u06e2\u06ec\u06d8\u06da\u06d9\u06e5\u06d8\u06d8\u06dc\u06ec\u06eb\u06d8\u06ec\u06e4\u06e7\u06e0\u06dc\u06d6\u06db\u06e4\u06e0\u06d7\u06db\u06d9\u06e1\u06eb\u06e5\u06e0\u06e2\u06eb\u06e2\u06e6\u06d6\u06e1\u06d8\u06e7\u06eb\u06d7\u06d9\u06d9\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
