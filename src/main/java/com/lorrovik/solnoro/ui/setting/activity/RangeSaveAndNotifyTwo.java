/*
 * Zero-argument click actions that each store one time line data show range and then announce the
 * change. RangeSaveAndNotifyTwo writes 2, and its static nested class PastMonth writes 1. Both
 * follow the same shape: invoke calls saveAndNotify and returns Unit. saveAndNotify gets the store
 * from the captured activity through ContentShowActivity.storeOf, calls setTimeLineDataShowRange,
 * and posts on the LiveEventBus key "action_time_line_data_show_range_setting_changed". These
 * classes therefore share no state with each other except the activity's store and that event
 * channel, and the last handler to run decides the stored range.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A click action for the entry that selects range 2. It holds only the activity, and that activity
 * is fixed when the instance is constructed.
 */
public final class RangeSaveAndNotifyTwo extends Lambda implements Function0 {
      public final ContentShowActivity activity;

      public RangeSaveAndNotifyTwo(ContentShowActivity activity) {
            // Passing 0 to Lambda gives arity 0, as Function0 requires, because a click passes no
            // argument.
            super(0);
            this.activity = activity;
      }

      @Override
      public Object invoke() {
            // the next step is picked by the hash of the state string
            String state = "\u06dc\u06db\u06e1\u06d8\u06dc\u06d8\u06e8\u06d8\u06d9\u06e1\u06e6\u06e4\u06e8\u06e0\u06e1\u06e2\u06e0\u06eb\u06e1\u06d7\u06eb\u06db\u06d8\u06d8\u06d8\u06e5\u06d7\u06eb\u06e1\u06e4\u06e1\u06d7\u06e6\u06d8\u06e5\u06e2\u06dc\u06e6\u06d7\u06e8\u06eb\u06e7\u06e0\u06e1\u06e1\u06ec\u06d8\u06df\u06e1\u06d8\u06e7\u06ec\u06e7\u06ec\u06e2\u06e2\u06e2\u06eb\u06df";

            while(true) {
                  // Each pass hashes the current state string to pick a case. Cases that do work
                  // set the next state and continue, and the loop ends only in the case that
                  // returns Unit.INSTANCE.
                  switch(state.hashCode() ^ 0x1c8 ^ 0x17 ^ 0x1ee ^ 0x604ae671) {
                  case -1404899353:
                        return Unit.INSTANCE;
                  case -1219485104:
                        state = "\u06dc\u06d9\u06ec\u06d7\u06e5\u06da\u06eb\u06e6\u06e7\u06e8\u06e5\u06e6\u06e7\u06dc\u06e2\u06e1\u06d8\u06e6\u06d8\u06e2\u06d7\u06ec\u06ec\u06df\u06eb\u06d7\u06d6\u06e5\u06d8\u06e7\u06e1\u06d8\u06d9\u06e4\u06e5\u06d8\u06d9\u06d9\u06df\u06df\u06dc\u06d6\u06d8\u06dc\u06e1\u06e8";
                        continue;
                  case 697853522:
                        // Delegates the whole effect of the click. Because invoke returns nothing
                        // of its own, callers gain nothing from the result apart from Unit.
                        this.saveAndNotify();
                        state = "\u06ec\u06e6\u06ec\u06e1\u06e2\u06dc\u06df\u06d6\u06d8\u06eb\u06e5\u06d7\u06dc\u06e0\u06d9\u06e2\u06eb\u06e0\u06e5\u06d9\u06e0\u06e6\u06d8\u06eb\u06e7\u06e2\u06e0\u06d8\u06d8\u06d8";
                        continue;
                  default:
                        continue;
                  }
            }
      }

      /**
       * Writes range 2 and posts the change event. Listeners that read the store when the event
       * arrives see 2 only if the write has already happened by the time they are notified.
       */
      public final void saveAndNotify() {
            String state = "\u06e5\u06d6\u06e6\u06db\u06da\u06e5\u06e5\u06e4\u06e7\u06e8\u06d9\u06e0\u06dc\u06d9\u06eb\u06d6\u06d9\u06d7\u06db\u06e4\u06d6\u06d8\u06dc\u06e5\u06e4\u06db\u06e6\u06d9\u06dc\u06e5\u06e2\u06e8\u06e7\u06db\u06e4\u06e7\u06eb";

            while(true) {
                  switch(state.hashCode() ^ 0xb4 ^ 0x30b ^ 0x257 ^ 0x87726b17) {
                  case -2004570391:
                        return;
                  case 1194712832:
                        // Uses the same channel key as the other range handlers, so one observer
                        // of that key covers every range choice. If the string is renamed here and
                        // not in the other handlers, this event stops reaching that observer.
                        LiveEventBus.get("action_time_line_data_show_range_setting_changed", String.class).post("");
                        state = "\u06e1\u06eb\u06e7\u06d6\u06ec\u06e0\u06eb\u06e0\u06ec\u06e7\u06e5\u06e2\u06e5\u06e0\u06e1\u06d8\u06e5\u06db\u06e1\u06d8\u06e4\u06db\u06df\u06db\u06d9\u06eb\u06da\u06d6\u06d6\u06d8\u06e6\u06d8\u06eb\u06df\u06da\u06e5\u06d8\u06df\u06d8\u06d9\u06d8\u06e6\u06d6\u06d8\u06dc\u06e6\u06e5";
                        continue;
                  case 1338599717:
                        // 2 is the only value that sets this handler apart from its siblings,
                        // which pass 3 and 1 to the same setter.
                        ContentShowActivity.storeOf(this.activity).setTimeLineDataShowRange(2);
                        state = "\u06df\u06dc\u06d6\u06d8\u06e6\u06d7\u06d7\u06db\u06d9\u06dc\u06e5\u06e0\u06dc\u06d7\u06dc\u06da\u06e4\u06d8\u06e7\u06d8\u06e7\u06ec\u06e6\u06d8\u06da\u06e4\u06ec\u06e6\u06d6\u06dc\u06e5\u06da\u06e5";
                        continue;
                  case 1403188854:
                        state = "\u06e6\u06e5\u06db\u06dc\u06e4\u06e7\u06db\u06e6\u06df\u06d6\u06e5\u06e6\u06dc\u06dc\u06e8\u06ec\u06d9\u06db\u06d9\u06db\u06d8\u06d7\u06e5\u06d8\u06e6\u06da\u06d9\u06e8\u06d8\u06df\u06e0\u06d9\u06e2\u06e7\u06d6\u06eb\u06e0\u06e7\u06e8\u06d7\u06eb\u06d9\u06e4\u06e0\u06e1\u06da\u06dc\u06d8\u06e7\u06e2\u06eb\u06e1\u06e4\u06db";
                        continue;
                  default:
                        continue;
                  }
            }
      }

      // The past month item's click (ShowRangeItemLambda), another class of this name.
// Stores show range 1 and tells the time line that the range setting changed.
public static final class PastMonth extends Lambda implements Function0 {
    /**
     * The only state this handler holds. It is read solely to reach the store.
     */
    public final ContentShowActivity activity;

    /**
     * Arity 0 for Function0. Because the class is a static nested class, it can be built without
     * an instance of the outer class.
     */
    public PastMonth(ContentShowActivity contentShowActivity) {
        super(0);
        this.activity = contentShowActivity;
    }

    @Override
    public Object invoke() {
        String s = "\u06e8\u06e2\u06e6\u06d8\u06df\u06db\u06dc\u06d8\u06e7\u06d6\u06da\u06e8\u06eb\u06e6\u06e7\u06ec\u06d9\u06d9\u06e2\u06e0\u06d9\u06e7\u06e1\u06d8\u06e6\u06e4\u06e7\u06eb\u06d7\u06eb\u06da\u06db\u06dc";
        while (true) {
            // Follows the same state dispatch as the outer class: working cases move to a new
            // state string, and only the case that returns Unit ends the loop.
            switch (s.hashCode() ^ 0x1a7 ^ 0x389 ^ 0x33b ^ 0x5d83a481) {
                case -431218367:
                    return Unit.INSTANCE;
                case -41077601:
                    // All of the click's effect happens in this call, and invoke then yields
                    // Unit.INSTANCE for the Function0 contract.
                    saveAndNotify();
                    s = "\u06e8\u06e5\u06e5\u06d8\u06d7\u06e2\u06ec\u06e6\u06e8\u06dc\u06d8\u06e7\u06da\u06e5\u06ec\u06df\u06e8\u06db\u06d6\u06d8\u06d8\u06df\u06e1\u06e1\u06d8\u06d8\u06dc\u06e1\u06e2\u06e1\u06d6\u06d9\u06dc\u06d8";
                    continue;
                case 452563061:
                    s = "\u06e7\u06df\u06d8\u06d7\u06d9\u06db\u06e0\u06dc\u06e6\u06d8\u06e0\u06e1\u06e8\u06e7\u06dc\u06e6\u06d6\u06d9\u06e7\u06d6\u06d6\u06d8\u06e7\u06df\u06da\u06e4\u06d7\u06dc\u06d8\u06d7\u06da\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final void saveAndNotify() {
        // Updates the store and then sends the change event on the channel that the outer class
        // also uses. The event therefore does not say which handler fired, so observers have to
        // read the stored value to learn the new range.
        String s = "\u06e4\u06e1\u06e0\u06df\u06da\u06df\u06dc\u06eb\u06e1\u06d8\u06eb\u06e5\u06e2\u06e8\u06d8\u06e6\u06ec\u06e1\u06e7\u06d8\u06e0\u06db\u06ec\u06e2\u06d8\u06e6\u06d8\u06da\u06db\u06e6\u06d8\u06d7\u06e5\u06dc\u06df\u06d8\u06dc\u06d8\u06d9\u06df\u06e0\u06e4\u06dc\u06d6\u06d8\u06e4\u06da\u06dc";
        while (true) {
            switch (s.hashCode() ^ 0x1a0 ^ 0x204 ^ 0x2e5 ^ 0xa09c93f7) {
                case -1797496027:
                    return;
                case -553357158:
                    // Uses the key shared with the range 2 and range 3 handlers, which is why any
                    // listener sees a range change no matter which entry was clicked.
                    LiveEventBus.get("action_time_line_data_show_range_setting_changed", String.class).post("");
                    s = "\u06d8\u06d7\u06e5\u06e4\u06d7\u06dc\u06d8\u06d8\u06e8\u06dc\u06d8\u06e1\u06db\u06e7\u06e5\u06dc\u06e6\u06d8\u06eb\u06d6\u06d8\u06e6\u06e0\u06e5\u06d8\u06dc\u06e1\u06da\u06df\u06e2\u06e8\u06d8\u06df\u06d7\u06e6\u06d8\u06e7\u06eb\u06ec\u06e5\u06da\u06e1\u06d7\u06d9\u06d7\u06e8\u06d7";
                    continue;
                case 1052829126:
                    // Range 1 for this item. The same setter receives 2 and 3 from the other
                    // handlers, so the store keeps whichever value was written last.
                    ContentShowActivity.storeOf(this.activity).setTimeLineDataShowRange(1);
                    s = "\u06d6\u06ec\u06df\u06e6\u06e1\u06e8\u06d8\u06d9\u06d7\u06e4\u06db\u06e4\u06e4\u06e1\u06e0\u06d9\u06e4\u06df\u06d8\u06e6\u06d7\u06db\u06d7\u06d8\u06d8\u06d7\u06e1\u06d8\u06d8\u06e8\u06dc\u06e5\u06eb\u06e4\u06e5\u06d8\u06e0\u06ec\u06e4\u06e6\u06db\u06eb\u06e7\u06d9\u06d6\u06d8";
                    continue;
                case 2136419410:
                    s = "\u06d6\u06e5\u06e0\u06db\u06d6\u06e8\u06e2\u06dc\u06db\u06e8\u06e7\u06d9\u06db\u06db\u06eb\u06da\u06e0\u06d8\u06d8\u06e8\u06dc\u06e8\u06d8\u06e6\u06e1\u06eb\u06e8\u06e6\u06e5\u06d8\u06d8\u06eb\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
}
