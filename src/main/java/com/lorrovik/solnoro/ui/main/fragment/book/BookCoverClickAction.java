/*
 * Wraps a one-argument click callback and a group into a no-argument Kotlin function. Invoking it
 * hands the stored group to the callback and returns Unit. The kind number picks a switch branch,
 * but every branch makes the same call, so the outcome does not depend on kind.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import kotlin.Unit;
import com.lorrovik.common.model.vo.Group;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BookCoverClickAction implements Function0 {
    /**
     * Selects the switch branch in invoke. Values 0 through 8 have their own case, and any other
     * value, including a negative one, falls to default.
     */
    public final int kind;
    public final Function1 onClick;
    public final Group group;

    public BookCoverClickAction(Function1 onClick,
            Group group, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.group = group;
    }

    // Every variant forwards the group to the click callback.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    onClick.invoke(group);
                    break;
                }
            case 1:
                {
                    onClick.invoke(group);
                    break;
                }
            case 2:
                {
                    onClick.invoke(group);
                    break;
                }
            case 3:
                {
                    onClick.invoke(group);
                    break;
                }
            case 4:
                {
                    onClick.invoke(group);
                    break;
                }
            case 5:
                {
                    onClick.invoke(group);
                    break;
                }
            case 6:
                {
                    onClick.invoke(group);
                    break;
                }
            case 7:
                {
                    onClick.invoke(group);
                    break;
                }
            case 8:
                {
                    onClick.invoke(group);
                    break;
                }
            default:
                {
                    onClick.invoke(group);
                    break;
                }
        }
        // Unit.INSTANCE is returned after the callback runs, whatever the callback returned,
        // because its result is discarded.
        return Unit.INSTANCE;
    }
}
