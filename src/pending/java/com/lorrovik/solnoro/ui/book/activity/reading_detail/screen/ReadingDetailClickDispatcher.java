package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import function.ResultProvider;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

import common.BookNameFormatter;

/**
 * Runs the captured action for the click site that kind selects. Every branch returns
 * BookNameFormatter.DONE.
 */
public final class ReadingDetailClickDispatcher implements ResultProvider {
    public final int kind;
    public final ResultProvider action;

    public ReadingDetailClickDispatcher(int kind, ResultProvider action) {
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
            // Only kind 1 tolerates a null action. Any other kind with a null action throws
            // NullPointerException.
            case 1:
                if (action != null) {
                    action.invoke();
                }
                return BookNameFormatter.DONE;
            case 2:
                action.invoke();
                return BookNameFormatter.DONE;
            case 3:
                int groupIndex = GroupBooksActivity.INDEX;
                action.invoke();
                return BookNameFormatter.DONE;
            // Kinds outside 0 to 3 are not rejected. They land here and run the action.
            default:
                action.invoke();
                return BookNameFormatter.DONE;
        }
    }
}
