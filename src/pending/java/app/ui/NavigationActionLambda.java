/*
 * Wraps a no-argument action so that invoking the wrapper runs it and returns a fixed result. The
 * mode changes only the return value and the null handling. Mode 0 returns Boolean.TRUE, and every
 * other mode returns Unit. Mode 17 skips a null action, while every other mode calls the action
 * without checking it.
 */
package app.ui;

import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity;
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity;
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; values from 0 to 28 have their own case, and all others,
     * negatives included, reach the default.
     */
    public final int mode;
    /**
     * Only mode 17 checks this for null; in every other mode a null action fails at the call.
     */
    public final Function0 onAction;

    public NavigationActionLambda(int mode, Function0 onAction) {
        this.mode = mode;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function0 action = this.onAction;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                action.invoke();
                // This is the only branch that does not yield Unit. A caller that casts the result
                // to Boolean works only with mode 0, and with Unit it gets a ClassCastException.
                return Boolean.TRUE;
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                return unit;
            case 3:
                action.invoke();
                return unit;
            case 4: {
                int defaultIndex = BookSourceActivity.DEFAULT_INDEX;
                action.invoke();
                return unit;
            }
            case 5: {
                int defaultIndex = BookSourceActivity.DEFAULT_INDEX;
                action.invoke();
                return unit;
            }
            case 6:
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            case 10:
                action.invoke();
                return unit;
            case 11:
                action.invoke();
                return unit;
            case 12:
                action.invoke();
                return unit;
            case 13:
                action.invoke();
                return unit;
            case 14:
                action.invoke();
                return unit;
            case 15:
                action.invoke();
                return unit;
            case 16:
                action.invoke();
                return unit;
            case 17:
                // Here a null action is allowed; the wrapper then does nothing and still returns
                // Unit.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 18:
                action.invoke();
                return unit;
            case 19:
                action.invoke();
                return unit;
            case 20:
                action.invoke();
                return unit;
            case 21:
                action.invoke();
                return unit;
            case 22:
                action.invoke();
                return unit;
            case 23:
                action.invoke();
                return unit;
            case 24:
                action.invoke();
                return unit;
            case 25:
                action.invoke();
                return unit;
            case 26:
                action.invoke();
                return unit;
            case 27:
                action.invoke();
                return unit;
            case 28: {
                int defaultIndex = AuthorEditActivity.DEFAULT_INDEX;
                action.invoke();
                return unit;
            }
            // Covers 29 and every other mode outside 0 to 28, running the action and returning
            // Unit like most cases.
            default:
                int initialState = AuthorManagementActivity.INITIAL_STATE;
                action.invoke();
                return unit;
        }
    }
}
