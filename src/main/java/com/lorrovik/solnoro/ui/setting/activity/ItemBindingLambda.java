/*
 * Kotlin one-argument lambda that configures a settings list item for BookOnlineSearchActivity.
 * The untyped invoke casts its argument to ItemListBuilder.Item and hands it to the typed invoke.
 * The typed invoke null-checks the item, gives it a style from ItemStyles, and registers an
 * ItemBindingClickAction built from the stored activity. Both methods pick their next step in a
 * loop, by switching on a value derived from a state string.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import common.model.setting.item.ItemStyles;
import common.ui.setting.item.ItemListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extending kotlin.jvm.internal.Lambda and implementing Function1 lets Kotlin code call this
 * object as a function taking one item.
 */
public final class ItemBindingLambda extends Lambda implements Function1 {
    /**
     * Each typed invoke passes this activity to a new click action, so every configured item
     * reports clicks to the same activity.
     */
    public final BookOnlineSearchActivity activity;

    public ItemBindingLambda(BookOnlineSearchActivity bookOnlineSearchActivity) {
        // The argument 1 is the arity that Kotlin's Lambda reports, matching Function1.
        super(1);
        this.activity = bookOnlineSearchActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Each state string selects the next step through its hash code.
        String s = "\u06da\u06e7\u06e7\u06db\u06e1\u06e7\u06d8\u06e4\u06eb\u06dc\u06d8\u06da\u06e0\u06e8\u06d8\u06d7\u06dc\u06eb\u06d7\u06d9\u06df\u06e4\u06e7\u06eb\u06da\u06e0\u06d6\u06d8\u06d8\u06df\u06e2\u06da\u06db\u06d7\u06e5\u06eb\u06d6\u06e1\u06d9\u06db\u06e6\u06d7\u06e6\u06d8\u06ec\u06db\u06d8\u06e7\u06da\u06e4\u06e0\u06ec\u06e2";
        while (true) {
            // The case labels compare against the hash after it is XORed with these four
            // constants, not against the raw hash.
            switch (s.hashCode() ^ 0x11a ^ 0x273 ^ 0x2bc ^ 0xec38aea1) {
                case -499926375:
                    s = "\u06e7\u06d7\u06d9\u06e2\u06d8\u06e1\u06e6\u06df\u06e6\u06d8\u06e5\u06e0\u06d9\u06e2\u06e1\u06d8\u06df\u06e4\u06d8\u06d8\u06d9\u06e6\u06e4\u06da\u06d6\u06e6\u06d8\u06d7\u06e4\u06e5\u06d8\u06e6\u06ec\u06e2\u06e7\u06e2\u06e8\u06d6\u06e2\u06e5\u06d8";
                    break;
                case 1309022899:
                    // Unit.INSTANCE is the value a Kotlin function returning Unit gives to callers
                    // of the generic Function1.invoke.
                    return Unit.INSTANCE;
                case 2029189114:
                    s = "\u06df\u06da\u06d8\u06d8\u06e8\u06df\u06e6\u06d8\u06e0\u06d6\u06db\u06d8\u06da\u06e8\u06d8\u06dc\u06d8\u06eb\u06ec\u06e7\u06db\u06d6\u06df\u06d6\u06d8\u06da\u06d8\u06d8\u06e7\u06e8\u06e2\u06eb\u06e7\u06df";
                    break;
                case 2063583516:
                    // The cast throws ClassCastException for a non-item argument. A null argument
                    // passes the cast and then fails the null check in the typed invoke.
                    invoke((ItemListBuilder.Item) obj);
                    s = "\u06e2\u06db\u06e5\u06d7\u06e4\u06e4\u06e0\u06df\u06e1\u06d8\u06d9\u06e6\u06d7\u06da\u06e8\u06e6\u06d8\u06df\u06e6\u06e1\u06d8\u06e4\u06dc\u06e4\u06e4\u06eb\u06e1\u06d8\u06d7\u06d6\u06d6\u06e8\u06e4\u06e2\u06e8\u06d7\u06d7\u06d9\u06e4\u06e1\u06dc\u06e0\u06e0\u06e4\u06e7\u06eb\u06e8\u06e7\u06e6\u06d8\u06e7\u06d9\u06eb\u06e5\u06e7\u06e0\u06e2\u06e7";
                    break;
                default:
                    break;
            }
        }
    }

    public final void invoke(ItemListBuilder.Item item) {
        String s = "\u06e5\u06e2\u06eb\u06e6\u06eb\u06e7\u06e8\u06d9\u06d6\u06e7\u06d7\u06e1\u06e6\u06df\u06d8\u06d8\u06d6\u06e1\u06e8\u06d8\u06d8\u06e8\u06e8\u06d8\u06e6\u06e2\u06e5\u06e1\u06df\u06d9\u06da\u06e6\u06e2";
        while (true) {
            switch (s.hashCode() ^ 0x3cc ^ 0x41 ^ 0x22f ^ 0x52a917ee) {
                case -1478526612:
                    s = "\u06e2\u06e1\u06da\u06e2\u06db\u06e6\u06d8\u06ec\u06e7\u06d6\u06d8\u06d8\u06d6\u06df\u06ec\u06d8\u06e7\u06d9\u06da\u06e6\u06d7\u06d8\u06eb\u06e8\u06eb\u06d8\u06e5\u06e7\u06e7\u06df\u06e5\u06ec";
                    break;
                case -866770052:
                    s = "\u06e4\u06eb\u06e0\u06da\u06e8\u06e8\u06d7\u06e8\u06e7\u06db\u06e7\u06d9\u06e7\u06e7\u06d8\u06d7\u06e0\u06ec\u06d7\u06e1\u06db\u06e4\u06d9\u06e0\u06dc\u06e8\u06e1\u06eb\u06d6\u06d6\u06e0\u06d8\u06e8\u06d8\u06e1\u06e0\u06da";
                    break;
                case -213781988:
                    // The item gets the entry at index 3 of ItemStyles.values, so that array needs
                    // at least four entries.
                    item.style = ItemStyles.values[3];
                    s = "\u06e8\u06db\u06dc\u06e5\u06e5\u06e8\u06d8\u06e7\u06e5\u06dc\u06d8\u06db\u06eb\u06e1\u06d8\u06d7\u06e1\u06e8\u06d8\u06d7\u06e1\u06e4\u06e4\u06eb\u06df\u06e6\u06d6\u06e8\u06e6\u06e5\u06e7\u06e0\u06e6\u06ec";
                    break;
                case -47064056:
                    // A fresh click action is built on each call. It holds the activity reference
                    // taken from this lambda.
                    item.onClick(new ItemBindingClickAction(this.activity));
                    s = "\u06d8\u06ec\u06d7\u06e1\u06e8\u06dc\u06dc\u06df\u06e8\u06d8\u06e7\u06db\u06db\u06d9\u06d8\u06df\u06e5\u06d8\u06e1\u06e0\u06e0\u06e6\u06d8\u06e8\u06e5\u06e1\u06d6\u06d9\u06db\u06e5\u06e8\u06e8\u06d8\u06e5\u06d6\u06e8\u06da\u06da\u06e5\u06e1\u06e5\u06e7\u06eb\u06e7\u06e7\u06e6\u06d9\u06d9\u06eb\u06e8\u06e2\u06e6\u06e0\u06e5\u06d8\u06dc\u06ec\u06d7";
                    break;
                case 258151832:
                    // This throws NullPointerException if the item is null. The name "$this$item"
                    // is Kotlin's label for the receiver of a lambda with receiver.
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    s = "\u06db\u06d8\u06d7\u06d8\u06e0\u06dc\u06d8\u06e1\u06d6\u06d9\u06e5\u06e7\u06e6\u06e6\u06eb\u06dc\u06db\u06d7\u06db\u06db\u06d6\u06d8\u06db\u06e0\u06d8\u06d8\u06ec\u06d6\u06e5\u06d8\u06e0\u06e2\u06e5\u06d8\u06ec\u06e8\u06eb\u06e0\u06e8\u06e2\u06e6\u06d7\u06ec\u06e5\u06d7\u06e4";
                    break;
                case 921492144:
                    // This is the only exit from the typed method.
                    return;
                default:
                    break;
            }
        }
    }
}
