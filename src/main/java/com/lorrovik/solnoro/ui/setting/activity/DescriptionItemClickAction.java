package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The descending order item's click (DescriptionItemBuilder), written from its caller as the ascending item's
 * ContentShowActivity.RefreshAction is given: sort type 0, which the order row shows as descending (any but 1).
 */
public final class DescriptionItemClickAction extends Lambda implements Function0 {
    public final ContentShowActivity activity;

    public DescriptionItemClickAction(ContentShowActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ContentShowActivity.access$getMViewState$p(activity).setSortType(0);
        return Unit.INSTANCE;
    }
}
