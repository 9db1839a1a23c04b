/*
 * Configures one entry of a popup menu built with PopupMenuDsl. Given the item, it checks that the
 * item is not null, sets its title to a fixed string and attaches a
 * RangeSaveAndNotifyTwo.PastMonth click handler bound to the same ContentShowActivity. The
 * Object-typed invoke is the Function1 entry point and only casts and forwards the argument to the
 * typed invoke, which does the work. Both methods step through state strings in a switch until
 * they reach a returning case.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.popup.menu.PopupMenuDsl;

/**
 * Arity-1 Kotlin Lambda that holds the activity to which each click handler it creates is bound.
 */
public final class ShowRangeItemLambda extends Lambda implements Function1 {
    /**
     * Passed unchanged to every click handler this lambda creates, so all of those handlers act on
     * the same activity.
     */
    public final ContentShowActivity activity;

    public ShowRangeItemLambda(ContentShowActivity contentShowActivity) {
        super(1);
        this.activity = contentShowActivity;
    }

    /**
     * Generic bridge: casts the argument to PopupMenuDsl.Item, so any other type throws
     * ClassCastException. It always returns Unit, as Kotlin callers of Function1 expect.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object rangeItem) {
        // state strings drive the order of the steps below
        String state = "\u06db\u06eb\u06ec\u06d8\u06e4\u06df\u06e6\u06df\u06d8\u06d8\u06d8\u06da\u06e2\u06e7\u06d7\u06d6\u06df\u06e4\u06eb\u06d8\u06e4\u06d8\u06dc\u06e6\u06d6\u06e5\u06d9\u06e6\u06d8\u06e7\u06d8\u06d8\u06e2\u06df\u06d8\u06d8\u06d8\u06e0\u06e5\u06d8\u06e6\u06d8\u06d8\u06d8\u06df\u06e5";
        while (true) {
            // Hashes the state string and XORs it with fixed constants. The matching case runs one
            // step or returns, and the loop repeats until a case returns.
            switch (state.hashCode() ^ 0x34e ^ 0x318 ^ 0x31 ^ 0x2e1ba56a) {
                case 263305263:
                    // Delegates to the typed overload. A null argument passes the cast and is then
                    // rejected by the parameter check in that overload.
                    invoke((PopupMenuDsl.Item) rangeItem);
                    state = "\u06dc\u06e4\u06dc\u06d8\u06e0\u06eb\u06d7\u06d8\u06e8\u06ec\u06db\u06d6\u06e8\u06d8\u06db\u06db\u06d7\u06eb\u06da\u06dc\u06e0\u06d6\u06ec\u06dc\u06e0\u06e5\u06db\u06d6\u06dc\u06db\u06e8\u06e8\u06df\u06e2\u06e5\u06dc\u06db\u06d6\u06da\u06dc\u06d8\u06d8\u06e7\u06e8\u06dc\u06d8\u06db\u06e8\u06e7\u06da\u06e4\u06d9";
                    break;
                case 998776142:
                    return kotlin.Unit.INSTANCE;
                case 1462544927:
                    state = "\u06d7\u06d7\u06e6\u06d8\u06da\u06d8\u06df\u06e8\u06d7\u06ec\u06d7\u06e1\u06ec\u06e7\u06e8\u06e1\u06e4\u06d9\u06df\u06d9\u06df\u06e2\u06eb\u06d7\u06d6\u06e6\u06e4\u06e4\u06d8\u06e1\u06d7\u06d6\u06e0\u06e8\u06d8\u06e5\u06d9\u06d8\u06d8";
                    break;
                case 2092049324:
                    state = "\u06e1\u06dc\u06e1\u06db\u06e7\u06e5\u06d8\u06e2\u06e7\u06d9\u06df\u06d7\u06d8\u06d8\u06e5\u06d6\u06d7\u06dc\u06ec\u06d6\u06eb\u06db\u06e8\u06d9\u06dc\u06db\u06df\u06e7\u06eb\u06e1\u06eb\u06dc\u06d8\u06e6\u06dc\u06d8\u06e8\u06d7\u06e8\u06d8\u06e7\u06d9\u06d8\u06eb\u06db\u06e1\u06dc\u06d8\u06d8\u06e2\u06df\u06e1";
                    break;
            }
        }
    }

    /**
     * Receives the item being built and changes it in place. It returns nothing, so setting the
     * title and the click handler is its whole effect.
     */
    public final void invoke(PopupMenuDsl.Item item) {
        // state strings drive the order of the steps below
        String state = "\u06d7\u06dc\u06ec\u06e1\u06db\u06ec\u06ec\u06dc\u06d6\u06d8\u06d7\u06e5\u06dc\u06ec\u06eb\u06d8\u06d8\u06e7\u06db\u06db\u06e2\u06d7\u06e4\u06eb\u06e4\u06e2\u06e8\u06d6\u06e7\u06d8\u06db\u06d9\u06e6\u06d8";
        while (true) {
            // Uses the same dispatch as the bridge method, with its own XOR constants. Cases that
            // only reassign state run no step of their own.
            switch (state.hashCode() ^ 0x3c2 ^ 0x39e ^ 0x262 ^ 0x9fb20ee6) {
                case -2074601785:
                    // Throws an exception naming the Kotlin receiver parameter if item is null.
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    state = "\u06e1\u06d8\u06eb\u06d7\u06da\u06d7\u06e0\u06e6\u06d8\u06da\u06da\u06d7\u06eb\u06db\u06df\u06e7\u06e6\u06e4\u06df\u06df\u06d8\u06d8\u06db\u06e1\u06d8\u06d6\u06e0\u06db\u06ec\u06eb\u06da\u06e2\u06da\u06e7\u06e2\u06d6\u06e6\u06e1\u06df\u06d8\u06d8\u06eb\u06db\u06d6\u06d8\u06e8\u06e8\u06d8\u06dc\u06d7\u06e5\u06d8";
                    break;
                case -1698729759:
                    // Each call creates a new PastMonth handler bound to this lambda's activity,
                    // so every built item gets its own instance. What happens on click is defined
                    // by that class.
                    item.onClick(new RangeSaveAndNotifyTwo.PastMonth(this.activity));
                    state = "\u06eb\u06dc\u06d6\u06d8\u06e5\u06e6\u06e4\u06da\u06e5\u06e7\u06d8\u06da\u06ec\u06da\u06d6\u06e8\u06e5\u06d9\u06da\u06da\u06e5\u06dc\u06d8\u06d8\u06d7\u06e1\u06ec\u06e2\u06db\u06e7\u06e4\u06e8\u06e0\u06e7\u06e2\u06d9\u06e4\u06e1\u06e1\u06d8";
                    break;
                case -926352576:
                    state = "\u06e5\u06e2\u06eb\u06ec\u06dc\u06d8\u06d6\u06e4\u06d6\u06d8\u06eb\u06db\u06dc\u06d8\u06d7\u06d8\u06e4\u06e0\u06e8\u06ec\u06e5\u06e5\u06df\u06e0\u06df\u06e2\u06e5\u06e4\u06e0\u06e4\u06e7\u06e0\u06da\u06d8\u06eb\u06d9\u06e2";
                    break;
                case -759053736:
                    state = "\u06e0\u06d6\u06d8\u06d8\u06da\u06df\u06db\u06e0\u06e8\u06e7\u06d8\u06e2\u06e8\u06dc\u06d8\u06ec\u06da\u06da\u06e7\u06e8\u06ec\u06d8\u06ec\u06eb\u06e5\u06e0\u06e6\u06d8\u06d6\u06db\u06ec\u06e8\u06e6\u06e5\u06d8\u06d9\u06e2\u06e0\u06eb\u06d8\u06d6\u06d8";
                    break;
                case -424216189:
                    return;
                case 571708010:
                    // Sets the item's title to a fixed literal. The text is not built from the
                    // activity or from any range value.
                    item.title = "\u8fc7\u53bb\u4e00\u4e2a\u6708";
                    state = "\u06ec\u06d8\u06d8\u06d7\u06e8\u06d6\u06d8\u06d9\u06db\u06d8\u06d6\u06db\u06ec\u06d7\u06eb\u06dc\u06d8\u06ec\u06da\u06e0\u06df\u06e6\u06e1\u06d6\u06e8\u06eb\u06e1\u06d8\u06e1\u06d6\u06e1\u06d8\u06d6\u06e1\u06e6\u06d8\u06e6\u06e4\u06e6\u06d6\u06d8\u06db\u06e7\u06e8\u06df\u06d7\u06eb\u06dc\u06eb\u06e1\u06db";
                    break;
            }
        }
    }
}
