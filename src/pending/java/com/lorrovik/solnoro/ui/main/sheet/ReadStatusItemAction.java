/*
 * Implements a one-argument Kotlin function that fills in a BookDaoImpl.ReadStatusItem for the
 * read status sheet. The typed invoke rejects a null item and sets the item's title from the
 * text_read_done string resource, looked up through the fragment. It also attaches a new
 * SetReadStatusAction bound to the same fragment as the item's action. The untyped invoke casts
 * its argument to ReadStatusItem, forwards it to the typed overload and returns Unit. Both methods
 * use a loop that dispatches on a hash of a local string until a case returns.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.db.dao.BookDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Configures the "read done" item of the read status sheet. */
public final class ReadStatusItemAction extends Lambda implements Function1 {
    /**
     * Fragment used both to resolve the title string and to build the item's action, so one
     * fragment backs both.
     */
    public final PickBookReadStatusSheetFragment fragment;

    public ReadStatusItemAction(PickBookReadStatusSheetFragment pickBookReadStatusSheetFragment) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
        this.fragment = pickBookReadStatusSheetFragment;
    }

    /* Untyped entry point; delegates to the typed overload below. */
    @Override
    public Object invoke(Object obj) {
        // The state string is replaced in each non-returning case, and the case chosen comes from
        // its hash XORed with constants; the Unit case is the only exit.
        String str = "\u06e7\u06d8\u06d7\u06d9\u06d7\u06dc\u06d8\u06eb\u06e8\u06db\u06e8\u06ec\u06e0\u06e8\u06df\u06e8\u06da\u06e2\u06e0\u06e2\u06e4\u06d9\u06e6\u06db\u06db\u06da\u06e2\u06d6\u06d8\u06dc\u06d9\u06e1\u06d8\u06dc\u06eb\u06eb\u06d8\u06d9\u06df\u06e1\u06d6\u06e7\u06d6\u06ec\u06e4\u06db\u06d7\u06d6\u06d8\u06e2\u06d7\u06e5\u06d8\u06db\u06d9\u06df\u06e6\u06e0\u06e0";
        while (true) {
            switch (str.hashCode() ^ 0x2a4 ^ 0x245 ^ 0x2f ^ 0x5a24dbab) {
                case 1559624081:
                    // The cast throws ClassCastException if the argument is not a ReadStatusItem,
                    // so callers must pass only items of that type.
                    invoke((BookDaoImpl.ReadStatusItem) obj);
                    str = "\u06e7\u06e2\u06e1\u06d8\u06e5\u06df\u06da\u06e0\u06e2\u06d9\u06d6\u06e7\u06e1\u06d6\u06e7\u06d8\u06db\u06d7\u06e5\u06e1\u06e8\u06d8\u06d8\u06e0\u06d7\u06d8\u06d8\u06e8\u06e2\u06d6\u06da\u06e7\u06d9";
                    break;
                case 2014536594:
                    // Unit is returned because the typed overload returns nothing.
                    return Unit.INSTANCE;
                case -702132610:
                    str = "\u06d7\u06eb\u06d6\u06e7\u06ec\u06d9\u06ec\u06da\u06e7\u06db\u06e0\u06e7\u06e1\u06d7\u06e1\u06db\u06dc\u06e7\u06e4\u06dc\u06e7\u06d8\u06eb\u06e5\u06e5\u06d8\u06e0\u06e8\u06d8\u06e2\u06ec\u06d9\u06d9\u06e5\u06e2\u06d8\u06e7\u06d9\u06d8\u06d8\u06d6\u06da\u06e5\u06d8\u06d6\u06e1\u06e8\u06da\u06e0\u06e0\u06e4\u06dc\u06e7\u06d8\u06e0\u06e7\u06e2";
                    break;
                case 27793626:
                    str = "\u06d7\u06da\u06d8\u06db\u06e6\u06d7\u06e1\u06ec\u06dc\u06d8\u06da\u06dc\u06e2\u06d7\u06d8\u06ec\u06e8\u06d9\u06d7\u06e0\u06da\u06e6\u06e6\u06df\u06d9\u06e7\u06d6\u06e8\u06dc\u06e6\u06e6";
                    break;
            }
        }
    }

    public final void invoke(BookDaoImpl.ReadStatusItem $this$item) {
        // Works like the untyped invoke: every case but the bare return either replaces str or
        // performs one configuration step on the item.
        String str = "\u06ec\u06dc\u06d8\u06d8\u06e2\u06d9\u06e5\u06e4\u06d9\u06d8\u06e6\u06d6\u06dc\u06dc\u06df\u06e5\u06d8\u06e8\u06e7\u06dc\u06d8\u06d6\u06d9\u06db\u06e7\u06e2\u06ec\u06e4\u06e2\u06eb\u06da\u06db\u06da\u06d9\u06e7\u06e8\u06d8\u06eb\u06d7\u06dc\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x1de ^ 0x28c ^ 0x48 ^ 0xb2d6df64) {
                case -794874316:
                    // A null item throws here, with an exception that names the parameter.
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    str = "\u06e5\u06da\u06e6\u06db\u06df\u06d8\u06d8\u06e7\u06dc\u06da\u06e4\u06dc\u06eb\u06d8\u06d6\u06da\u06d7\u06eb\u06d7\u06dc\u06e2\u06d7\u06e0\u06e1\u06df\u06ec\u06e5\u06d8\u06d8\u06d8\u06e5\u06e5\u06e1\u06e1\u06db\u06d7\u06d6\u06db\u06e6\u06e5\u06d8\u06d8\u06df\u06da";
                    break;
                case -141461701:
                    return;
                case -217347651:
                    // Fragment.getString reads the fragment's resources, so the fragment must be
                    // attached to a context when this runs.
                    $this$item.title = this.fragment.getString(R.string.text_read_done);
                    str = "\u06d8\u06e8\u06eb\u06e0\u06e0\u06e7\u06db\u06e5\u06da\u06e8\u06e2\u06db\u06da\u06ec\u06d9\u06e2\u06e5\u06e4\u06dc\u06e6\u06dc\u06d8\u06db\u06db\u06df\u06e1\u06df\u06e0\u06e5\u06e7\u06e8";
                    break;
                case 182097304:
                    // A fresh SetReadStatusAction is built on every configuration; clicking the
                    // item then calls applyStatus with this fragment and the value 2.
                    $this$item.setAction(new SetReadStatusAction(this.fragment));
                    str = "\u06e5\u06e6\u06e6\u06d8\u06d8\u06d8\u06d8\u06d8\u06e5\u06da\u06e5\u06d8\u06e0\u06d8\u06d9\u06e8\u06eb\u06e7\u06d7\u06e2\u06eb\u06d9\u06eb\u06d6\u06e0\u06dc\u06e0\u06e6\u06d7\u06dc\u06d8\u06e2\u06e8\u06e4\u06ec\u06e7\u06ec\u06d7\u06e4\u06df\u06ec\u06d8\u06e6\u06d6\u06da\u06d8\u06d8\u06e7\u06db\u06e5\u06ec\u06e5\u06e1";
                    break;
                case 284171188:
                    str = "\u06dc\u06e1\u06db\u06e1\u06e6\u06e6\u06d8\u06e7\u06d9\u06da\u06df\u06e2\u06db\u06df\u06da\u06e0\u06e8\u06df\u06dc\u06d8\u06d6\u06d6\u06d8\u06eb\u06eb\u06e5\u06d8\u06e6\u06e2\u06e0\u06dc\u06e0\u06e5\u06d8\u06d6\u06e0\u06da\u06d7\u06d9\u06e7\u06ec\u06e1\u06dc\u06d6\u06dc\u06d7";
                    break;
                case 1249996669:
                    str = "\u06eb\u06e0\u06e8\u06d8\u06d9\u06e5\u06d6\u06e7\u06d8\u06d8\u06ec\u06e8\u06e4\u06df\u06e7\u06eb\u06db\u06ec\u06e0\u06da\u06e1\u06dc\u06eb\u06df\u06e0\u06e4\u06e0\u06e1\u06e1\u06e5\u06e2\u06e6\u06e0\u06e1\u06db\u06e6\u06db\u06d9\u06df\u06e4\u06e6\u06d6\u06e2\u06d8\u06df\u06e8\u06d8\u06df\u06e5\u06e6";
                    break;
            }
        }
    }
}
