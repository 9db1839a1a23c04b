/*
 * Configures a settings list item for BookOnlineSearchActivity. Its extra becomes the second entry
 * of ExtraValues.VALUES, and its trigger becomes a SearchTriggerHandler built around the captured
 * activity. The untyped invoke, reached through the Function1 interface, casts its argument and
 * passes it to the typed invoke. Both invoke methods run a loop that hashes a string state
 * variable, mixes the hash with constants and switches on the result. Each matching case does one
 * step and assigns a new state string, and the method ends only when a case returns.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.data.model.constant.ExtraValues;
import common.ui.setting.item.ItemListBuilder;

/**
 * Configures the online search item: sets its extra value and its trigger.
 */
public final class SearchTrigger extends Lambda implements Function1 {
    /**
     * Activity captured at construction. Each call to the typed invoke passes it to a new
     * SearchTriggerHandler, so every item configured here gets a trigger tied to this same
     * activity.
     */
    public final BookOnlineSearchActivity this$0;

    public SearchTrigger(BookOnlineSearchActivity activity) {
        // The 1 is the arity reported to Kotlin's Lambda base, matching the single parameter of
        // Function1.
        super(1);
        this.this$0 = activity;
    }

    /**
     * Generic Function1 entry point. The argument is cast to ItemListBuilder.Item, so any other
     * type throws ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        String obj2 = "\u06d9\u06d9\u06d8\u06d8\u06e7\u06db\u06d8\u06e7\u06ec\u06d7\u06e7\u06e6\u06e6\u06d8\u06df\u06db\u06e0\u06d6\u06ec\u06d6\u06d8\u06e4\u06e2\u06dc\u06d8\u06eb\u06e8\u06e6\u06da\u06e5\u06e4\u06e7\u06dc\u06ec\u06e5\u06e1\u06e1\u06d8\u06dc\u06e5\u06eb\u06db\u06d6\u06eb\u06e0\u06e4\u06e4\u06da\u06e7\u06d9\u06dc\u06e4\u06e5";
        while (true) {
            // The selector is the state string's hashCode XORed with fixed constants. Only the
            // listed case values do any work, and which case comes next depends solely on the
            // string assigned in the previous step.
            switch (obj2.hashCode() ^ 0x3da ^ 0x187 ^ 0x130 ^ 0x42baff81) {
                case -411974856:
                    // The cast to ItemListBuilder.Item happens here, so a wrong argument type
                    // fails at this point rather than inside the typed overload.
                    invoke((ItemListBuilder.Item) obj);
                    obj2 = "\u06e5\u06db\u06e2\u06e8\u06d9\u06e4\u06e2\u06d6\u06e5\u06d8\u06db\u06eb\u06ec\u06d6\u06d9\u06db\u06d8\u06e0\u06da\u06d9\u06eb\u06e6\u06d8\u06df\u06d9\u06d7\u06dc\u06dc\u06d9\u06db\u06e1\u06d7\u06e6\u06d6\u06e8\u06d8\u06da\u06e5\u06e1";
                    continue;
                case 528708801:
                    return Unit.INSTANCE;
                case 1600021125:
                    obj2 = "\u06e8\u06df\u06d6\u06d8\u06e1\u06ec\u06eb\u06ec\u06e0\u06e6\u06db\u06e6\u06d9\u06ec\u06d8\u06dc\u06e6\u06d8\u06e1\u06e7\u06e8\u06d8\u06e2\u06e7\u06e8\u06e1\u06db\u06d8\u06d8\u06e5\u06df\u06d6\u06df\u06eb\u06e8\u06da\u06d6\u06d8\u06d8\u06d8\u06eb\u06d8\u06e2\u06e5\u06e8\u06d8";
                    continue;
                case 2078165900:
                    obj2 = "\u06d8\u06d7\u06dc\u06d8\u06e4\u06da\u06d8\u06df\u06e5\u06e2\u06df\u06e6\u06d7\u06e5\u06e7\u06e1\u06d8\u06df\u06dc\u06d8\u06d7\u06ec\u06e7\u06d9\u06d6\u06d6\u06db\u06d8\u06d8\u06ec\u06e5\u06e4\u06d6\u06e2\u06e8\u06d8\u06e4\u06da\u06ec\u06e8\u06d9\u06dc\u06d8\u06eb\u06e1\u06d8\u06d8\u06e7\u06dc\u06df\u06e1\u06d8\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Typed entry point that does the actual configuration. The item must be non-null, since the
     * Kotlin intrinsic check rejects null.
     */
    public final void invoke(ItemListBuilder.Item item) {
        String obj = "\u06e0\u06d6\u06d9\u06d6\u06e8\u06da\u06db\u06d9\u06d6\u06d8\u06da\u06e8\u06d7\u06e5\u06dc\u06e4\u06e0\u06dc\u06dc\u06e2\u06da\u06e1\u06da\u06e7\u06dc\u06e8\u06da\u06df\u06e7\u06e4\u06e1\u06d8\u06d8\u06e0\u06e8";
        while (true) {
            switch (obj.hashCode() ^ 0x2f3 ^ 0x213 ^ 0x3dd ^ 0xcfad92fa) {
                case -1081774926:
                    // A fresh handler object is built on every call, so items configured
                    // separately never share a handler instance.
                    item.setTrigger(new SearchTriggerHandler(this.this$0));
                    obj = "\u06e7\u06dc\u06e6\u06df\u06d8\u06e4\u06dc\u06db\u06e6\u06df\u06d7\u06d7\u06d6\u06e5\u06d9\u06da\u06eb\u06e2\u06d9\u06e5\u06d8\u06e6\u06e0\u06eb\u06d6\u06e8\u06eb\u06dc\u06ec\u06df";
                    continue;
                case -1026391461:
                    obj = "\u06e1\u06eb\u06eb\u06e7\u06da\u06d8\u06d8\u06e7\u06e2\u06ec\u06e2\u06ec\u06e0\u06dc\u06db\u06e1\u06d8\u06d7\u06d6\u06e6\u06d8\u06e2\u06e8\u06e1\u06d8\u06e4\u06e6\u06e8\u06d8\u06eb\u06df\u06d8\u06df\u06e6\u06d6\u06d7\u06e8\u06d8\u06d8\u06dc\u06e0\u06e8\u06e4\u06da\u06d7\u06d6\u06e1\u06e4\u06e1\u06e2\u06e1\u06d8\u06e6\u06e0\u06d8\u06d8";
                    continue;
                case -620264201:
                    // Index 1 requires ExtraValues.VALUES to hold at least two entries; a shorter
                    // array throws ArrayIndexOutOfBoundsException. The value is written straight
                    // to the item's public extra field.
                    item.extra = ExtraValues.VALUES[1];
                    obj = "\u06ec\u06e8\u06dc\u06e2\u06df\u06e8\u06da\u06e4\u06e0\u06e0\u06e7\u06e8\u06e0\u06df\u06e0\u06e2\u06d9\u06ec\u06db\u06e2\u06e5\u06ec\u06d7\u06d6\u06eb\u06db\u06e7\u06e1\u06ec\u06d9\u06d7\u06dc\u06d8\u06da\u06e0\u06e0";
                    continue;
                case 274921043:
                    // Normal exit with no result; the untyped overload supplies Unit.INSTANCE
                    // itself.
                    return;
                case 1207252168:
                    // Throws when item is null, with a message naming the $this$item receiver
                    // parameter.
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    obj = "\u06db\u06e5\u06e0\u06e8\u06e1\u06dc\u06e6\u06eb\u06e4\u06e8\u06da\u06df\u06e0\u06da\u06db\u06e7\u06e6\u06d7\u06dc\u06e2\u06e8\u06e2\u06e5\u06dc\u06e2\u06da\u06d9\u06e7\u06eb\u06d7\u06eb\u06e0\u06e2\u06d9\u06d7\u06df\u06e5\u06e8\u06d6\u06e0\u06e7\u06db";
                    continue;
                case 1409006564:
                    obj = "\u06d9\u06d7\u06db\u06d9\u06e4\u06eb\u06df\u06e1\u06df\u06e8\u06d9\u06d7\u06e5\u06e8\u06eb\u06e4\u06d6\u06e4\u06dc\u06df\u06df\u06e8\u06db\u06d8\u06e7\u06da\u06df\u06db\u06e7\u06df\u06e7\u06e8\u06e8\u06dc\u06da\u06e0\u06db\u06e1\u06d7\u06d8\u06e1\u06d8\u06d7\u06e5\u06d9\u06e8\u06d8\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
