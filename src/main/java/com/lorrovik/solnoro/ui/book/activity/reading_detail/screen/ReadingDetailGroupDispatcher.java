/*
 * Adapts a captured Provider into a Provider whose invoke runs it once and returns Unit.INSTANCE,
 * discarding whatever the action returns. The kind value is fixed at construction and picks among
 * branches that all run the action the same way.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import function.Provider;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

import kotlin.Unit;

/**
 * kind only selects a branch. Each branch runs the action without a null check, and the result is
 * always Unit.INSTANCE.
 */
public final class ReadingDetailGroupDispatcher implements Provider {
    /**
     * Values 0 to 6 each have their own case, and anything else falls to default; every one of
     * them ends in the same single call.
     */
    public final int kind;
    public final Provider action;

    public ReadingDetailGroupDispatcher(int kind, Provider action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Provider action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                int groupIndex = GroupBooksActivity.INDEX;
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                int otherGroupIndex = GroupBooksActivity.INDEX;
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            // For example, kind 9 or -1 reaches here and still runs the action once.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
