/*
 * Builds one popup menu entry whose click stores time line show range 3. The untyped invoke from
 * Function1 casts its argument to PopupMenuDsl.Item and passes it to the typed invoke. The typed
 * invoke rejects a null item, sets a fixed title on it and registers a RangeSaveAndNotifyThree
 * handler as its click action. The activity passed to the constructor is kept only so that it can
 * be handed on to that handler, which later uses it to reach the store.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.popup.menu.PopupMenuDsl;

/**
 * A Kotlin lambda of arity one. Its parameter name "$this$item" marks the menu item as the
 * lambda's receiver, so the menu code configures the item by running this lambda on it.
 */
public final class PastYearRangeItemInitializer extends Lambda implements Function1 {
      /**
       * Kept only to build the click handler; no method here reads anything else from it.
       */
      public final ContentShowActivity activity;

      public PastYearRangeItemInitializer(ContentShowActivity activity) {
            // Passing 1 to Lambda records the arity, which must match the Function1 interface this
            // class implements.
            super(1);
            this.activity = activity;
      }

      @Override
      public Object invoke(Object item) {
            // the next step is picked by the hash of the state string
            String state = "\u06dc\u06e7\u06e4\u06e0\u06d6\u06e6\u06d8\u06dc\u06e0\u06d6\u06eb\u06d6\u06e7\u06d8\u06e6\u06dc\u06dc\u06e6\u06e6\u06d7\u06d7\u06eb\u06e4\u06d6\u06d9\u06d6\u06e5\u06e5\u06d8\u06e1\u06d8\u06e8\u06e4\u06e7\u06d6\u06dc\u06eb\u06d8";

            while(true) {
                  // A case that does work assigns a new state string and continues, so the next
                  // pass hashes that string to choose the following case. Only a case that returns
                  // ends the loop normally.
                  switch(state.hashCode() ^ 0x369 ^ 0x398 ^ 0x301 ^ 0x7efb5410) {
                  case -494428336:
                        state = "\u06da\u06eb\u06d8\u06d8\u06d9\u06e7\u06d7\u06d7\u06e1\u06e6\u06d8\u06e1\u06d8\u06d9\u06d8\u06e6\u06e4\u06d9\u06e0\u06e2\u06da\u06eb\u06d8\u06d8\u06dc\u06e5\u06da\u06e6\u06da\u06e8\u06d8\u06db\u06dc\u06eb\u06e5\u06e5\u06e5\u06e2\u06e1\u06d7\u06db\u06da\u06e7\u06ec\u06e8\u06e8\u06d8";
                        continue;
                  case 262186888:
                        state = "\u06e0\u06e0\u06e2\u06e2\u06d8\u06e0\u06dc\u06e5\u06e4\u06e6\u06d6\u06e7\u06d8\u06e8\u06eb\u06d8\u06d8\u06e2\u06d6\u06db\u06dc\u06d7\u06da\u06da\u06e8\u06e8\u06d8\u06e8\u06db\u06df\u06d6\u06da\u06dc\u06d8\u06df\u06e0\u06eb\u06eb\u06d7\u06d6";
                        continue;
                  case 635615871:
                        // The erased Function1 entry point. The cast throws ClassCastException for
                        // any argument that is not a PopupMenuDsl.Item, so nothing past this line
                        // runs on a wrong type.
                        this.invoke((PopupMenuDsl.Item) item);
                        state = "\u06e5\u06ec\u06d7\u06d7\u06dc\u06e8\u06d9\u06d9\u06e5\u06d8\u06e8\u06e5\u06d8\u06df\u06d9\u06e0\u06e4\u06e8\u06eb\u06e5\u06e0\u06d7\u06dc\u06e5\u06df\u06d8\u06eb\u06e5\u06d8\u06e6\u06d6\u06e1\u06eb\u06ec\u06e1\u06e2\u06d9\u06d9\u06e4\u06e4\u06e1\u06d8\u06da\u06e6\u06d8\u06dc\u06d6\u06e5\u06d8\u06e4\u06dc\u06df\u06ec\u06e5\u06e6\u06df\u06e6";
                        continue;
                  case 1674784786:
                        // Unit.INSTANCE is the value that a Kotlin function with a Unit result
                        // returns through the generic Function1 signature.
                        return Unit.INSTANCE;
                  default:
                        continue;
                  }
            }
      }

      /**
       * Runs with the menu item being configured. It sets the item's title and click action
       * directly and keeps no reference to the item after it returns.
       */
      public final void invoke(PopupMenuDsl.Item item) {
            String state = "\u06e1\u06e5\u06e4\u06db\u06e4\u06e5\u06e1\u06e2\u06e2\u06d9\u06e7\u06e1\u06d8\u06df\u06e4\u06e6\u06d8\u06e1\u06e2\u06db\u06eb\u06e7\u06d6\u06d8\u06e4\u06e6\u06dc\u06d8\u06e4\u06d8\u06e6\u06e4\u06d8\u06d8\u06d8\u06e1\u06d6\u06d8\u06d6\u06d9\u06d6\u06d8\u06df\u06da\u06e1\u06d8\u06e2\u06d9\u06d6\u06e1\u06dc\u06e1\u06d8\u06db\u06e6\u06eb\u06da\u06e7\u06e1\u06d8\u06d7\u06eb\u06df";

            while(true) {
                  switch(state.hashCode() ^ 0x150 ^ 0x224 ^ 0xc4 ^ 0x1c0f7efb) {
                  case -1704812152:
                        // Throws when item is null, before either assignment below could
                        // dereference it.
                        Intrinsics.checkNotNullParameter(item, "$this$item");
                        state = "\u06df\u06e0\u06d6\u06e7\u06d8\u06d8\u06e7\u06d6\u06e5\u06e1\u06df\u06e2\u06da\u06df\u06d8\u06d9\u06e8\u06d9\u06e0\u06da\u06d6\u06d6\u06df\u06db\u06eb\u06d8\u06eb\u06dc\u06db\u06e1\u06d8\u06d6\u06dc\u06d7\u06da\u06d8\u06db\u06df\u06e2\u06df\u06e7\u06e1\u06d8\u06e5\u06dc\u06eb\u06e8\u06eb\u06e5\u06d8";
                        continue;
                  case -554621244:
                        state = "\u06d8\u06e0\u06da\u06ec\u06e1\u06d8\u06db\u06dc\u06ec\u06e0\u06d8\u06df\u06df\u06e7\u06d8\u06e1\u06e6\u06e7\u06d8\u06d8\u06e1\u06e4\u06eb\u06e4\u06e2\u06da\u06dc\u06e4\u06dc\u06e8\u06e7\u06eb\u06d7\u06dc\u06e8\u06e4\u06e6\u06d8\u06db\u06e8\u06d7\u06d9\u06dc\u06e8\u06e4\u06dc\u06e1\u06d9\u06d8\u06e4";
                        continue;
                  case -130371202:
                        // A fixed label that the menu shows for this entry.
                        item.title = "\u8fc7\u53bb\u4e00\u5e74";
                        state = "\u06ec\u06e8\u06db\u06e4\u06e5\u06e0\u06e1\u06dc\u06e1\u06d8\u06eb\u06eb\u06d6\u06df\u06d7\u06d6\u06d8\u06df\u06e6\u06d8\u06eb\u06e7\u06da\u06e8\u06db\u06e0\u06e8\u06e2\u06ec\u06e2\u06d9\u06dc\u06d8\u06d9\u06e6\u06ec\u06df\u06dc\u06d8\u06d8\u06da\u06d6\u06d8\u06d7\u06e1\u06e0\u06eb\u06d9\u06e0\u06df\u06ec\u06e0";
                        continue;
                  case 51704710:
                        return;
                  case 820620478:
                        state = "\u06df\u06d9\u06dc\u06e4\u06df\u06e1\u06ec\u06e2\u06e0\u06da\u06e6\u06e7\u06d8\u06e1\u06e0\u06eb\u06e5\u06db\u06eb\u06dc\u06e6\u06ec\u06ec\u06e2\u06d7\u06d6\u06e5\u06d8\u06e1\u06d6\u06d8\u06d8\u06e5\u06ec\u06d7\u06dc\u06e6\u06da\u06e1\u06e1\u06d8\u06e7\u06e7\u06e8";
                        continue;
                  case 1154863711:
                        // Creates a new handler each time the item is configured. When the item is
                        // clicked, the handler writes range 3 to the activity's store and posts
                        // the range-changed event.
                        item.onClick(new RangeSaveAndNotifyThree(this.activity));
                        state = "\u06dc\u06e0\u06d8\u06d8\u06d9\u06df\u06d9\u06e7\u06d9\u06d6\u06d8\u06e2\u06e8\u06e7\u06d8\u06e7\u06d9\u06e8\u06d8\u06db\u06dc\u06e7\u06e1\u06e5\u06e7\u06da\u06df\u06e8\u06e8\u06eb\u06d8\u06d8\u06e5\u06ec\u06eb\u06e8\u06e7\u06d8\u06d8\u06e5\u06e8\u06e6";
                        continue;
                  default:
                        continue;
                  }
            }
      }
}
