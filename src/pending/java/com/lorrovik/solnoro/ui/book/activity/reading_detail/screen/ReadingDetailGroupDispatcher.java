package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import function.ResultProvider;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

import common.BookNameFormatter;

/**
 * kind only selects a branch. Each branch runs the action without a null check, and the result is
 * always BookNameFormatter.DONE.
 */
public final class ReadingDetailGroupDispatcher implements ResultProvider {
    public final int kind;
    public final ResultProvider action;

    public ReadingDetailGroupDispatcher(int kind, ResultProvider action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ResultProvider action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return BookNameFormatter.DONE;
            case 1:
                action.invoke();
                return BookNameFormatter.DONE;
            case 2:
                action.invoke();
                return BookNameFormatter.DONE;
            case 3:
                action.invoke();
                return BookNameFormatter.DONE;
            case 4:
                int groupIndex = GroupBooksActivity.INDEX;
                action.invoke();
                return BookNameFormatter.DONE;
            case 5:
                int otherGroupIndex = GroupBooksActivity.INDEX;
                action.invoke();
                return BookNameFormatter.DONE;
            case 6:
                action.invoke();
                return BookNameFormatter.DONE;
            // Kinds outside 0 to 6 are not rejected. They fall through to here and run the action
            // like any other kind.
            default:
                action.invoke();
                return BookNameFormatter.DONE;
        }
    }
}
