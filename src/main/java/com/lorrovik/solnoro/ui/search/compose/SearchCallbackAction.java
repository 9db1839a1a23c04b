/*
 * Turns a one-argument callback into a no-argument function: each invoke passes the ItemKind
 * captured at construction to action and returns Unit.
 */
package com.lorrovik.solnoro.ui.search.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model5.ItemKind;

// 普通回调的 Lambda：以捕获的 target 调用 action
public final class SearchCallbackAction implements Function0 {

    // Lambda 变体编号（各变体行为相同）
    public final int variant;

    // Lambda 捕获的 action 回调
    public final Function1 action;

    // Lambda 捕获的变量
    public final ItemKind target;

    public SearchCallbackAction(Function1 action, ItemKind target, int variant) {
        super();
        this.variant = variant;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so variant has no effect on the outcome, and any
        // value, including negatives, falls to the default branch.
        switch (variant) {
            case 0: {
                action.invoke(target);
                break;
            }
            default: {
                action.invoke(target);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
