package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ContentShowActivity$ItemSelectionHandler$TextLineCountNotifier extends Lambda implements Function0 {
   public final ContentShowActivity this$0;

   public ContentShowActivity$ItemSelectionHandler$TextLineCountNotifier(ContentShowActivity activity) {
      super(0);
      this.this$0 = activity;
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }

   // Broadcasts the line-count change, then refreshes entry 3 of the activity's list.
   public final void invoke_2() {
      // Listeners must subscribe with this exact key; the empty payload carries nothing, so only
      // the event itself matters.
      LiveEventBus.get("action_text_line_count_in_list_changed", String.class).post("");
      // Position 3 is hard-coded and must track the order of the list's entries.
      ContentShowActivity.getListAdapter(this.this$0).refreshItem(3);
   }
}
