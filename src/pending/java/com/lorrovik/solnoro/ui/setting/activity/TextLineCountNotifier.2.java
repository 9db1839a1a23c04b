package com.lorrovik.solnoro.ui.setting.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextLineCountNotifier extends Lambda implements Function0<Unit> {
    public final ContentShowActivity this$0;

    public TextLineCountNotifier(ContentShowActivity contentShowActivity) {
        super(0);
        this.this$0 = contentShowActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Saved before posting, so listeners that read prefs on the event already see the value 1.
        ContentShowActivity.getPrefs(this.this$0).setTextLineCountInList(1);
        // Subscribers must use this exact key string; the payload carries no data.
        LiveEventBus.get("action_text_line_count_in_list_changed", String.class).post("");
    }
}
