package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentShowActivity$RefreshAction extends Lambda implements Function0<Unit> {
    public final ContentShowActivity this$0;

    public ContentShowActivity$RefreshAction(ContentShowActivity contentShowActivity) {
        super(0);
        this.this$0 = contentShowActivity;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // Each run sets sort type 1 on the activity's view state, reached through the generated
        // accessor.
        ContentShowActivity.access$getMViewState$p(this.this$0).setSortType(1);
    }
}
