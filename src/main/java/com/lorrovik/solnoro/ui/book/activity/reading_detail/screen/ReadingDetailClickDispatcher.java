/*
 * Wraps a Provider so that invoking this object runs the captured action and returns Unit.INSTANCE
 * in place of the action's own result. The kind value picks the switch branch, and the branches
 * differ only in case 1.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import function.Provider;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

import kotlin.Unit;

/**
 * Runs the captured action for the click site that kind selects. Every branch returns
 * Unit.INSTANCE.
 */
public final class ReadingDetailClickDispatcher implements Provider {
    public final int kind;
    public final Provider action;

    public ReadingDetailClickDispatcher(int kind, Provider action) {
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
                // Only kind 1 tolerates a null action: it skips the call but still returns
                // Unit.INSTANCE. Every other kind throws NullPointerException when the action is
                // null.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                int groupIndex = GroupBooksActivity.INDEX;
                action.invoke();
                return Unit.INSTANCE;
            // Any kind outside 0 to 3, negatives included, lands here and runs the action
            // unguarded.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
