/*
 * Fills in one entry of a popup menu built through PopupMenuDsl. The generic Kotlin Function1
 * entry point receives the menu item as an Object, casts it and hands it to the typed invoke,
 * which sets the item's title and attaches a click callback. Both methods step through a loop
 * driven by a string state, so the order of their actions is set by which switch case each state's
 * hash selects. The activity passed at construction is the only shared state and is forwarded to
 * the click callback.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.popup.menu.PopupMenuDsl;

// Builds the "past half year" menu item of the time line show range setting.
public final class ShowRangeItemsBuilder extends Lambda implements Function1 {
    /**
     * Held only so it can be passed to the click callback created in the typed invoke; it is set
     * once in the constructor and never reassigned.
     */
    public final ContentShowActivity activity;

    public ShowRangeItemsBuilder(ContentShowActivity contentShowActivity) {
        // Lambda takes the function's arity, here 1, which matches the single menu item parameter
        // of Function1.
        super(1);
        this.activity = contentShowActivity;
    }

    /**
     * Bridge entry point used when the builder is called as a Kotlin Function1; o must be a
     * PopupMenuDsl.Item, otherwise the cast below throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        String s = "\u06ec\u06e1\u06e5\u06d8\u06dc\u06e8\u06da\u06db\u06d7\u06e8\u06d8\u06dc\u06d8\u06e7\u06d8\u06d8\u06e2\u06d8\u06d8\u06d7\u06d6\u06df\u06eb\u06d8\u06e8\u06d7\u06dc\u06d8\u06d8\u06e7\u06e8\u06d6\u06d8\u06d8\u06df\u06e0\u06eb\u06e0\u06d8\u06d8\u06e8\u06d6\u06e7\u06df\u06eb\u06e1\u06d8\u06d7\u06e2\u06e2";
        while (true) {
            // The state string's hashCode, XORed with fixed constants, selects the step to run;
            // each step assigns the next state and loops again.
            switch (s.hashCode() ^ 0x1a2 ^ 0x1a6 ^ 0x1f3 ^ 0xa6a87770) {
                case -1989394195:
                    // Delegates to the typed overload, which does the actual configuration of the
                    // item.
                    invoke((PopupMenuDsl.Item) o);
                    s = "\u06d9\u06e1\u06d6\u06d8\u06df\u06e6\u06e4\u06e6\u06df\u06e2\u06dc\u06e8\u06ec\u06e5\u06e0\u06e8\u06e7\u06eb\u06e0\u06da\u06d9\u06dc\u06d8\u06ec\u06d7\u06e1\u06dc\u06ec\u06e6\u06e7\u06e2\u06e1";
                    continue;
                case -704197995:
                    // A Kotlin function returning Unit must still return Unit.INSTANCE through the
                    // erased Object signature.
                    return Unit.INSTANCE;
                case 41545114:
                    s = "\u06d8\u06df\u06da\u06d9\u06e7\u06dc\u06d8\u06d6\u06e8\u06e2\u06e0\u06dc\u06e0\u06d9\u06e1\u06db\u06d7\u06e2\u06e5\u06d8\u06d9\u06e5\u06e2\u06d6\u06d8\u06e5\u06d8\u06df\u06d7\u06e7\u06df\u06e6\u06d8\u06d8\u06e0\u06dc\u06e5\u06ec\u06d9\u06e8\u06d8\u06db\u06e7\u06e1\u06d7\u06e8\u06d8\u06d8\u06e2\u06d6\u06dc\u06d7\u06d8\u06ec\u06ec\u06ec\u06e6\u06e1\u06d8\u06e8";
                    continue;
                case 180491742:
                    s = "\u06d8\u06e5\u06d8\u06d8\u06db\u06e0\u06e4\u06df\u06d9\u06eb\u06e0\u06e8\u06dc\u06e6\u06e0\u06e7\u06d9\u06e0\u06e5\u06d8\u06df\u06e2\u06dc\u06eb\u06da\u06d8\u06e1\u06da\u06e5\u06da\u06da\u06df\u06d8\u06df\u06df\u06df\u06db\u06eb\u06d6\u06d7\u06d9\u06dc\u06e2\u06d8\u06d8\u06d6\u06e7\u06e4\u06e0\u06e1\u06e7\u06d8\u06e2\u06e5\u06e8\u06d8\u06dc\u06d7\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Configures the given item in place by assigning its title field and registering its onClick
     * callback.
     */
    public final void invoke(PopupMenuDsl.Item item) {
        String s = "\u06dc\u06eb\u06e4\u06df\u06e4\u06e2\u06e2\u06d7\u06eb\u06e6\u06e0\u06da\u06da\u06eb\u06df\u06ec\u06dc\u06d6\u06ec\u06d7\u06da\u06e5\u06dc\u06e4\u06d6\u06d7\u06e5\u06e1\u06e6\u06e0\u06ec\u06dcO\u06db\u06e8\u06e2\u06e1\u06da\u06d6\u06e4\u06df\u06d8\u06d8\u06e8\u06ec\u06d6\u06d8";
        while (true) {
            // Uses the same state-driven dispatch as the bridge method; the method ends only when
            // the state's hash reaches the return case.
            switch (s.hashCode() ^ 0x194 ^ 0xa8 ^ 0x6c ^ 0xd123f0e2) {
                case -1411801796:
                    return;
                case -1368138077:
                    s = "\u06dc\u06d7\u06e8\u06d8\u06d9\u06d9\u06e4\u06d6\u06ec\u06d6\u06e4\u06eb\u06e6\u06d8\u06ec\u06da\u06e2\u06d7\u06db\u06d8\u06d8\u06e6\u06e5\u06db\u06db\u06e7\u06e6\u06d8\u06e2\u06dc\u06e6\u06d8\u06e4\u06e5\u06e5\u06d8\u06db\u06db\u06d8\u06d8\u06d6\u06d8\u06da\u06e6\u06e0\u06e1\u06d8";
                    continue;
                case -710825899:
                    s = "\u06e4\u06db\u06e4\u06d7\u06db\u06e6\u06e7\u06d8\u06eb\u06dc\u06d6\u06e7\u06d8\u06e6\u06d7\u06d9\u06e2\u06db\u06e2\u06df\u06da\u06db\u06df\u06dc\u06d8\u06d8\u06d9\u06e8\u06e6\u06d8\u06e5\u06e1\u06da\u06e1\u06d7\u06e8\u06d8\u06e6\u06eb\u06e1\u06da\u06e8\u06e7\u06da\u06da\u06e1\u06d6\u06e7\u06e6\u06e6\u06df\u06db\u06da\u06e4\u06e1\u06d7\u06d7\u06d6";
                    continue;
                case 420439995:
                    s = "\u06ec\u06e4\u06dc\u06e0\u06db\u06e6\u06e7\u06d8\u06e6\u06d8\u06e0\u06da\u06df\u06e4\u06e1\u06e5\u06e7\u06d8\u06dc\u06e7\u06eb\u06d6\u06dc\u06e8\u06dc\u06d8\u06ec\u06ec\u06e4\u06db\u06df\u06eb\u06dc\u06e0\u06ec\u06e1\u06d9\u06e5\u06e1\u06e2\u06da\u06df\u06dc\u06e7\u06db\u06ec\u06ec\u06e1\u06ec";
                    continue;
                case 958371160:
                    // A new callback object is built on every call and given the same activity
                    // this builder was created with.
                    item.onClick(new RangeSaveAndNotifyTwo(this.activity));
                    s = "\u06d8\u06e1\u06d8\u06df\u06e6\u06e8\u06d6\u06d6\u06dc\u06e5\u06db\u06ec\u06df\u06e1\u06d8\u06e7\u06ec\u06e6\u06eb\u06e7\u06d6\u06d8\u06e8\u06e5\u06e8\u06d8\u06e8\u06e0\u06e5\u06d8\u06dc\u06e6\u06da\u06d6\u06e7\u06e2\u06df\u06d7\u06df\u06e0\u06e2\u06d8\u06d8\u06ec\u06df";
                    continue;
                case 1889115019:
                    // The literal Chinese label means "past half year" and becomes the menu
                    // entry's visible text.
                    item.title = "过去半年";
                    s = "\u06d6\u06ec\u06e2\u06da\u06dc\u06d7\u06e8\u06e7\u06d9\u06da\u06e6\u06d7\u06d9\u06d7\u06db\u06e6\u06d6\u06d6\u06d6\u06e8\u06e7\u06e2\u06e0\u06d7\u06d8\u06e8\u06e7\u06e5\u06e8\u06e4\u06e1\u06d7\u06e0\u06e5\u06e5\u06e8\u06d8\u06e4\u06dc\u06e0\u06d9\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
