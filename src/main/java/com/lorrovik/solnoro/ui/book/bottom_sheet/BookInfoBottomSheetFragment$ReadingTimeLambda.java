/*
 * Switches the book sheet's heat chart to its reading-time view. invoke runs bindReadingTime,
 * which sets the cached tvChartTitle text to the text_reading_time string and posts 2 on the
 * LiveEventBus key action_change_book_heat_chart_show_data. It mirrors NoteCountLambda, which
 * writes the same title view and posts 1 on the same key. Whichever of the two runs last therefore
 * decides both the title shown and the last value subscribers received.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.lorrovik.solnoro.R;

public final class BookInfoBottomSheetFragment$ReadingTimeLambda extends Lambda implements Function0 {
    /**
     * Fragment whose cached title view and string resources bindReadingTime uses.
     */
    public final BookInfoBottomSheetFragment this$0;

    /**
     * super(0) sets the Lambda base's arity to zero, as Function0 requires.
     */
    public BookInfoBottomSheetFragment$ReadingTimeLambda(BookInfoBottomSheetFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    /**
     * One case calls bindReadingTime and the terminal case returns Unit.INSTANCE, the value a
     * Function0 has to produce.
     */
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        String str = "\u06d9\u06e4\u06da\u06e0\u06eb\u06d8\u06d8\u06dc\u06e4\u06e1\u06d8\u06ec\u06d6\u06e5\u06ec\u06e6\u06dc\u06df\u06e8\u06d7\u06ec\u06db\u06d9\u06e0\u06e8\u06d8\u06d8\u06e4\u06e2\u06d8\u06d8\u06da\u06e6\u06e7\u06d8\u06eb\u06e5\u06db\u06db\u06d6\u06e5\u06d8\u06ec\u06e4\u06d7\u06e6\u06e5\u06e8\u06d8\u06da\u06e0\u06da\u06e5\u06e2\u06d6";
        while (true) {
            // Mask folds to 0x5aa32c62: 0x285 ^ 0xcf ^ 0x399 is 0x1d3, and 0xdb1 ^ 0x1d3 is 0xc62.
            switch (str.hashCode() ^ 0x285 ^ 0xcf ^ 0x399 ^ 0x5aa32db1) {
                case -762161290:
                    return Unit.INSTANCE;
                case 818588737:
                    str = "\u06df\u06d9\u06e8\u06d9\u06df\u06e1\u06eb\u06d8\u06e0\u06e0\u06e8\u06e5\u06d8\u06e0\u06e1\u06d8\u06e0\u06e6\u06e5\u06db\u06e1\u06e1\u06d8\u06e0\u06e5\u06ec\u06e7\u06ec\u06e1\u06ec\u06e5\u06d9\u06d6\u06df\u06d8\u06e7\u06da\u06e1\u06e6\u06d6\u06e7\u06e7\u06e7\u06eb";
                    continue;
                case 2130714586:
                    bindReadingTime();
                    str = "\u06eb\u06db\u06e4\u06e0\u06db\u06e2\u06eb\u06df\u06db\u06da\u06ec\u06df\u06d8\u06d6\u06e5\u06d8\u06d7\u06db\u06d9\u06eb\u06d6\u06dc\u06d8\u06eb\u06e0\u06e5\u06d8\u06d8\u06e7\u06df\u06e5\u06e7\u06e5\u06e4\u06dc\u06d8\u06ec\u06e4\u06e4\u06df\u06d8\u06e1\u06da\u06d8\u06e6\u06d8\u06eb\u06e5\u06e5\u06e2\u06eb\u06e7\u06db\u06d7\u06eb\u06db\u06df\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Counterpart of NoteCountLambda.bindNoteCount: it writes the same title view and posts on the
     * same key, differing only in the string resource and the posted value.
     */
    public final void bindReadingTime() {
        String str = "\u06d6\u06df\u06dc\u06d8\u06e1\u06d6\u06e0\u06dc\u06db\u06dc\u06eb\u06e6\u06d6\u06d8\u06e8\u06d6\u06dc\u06d8\u06dc\u06e5\u06e1\u06d8\u06da\u06e1\u06e6\u06d8\u06d7\u06ec\u06d9\u06eb\u06e2\u06df\u06eb\u06d8\u06dc\u06eb\u06e7\u06e1\u06e6\u06e6\u06eb\u06ec\u06d6\u06d8\u06e4\u06ec\u06dc";
        while (true) {
            // Mask folds to 0x5a02161e: 0xa3 ^ 0x3d8 ^ 0xe4 is 0x39f, and 0x581 ^ 0x39f is 0x61e.
            switch (str.hashCode() ^ 0xa3 ^ 0x3d8 ^ 0xe4 ^ 0x5a021581) {
                case 662669306:
                    // The view found under R.id.tvChartTitle must be a TextView, or the cast
                    // throws ClassCastException.
                    TextView tvChartTitle = (TextView) this.this$0.findCachedView(R.id.tvChartTitle);
                    tvChartTitle.setText(this.this$0.getString(com.lorrovik.solnoro.R.string.text_reading_time));
                    str = "\u06e0\u06e2\u06e1\u06d7\u06df\u06d9\u06e6\u06e8\u06e6\u06df\u06e6\u06e8\u06eb\u06e4\u06d7\u06e5\u06da\u06d9\u06e6\u06eb\u06d8\u06ec\u06e6\u06df\u06e7\u06e7\u06e8\u06d6\u06db\u06da\u06d9\u06d9\u06e8\u06d8\u06ec\u06db\u06d9\u06e4\u06db\u06e8\u06eb\u06df\u06dc";
                    continue;
                case 704229150:
                    str = "\u06d6\u06e0\u06e0\u06e0\u06da\u06e8\u06df\u06e2\u06e5\u06d8\u06df\u06e7\u06df\u06d8\u06da\u06d9\u06e6\u06e6\u06dc\u06e8\u06d6\u06e5\u06d8\u06d8\u06e7\u06e2\u06e6\u06d9\u06e6\u06d8\u06e7\u06e0\u06e6";
                    continue;
                case 838585411:
                    // Posts 2 where NoteCountLambda posts 1 on this key, so changing either value
                    // means changing the subscriber that reads it to match.
                    LiveEventBus.get("action_change_book_heat_chart_show_data", int.class).post(2);
                    str = "\u06ec\u06df\u06e6\u06df\u06da\u06d6\u06da\u06db\u06df\u06e5\u06e4\u06e8\u06dc\u06d7\u06e6\u06d8\u06df\u06e2\u06e4\u06eb\u06d7\u06e8\u06d8\u06e5\u06d8\u06da\u06eb\u06e5\u06e7\u06e2\u06da\u06e1\u06d8\u06d6\u06e5\u06e7\u06ec\u06e2\u06d8\u06e5\u06e2\u06e2\u06ec\u06d9\u06ec\u06e2\u06da\u06e6\u06e1\u06da\u06df";
                    continue;
                case 1751750000:
                    return;
                default:
                    continue;
            }
        }
    }
}
