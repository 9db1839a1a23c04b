/*
 * A no-argument action that passes its Group to one of two callbacks, picked by the expanded flag
 * fixed at construction. Each call gives Unit, so callers get no result from it.
 */
package com.lorrovik.solnoro.ui.group.activity;

import kotlin.jvm.functions.Function1;
import function.Provider;

import com.lorrovik.common.model.vo.Group;

import kotlin.Unit;

public final class GroupItemAction implements Provider {
    public final boolean expanded;
    public final Function1 onExpand;
    public final Group item;
    public final Function1 onCollapse;

    public GroupItemAction(boolean expanded, Function1 onExpand, Group item, Function1 onCollapse) {
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.item = item;
        this.onCollapse = onCollapse;
    }

    @Override
    public final Object invoke() {
        // When expanded is true, only onExpand runs. When it is false, only onCollapse runs.
        // Neither callback is null-checked, so the one chosen must be non-null.
        if (this.expanded) this.onExpand.invoke(this.item);
        else this.onCollapse.invoke(this.item);
        return Unit.INSTANCE;
    }
}
