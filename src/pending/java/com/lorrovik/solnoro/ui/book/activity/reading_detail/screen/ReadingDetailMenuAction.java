/*
 * Adapts a ResultProvider so that invoking it runs the wrapped provider once and answers
 * BookNameFormatter.UNIT instead of the wrapped result. The classId is fixed at construction.
 * Cases 0 through 6 and the default all make the same call, so any integer, including a negative
 * one, gives the same behaviour.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

import an.ResultProvider;
import om.BookNameFormatter;

public final class ReadingDetailMenuAction implements ResultProvider {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final ResultProvider action;

    public ReadingDetailMenuAction(int classId, ResultProvider resultProvider) {
        this.classId = classId;
        this.action = resultProvider;
    }

    @Override
    public final Object invoke() {
        // The provider is read into a local once before the switch. A null provider would throw
        // NullPointerException only when invoke runs, not at construction.
        ResultProvider resultProvider = this.action;
        switch (this.classId) {
            case 0:
                resultProvider.invoke();
                return BookNameFormatter.UNIT;
            case 1:
                resultProvider.invoke();
                return BookNameFormatter.UNIT;
            case 2:
                resultProvider.invoke();
                return BookNameFormatter.UNIT;
            case 3:
                resultProvider.invoke();
                return BookNameFormatter.UNIT;
            case 4:
                resultProvider.invoke();
                return BookNameFormatter.UNIT;
            case 5:
                int requestCode = GroupBooksActivity.REQUEST_CODE;
                resultProvider.invoke();
                return BookNameFormatter.UNIT;
            case 6:
                resultProvider.invoke();
                return BookNameFormatter.UNIT;
            default:
                resultProvider.invoke();
                return BookNameFormatter.UNIT;
        }
    }
}
