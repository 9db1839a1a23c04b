/*
 * A one-argument Kotlin function object that takes a list item, rejects null, sets the item's type
 * to entry 1 of ItemTypes.VALUES and attaches a RefreshAction built on the same activity. The
 * generic invoke casts its argument to Item, hands it to the typed invoke and then returns Unit.
 * Both methods run a loop that switches on the hash of a local state string XORed with fixed
 * constants. Each case does at most one step and puts a new string in s. Apart from exceptions,
 * only the return cases leave the loop.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import common.data.item.type.ItemTypes;
import common.widget.list.dsl.ListDsl.Item;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Configures an item: sets its type and registers the refresh action.
 */
public final class ItemBindAction extends Lambda implements Function1 {
    /**
     * Held only so that each RefreshAction created in the typed invoke is bound to this activity.
     */
    public final ContentShowActivity activity;

    public ItemBindAction(ContentShowActivity contentshowactivity) {
        // Passing 1 to Kotlin's Lambda records that this function takes one argument, matching
        // Function1.
        super(1);
        activity = contentshowactivity;
    }

    @Override
    public Object invoke(Object o) {
        // Starting state; which case runs first is fixed by this string's hash and the constants
        // below.
        String s = "\u06e2\u06e7\u06d8\u06d8\u06e8\u06d9\u06e1\u06d8\u06e6\u06e4\u06db\u06e4\u06db\u06d8\u06d8\u06e8\u06e8\u06dc\u06d8\u06e2\u06d6\u06e2\u06d7\u06d8\u06d7\u06e8\u06e1\u06e0\u06e4\u06e8\u06e7\u06df\u06e1\u06d8\u06d8\u06df\u06d6\u06d7\u06ec\u06d7\u06e7\u06d8\u06d6\u06d8\u06e6\u06eb\u06e5";
        // the state string's hash selects the next step
        while (true) {
            switch (s.hashCode() ^ 915 ^ 764 ^ 537 ^ -730557748) {
            // This case and the next do no work; they only move the loop on to another state.
            case -957491151: 
                s = "\u06e4\u06e7\u06e4\u06db\u06e1\u06e2\u06db\u06d6\u06d6\u06df\u06e1\u06e8\u06e0\u06da\u06da\u06d6\u06e5\u06e6\u06e6\u06d8\u06e2\u06dc\u06d8\u06d8\u06df\u06e5\u06e6\u06d8\u06df\u06dc\u06d6\u06e4\u06e8\u06e8\u06d8\u06e5\u06df\u06df\u06eb\u06e1\u06e4\u06e4\u06ec\u06e8\u06d6\u06d8\u06d6\u06d8\u06db\u06eb\u06e5\u06d8";
                break;

            case -851257016: 
                s = "\u06e5\u06e1\u06e8\u06e8\u06e6\u06d7\u06d8\u06eb\u06e8\u06d8\u06d8\u06e0\u06dc\u06d8\u06e2\u06d9\u06d8\u06e7\u06e1\u06d8\u06dc\u06e7\u06db\u06e6\u06e8\u06df\u06e1\u06d8\u06d8\u06e4\u06d9\u06ec\u06d9\u06df\u06d6\u06db\u06e8\u06dc\u06e6\u06e5\u06e7\u06db\u06e7\u06e1\u06d8";
                break;

            // Kotlin functions declared to return nothing yield Unit.INSTANCE through the generic
            // interface.
            case 269883361: 
                return Unit.INSTANCE;

            case 947775778: 
                // A non-Item argument fails here with ClassCastException. A null passes the cast
                // and is rejected by the null check in the typed invoke.
                invoke((Item) o);
                s = "\u06d9\u06e6\u06d7\u06e5\u06eb\u06e8\u06df\u06e8\u06d8\u06d8\u06e0\u06da\u06e5\u06d8\u06e2\u06da\u06dc\u06d8\u06dc\u06d9\u06e6\u06d8\u06e8\u06d7\u06d6\u06ec\u06da\u06d8\u06d8\u06e0\u06ec\u06e8\u06d8\u06e8\u06d9\u06ec";
                break;

            default:
                break;
            }
        }
    }

    /**
     * Does the actual configuration. The generic invoke can reach it, and so can Kotlin callers
     * that have a typed Item.
     */
    public final void invoke(Item holder) {
        String s = "\u06e4\u06d8\u06e4\u06ec\u06dc\u06db\u06d8\u06df\u06d9\u06ec\u06d9\u06dc\u06d8\u06df\u06e1\u06dc\u06d8\u06e0\u06e7\u06eb\u06d8\u06e6\u06d6\u06e0\u06e4\u06df\u06e7\u06d6\u06e2\u06e5\u06e2\u06e2\u06df\u06d8\u06d8\u06e4\u06e6\u06d8\u06eb\u06e5\u06e7\u06d8\u06e6\u06e1\u06d8\u06e0\u06d6\u06d8\u06d8\u06db\u06d6\u06e5\u06d8\u06dc\u06d7\u06dc\u06d8\u06e7\u06da\u06d6";
        while (true) {
            switch (s.hashCode() ^ 208 ^ 529 ^ 797 ^ -752780993) {
            case -1199131597: 
                return;

            case -1684159581: 
                // Throws a NullPointerException naming the parameter if holder is null, before any
                // field of it is touched.
                Intrinsics.checkNotNullParameter(holder, "$this$item");
                s = "\u06e2\u06e5\u06e5\u06d8\u06e8\u06d8\u06e6\u06d8\u06e1\u06e4\u06e2\u06da\u06dc\u06df\u06e7\u06da\u06e7\u06dc\u06e8\u06d8\u06d8\u06d6\u06e1\u06d8\u06d8\u06da\u06db\u06d7\u06df\u06db\u06df\u06ec\u06df\u06e7\u06eb\u06e7\u06d9\u06e2\u06e1\u06e7\u06db\u06e7\u06e6\u06d8\u06d9\u06e6\u06d6\u06db\u06e1\u06eb\u06e0\u06d9\u06d8\u06d9\u06e2\u06d9\u06eb\u06e8\u06ec";
                break;

            case -2133312348: 
                // Reads index 1, so ItemTypes.VALUES must hold at least two entries.
                holder.type = ItemTypes.VALUES[1];
                s = "\u06d6\u06d8\u06e1\u06e0\u06e7\u06e5\u06e8\u06eb\u06e5\u06d9\u06e7\u06d6\u06e8\u06d8\u06db\u06e2\u06db\u06d9\u06e8\u06d6\u06d8\u06e2\u06e1\u06e8\u06d8\u06da\u06e8\u06d6\u06e8\u06d7\u06d8\u06d8\u06e6\u06dc\u06dc\u06d8\u06d8\u06eb\u06e5\u06db\u06e8\u06e2\u06d6\u06eb\u06e7\u06df\u06e0\u06e8\u06df\u06ec\u06d6\u06dc\u06e8\u06da\u06e5";
                break;

            case -1104844001: 
                s = "\u06df\u06d7\u06e5\u06e6\u06e0\u06dc\u06e7\u06d8\u06e2\u06db\u06e5\u06d8\u06d8\u06e2\u06e6\u06e2\u06e0\u06e2\u06d8\u06e4\u06e4\u06e5\u06d9\u06d8\u06d6\u06e2\u06e5\u06e2\u06d7\u06e1\u06da\u06e5\u06e1\u06e6\u06e7\u06dc\u06d8\u06d6\u06e0\u06e8\u06e4\u06e6\u06e2\u06e8\u06eb\u06e5\u06d8\u06d7\u06e0\u06db";
                break;

            case -1607175331: 
                // Each call attaches a new RefreshAction sharing this activity, so calling the
                // same binder on two items gives each item its own action object.
                holder.addAction(new RefreshAction(activity));
                s = "\u06e1\u06d9\u06e4\u06d8\u06da\u06da\u06e0\u06dc\u06df\u06ec\u06e8\u06d8\u06d8\u06e5\u06e2\u06ec\u06db\u06eb\u06d8\u06e6\u06e4\u06e6\u06e2\u06e4\u06d6\u06d8\u06e7\u06ec\u06dc\u06e6\u06e0\u06dc\u06d8\u06df\u06e1\u06df\u06dc\u06dc";
                break;

            case -520174085: 
                s = "\u06d8\u06e5\u06db\u06d6\u06da\u06dc\u06d8\u06e0\u06e5\u06eb\u06e5\u06e6\u06e4\u06dc\u06e6\u06e8\u06d8\u06e1\u06dc\u06dc\u06dc\u06df\u06db\u06e0\u06e8\u06ec\u06ec\u06d7\u06d8\u06d8\u06e4\u06ec\u06e6\u06e4\u06e2\u06dc\u06eb\u06df\u06e5\u06d8\u06e2\u06e0\u06d8\u06d8\u06df\u06e7\u06dc";
                break;

            default:
                break;
            }
        }
    }
}
