/*
 * Configures one popup menu entry as a Kotlin one-argument function: given a PopupMenuDsl.Item, it
 * sets the item's title from the text_desc string resource and attaches a
 * DescriptionItemClickAction bound to the held activity. The untyped invoke(Object) has one case
 * that casts its argument and passes it to the typed invoke, and another case that returns
 * Unit.INSTANCE. Both methods run as a loop that switches on a key computed from a state string. A
 * case does at most one step and then sets the next state.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import app.ui.popup.menu.PopupMenuDsl;
import com.lorrovik.solnoro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionItemBuilder extends Lambda implements Function1 {
    /**
     * Activity supplied at construction. It is used to resolve the title string and is handed to
     * the click action, so both work against the same activity.
     */
    public final  ContentShowActivity activity;

    public DescriptionItemBuilder(ContentShowActivity activity) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String state = "\u06ec\u06e0\u06e5\u06d8\u06e2\u06e7\u06dc\u06d8\u06ec\u06e6\u06db\u06db\u06ec\u06db\u06ec\u06e0\u06d7\u06d6\u06e1\u06e5\u06df\u06e4\u06dc\u06d8\u06d9\u06da\u06e6\u06d8\u06eb\u06dc\u06e1\u06e4\u06e6\u06db";
        while (true) {
            // The dispatch key is the state string's hashCode XORed with four constants. A case
            // runs only when the key equals its label, and the state assigned inside that case
            // decides the next pass.
            switch (state.hashCode() ^ 0xa8 ^ 0x2c2 ^ 0x261 ^ 0x23658644) {
                case -643754187:
                    state = "\u06e1\u06e5\u06dc\u06d8\u06d8\u06d7\u06d8\u06e4\u06d6\u06e6\u06e4\u06e2\u06e4\u06e7\u06e4\u06e1\u06eb\u06ec\u06d6\u06d8\u06d8\u06e2\u06e2\u06e1\u06e6\u06e5\u06d8\u06e4\u06e4\u06d6\u06d8\u06e0\u06e2\u06e7\u06e8\u06e7\u06d7\u06d8\u06d8\u06da\u06e4\u06e1\u06d8\u06e2\u06eb\u06e6\u06d8";
                    continue;
                case -525365206:
                    state = "\u06d8\u06db\u06dc\u06d8\u06e6\u06e8\u06dc\u06d8\u06d9\u06dc\u06d7\u06d7\u06ec\u06d6\u06db\u06d7\u06d6\u06db\u06df\u06d8\u06ec\u06d8\u06d8\u06d9\u06d8\u06d8\u06eb\u06df\u06d8\u06db\u06e2";
                    continue;
                case -127172342:
                    state = "\u06e8\u06e5\u06d6\u06d8\u06da\u06e1\u06e7\u06e8\u06eb\u06e1\u06e4\u06e6\u06e1\u06d8\u06eb\u06d8\u06db\u06d7\u06da\u06d7\u06e5\u06e7\u06da\u06e5\u06e8\u06d6\u06e4\u06e6\u06e8\u06e8\u06e6\u06e1";
                    // This cast throws ClassCastException if o is not a PopupMenuDsl.Item. The
                    // typed overload edits that item in place, so it returns nothing.
                    invoke(((PopupMenuDsl.Item) o));
                    continue;
                case 464664795:
                    // A Kotlin Function1 must return an object, and Unit.INSTANCE stands for no
                    // result.
                    return Unit.INSTANCE;
                default:
                    continue;
            }
        }
    }

    public final void invoke(final PopupMenuDsl.Item item) {
        String state = "\u06e8\u06e6\u06e2\u06e1\u06e7\u06d8\u06eb\u06e8\u06db\u06e6\u06e7\u06d7\u06e1\u06e8\u06e0\u06e0\u06df\u06db\u06d9\u06e1\u06d8\u06df\u06e5\u06df\u06e6\u06d6\u06e1\u06d8\u06da\u06d6\u06e5";
        while (true) {
            switch (state.hashCode() ^ 0x2cf ^ 0x3e0 ^ 0x1a ^ 0x68623ac7) {
                case 695744918:
                    state = "\u06ec\u06e5\u06e5\u06d8\u06e8\u06d7\u06df\u06e7\u06e2\u06d8\u06e7\u06e2\u06e4\u06e1\u06ec\u06e0\u06e2\u06e6\u06da\u06da\u06d6\u06e8\u06e8\u06e6\u06df\u06d9\u06e1\u06d8\u06d6\u06ec\u06d8\u06d8\u06e1\u06e8\u06e7\u06d8\u06d9\u06db\u06e5\u06da\u06eb\u06dc\u06e6\u06e7\u06d8\u06d9\u06dc\u06e6\u06d8\u06e5\u06df\u06d8\u06d8";
                    // Registers the handler on the item. The action receives the activity, so the
                    // handler can act on that same activity.
                    item.onClick(new DescriptionItemClickAction(activity));
                    continue;
                case -1905547356:
                    // getString resolves R.string.text_desc through the activity's resources, so
                    // the title follows the current locale.
                    item.title = activity.getString(R.string.text_desc);
                    state = "\u06e5\u06e1\u06e7\u06d8\u06e1\u06e1\u06e0\u06e7\u06e7\u06e8\u06e4\u06d8\u06e5\u06df\u06d8\u06dc\u06d8\u06e7\u06d8\u06d7\u06e5\u06e0\u06d8\u06d8\u06d6\u06e0\u06df\u06da\u06d6\u06d6\u06d8\u06e8\u06e7\u06e8\u06d8\u06df\u06dc\u06e7\u06d8\u06e5\u06e6\u06e5";
                    continue;
                case -187492683:
                    state = "\u06e0\u06e8\u06dc\u06df\u06e5\u06e6\u06d8\u06e8\u06eb\u06d6\u06e8\u06d8\u06d8\u06db\u06d9\u06e8\u06d8\u06eb\u06ec\u06e6\u06d8\u06df\u06e5\u06d6\u06d8\u06d6\u06df\u06e4\u06eb\u06e8\u06e5\u06e8\u06e2\u06e2\u06d7\u06e8\u06e1\u06d8\u06da\u06d6\u06eb\u06e1\u06dc\u06eb\u06dc\u06e8\u06e8\u06d8";
                    continue;
                case 1480804720:
                    state = "\u06e0\u06e4\u06db\u06ec\u06df\u06e7\u06e6\u06ec\u06e0\u06e6\u06d7\u06d7\u06dc\u06da\u06e5\u06da\u06da\u06db\u06e7\u06ec\u06eb\u06e4\u06df\u06d7\u06e1\u06e0\u06d8\u06db\u06e8\u06e1\u06d8\u06e7\u06ec\u06e2\u06e1\u06eb\u06e4";
                    continue;
                case 1509131938:
                    state = "\u06dc\u06d9\u06db\u06e7\u06e1\u06d8\u06d8\u06e4\u06eb\u06df\u06db\u06dc\u06d6\u06d8\u06ec\u06d7\u06e6\u06d8\u06dc\u06d7\u06e6\u06da\u06db\u06e0\u06e7\u06ec\u06eb\u06e7\u06e6\u06d9\u06eb\u06ec\u06eb";
                    continue;
                case -1205618732:
                    // Returns nothing; the effects of this call are the title and the click
                    // handler set on the item.
                    return;
                default:
                    continue;
            }
        }
    }
}
