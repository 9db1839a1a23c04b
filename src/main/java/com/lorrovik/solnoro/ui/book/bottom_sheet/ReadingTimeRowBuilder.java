/*
 * Configures one row builder as a one-argument Kotlin function: it receives a row supplier, sets
 * its subtitle to the fragment's reading-time text and attaches a click listener bound to the same
 * fragment.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import com.lorrovik.solnoro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import base.widget.list.item.BookDaoImpl;

/**
 * @Description: 阅读时长Row
 */
public final class ReadingTimeRowBuilder extends Lambda implements Function1 {
    public final BookInfoBottomSheetFragment bookInfoFragment;

    public ReadingTimeRowBuilder(BookInfoBottomSheetFragment bookInfoFragment) {
        // The 1 is the lambda's arity, matching the single parameter of Function1.
        super(1);
        this.bookInfoFragment = bookInfoFragment;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a FlagLiveDataSupplier fails here with a ClassCastException.
        invoke((BookDaoImpl.FlagLiveDataSupplier) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BookDaoImpl.FlagLiveDataSupplier flagLiveDataSupplier) {
        // 阅读时长Row
        final String label_book_info_read_time = bookInfoFragment.getString(R.string.text_reading_time);
        // The localized label is read from the fragment's resources, so the fragment must be
        // attached when this runs.
        flagLiveDataSupplier.subtitle = label_book_info_read_time;
        // 设置行点击事件
        flagLiveDataSupplier.setOnShelfAddListener(new BookInfoBottomSheetFragment$ReadingTimeLambda(bookInfoFragment));
    }
}
