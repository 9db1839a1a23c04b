/*
 * A zero-argument click action that sets the time line data show range to 3 and announces the
 * change. Calling invoke runs saveAndNotify and then returns Unit. saveAndNotify gets the store
 * through ContentShowActivity.storeOf for the captured activity, writes 3 to it, and posts on the
 * LiveEventBus channel "action_time_line_data_show_range_setting_changed" so that observers of
 * that key can react.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Used as the onClick action of the item built by PastYearRangeItemInitializer. Each instance is
 * tied to the single activity given to its constructor.
 */
public final class RangeSaveAndNotifyThree extends Lambda implements Function0 {
      public final ContentShowActivity activity;

      public RangeSaveAndNotifyThree(ContentShowActivity activity) {
            // Arity 0 matches the Function0 interface, because a click passes no argument.
            super(0);
            this.activity = activity;
      }

      @Override
      public Object invoke() {
            // the next step is picked by the hash of the state string
            String state = "\u06db\u06e2\u06d9\u06d9\u06e2\u06d6\u06d8\u06db\u06da\u06e0\u06e4\u06eb\u06eb\u06e6\u06e2\u06e1\u06d8\u06ec\u06d6\u06eb\u06da\u06db\u06da\u06e7\u06e7\u06d8\u06e7\u06ec\u06e1\u06e6\u06d7\u06e6\u06e0\u06dc\u06e0\u06eb\u06e6\u06e4\u06e2\u06eb\u06eb\u06da\u06e0\u06e2\u06e7\u06dc\u06e5\u06d8\u06e7\u06db\u06d7";

            while(true) {
                  // The hash of the current state string chooses the case. Each working case
                  // installs a new state before continuing, and only the case that returns Unit
                  // leaves the loop.
                  switch(state.hashCode() ^ 0x2f4 ^ 0x1ae ^ 0x3b3 ^ 0xd4f55226) {
                  case -623608479:
                        return Unit.INSTANCE;
                  case 407361238:
                        // Does all the real work of the click. invoke itself adds nothing beyond
                        // returning Unit.INSTANCE as Function0 requires.
                        saveAndNotify();
                        state = "\u06e8\u06d7\u06e1\u06d8\u06df\u06e2\u06d8\u06d8\u06df\u06ec\u06d9\u06da\u06e0\u06d6\u06d7\u06e8\u06e1\u06d8\u06e8\u06dc\u06e7\u06db\u06e5\u06e8\u06d7\u06da\u06db\u06e6\u06e6\u06e6\u06d8\u06d6\u06da\u06d8\u06d8";
                        continue;
                  case 1814056505:
                        state = "\u06dc\u06e7\u06e6\u06d8\u06e8\u06d7\u06df\u06e1\u06e5\u06d8\u06df\u06d9\u06df\u06e1\u06da\u06db\u06ec\u06d8\u06d8\u06d8\u06e6\u06e1\u06e1\u06e7\u06d7\u06d7\u06e1\u06d9\u06d8\u06e0\u06d9\u06d8\u06d8\u06e4\u06e2\u06d8\u06d8\u06e8\u06e2\u06e7\u06d8\u06db\u06e6\u06eb\u06e2\u06d8\u06d8";
                        continue;
                  default:
                        continue;
                  }
            }
      }

      /**
       * Performs the two side effects of the click: one store write and one event post. An
       * observer that rereads the store on the event sees the new range only if the write has
       * already run when the post reaches it.
       */
      public final void saveAndNotify() {
            String state = "\u06df\u06d6\u06e7\u06d8\u06e8\u06d6\u06e0\u06e2\u06e8\u06df\u06e6\u06e4\u06e8\u06e8\u06d9\u06dc\u06d8\u06d9\u06e4\u06d9\u06d7\u06e6\u06e4\u06df\u06e2\u06e5\u06d8\u06dc\u06d8\u06ec\u06e0\u06e8\u06e8\u06e6\u06e8\u06d8\u06d8\u06e1\u06e4\u06e8\u06d8\u06df\u06d9\u06d7\u06da\u06d8\u06d8";

            while(true) {
                  switch(state.hashCode() ^ 0x382 ^ 0x247 ^ 0x24b ^ 0x8022704f) {
                  case -2096044122:
                        state = "\u06dc\u06d8\u06dc\u06d8\u06e6\u06d7\u06e2\u06e6\u06d8\u06e0\u06eb\u06e6\u06e2\u06e4\u06e2\u06e5\u06d9\u06da\u06ec\u06e7\u06d8\u06df\u06e4\u06ec\u06e8\u06e5\u06d6\u06db\u06da\u06e0\u06d8\u06e7\u06df\u06e2\u06e5\u06e4\u06e8\u06e2\u06e5\u06d8\u06e7\u06e8\u06d6\u06d8\u06e5\u06e0\u06e8\u06d8\u06e5\u06eb\u06db\u06e5\u06dc\u06d6\u06d8\u06da\u06dc\u06e0";
                        continue;
                  case -1664730011:
                        // Range 3 is the value this handler stands for. The class is otherwise the
                        // same as its siblings, which write 2 and 1.
                        ContentShowActivity.storeOf(this.activity).setTimeLineDataShowRange(3);
                        state = "\u06e6\u06e6\u06dc\u06d7\u06d8\u06e4\u06db\u06e1\u06e6\u06e5\u06da\u06da\u06d8\u06ec\u06d9\u06e0\u06d7\u06da\u06ec\u06dc\u06e7\u06e1\u06ec\u06e6\u06d8\u06e8\u06d6\u06e8\u06d8\u06d6\u06d7\u06e1\u06d8";
                        continue;
                  case 177572161:
                        // Posts on the channel keyed by this name, so every observer registered
                        // under the same key is told about the post. The name must stay identical
                        // to the key that those observers use.
                        LiveEventBus.get("action_time_line_data_show_range_setting_changed", String.class).post("");
                        state = "\u06e7\u06d7\u06e1\u06e0\u06dc\u06da\u06e6\u06d9\u06da\u06e2\u06e1\u06e0\u06e1\u06df\u06d8\u06eb\u06d8\u06d7\u06db\u06db\u06db\u06da\u06e8\u06d6\u06da\u06db\u06eb\u06d9\u06d9\u06d8\u06e1\u06e1\u06d8\u06d7\u06e6\u06db\u06d7\u06e6\u06e6\u06d6\u06e1\u06e5\u06eb\u06e6\u06e6\u06d9\u06d8\u06d8";
                        continue;
                  case 579773878:
                        return;
                  default:
                        continue;
                  }
            }
      }
}
