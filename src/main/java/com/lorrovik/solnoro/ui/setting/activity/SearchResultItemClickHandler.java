/*
 * Handles a search-result list item as a one-argument Kotlin function. The untyped invoke casts
 * its argument and forwards it to the typed overload. The typed overload's state loop has two
 * working branches. One sets the item's icon to entry 5 of ItemIcons.ICONS. The other passes a new
 * InitSearchSourceAction, bound to this handler's activity, to item.onClick. That action, when
 * run, sets the activity view model's search source to 4. Both overloads return through dedicated
 * branches, and the untyped one returns Unit.INSTANCE.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import common.ui.setting.item.ItemListBuilder;
import app.ui.list.icons.ItemIcons;

public final class SearchResultItemClickHandler extends Lambda implements Function1 {
    /**
     * This is the activity handed to every InitSearchSourceAction the handler creates. It is
     * final, so it keeps the value given to the constructor.
     */
    public final BookOnlineSearchActivity activity;

    public SearchResultItemClickHandler(BookOnlineSearchActivity activity) {
        // Arity 1 matches Function1, whose invoke takes exactly one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item) {
        // each step is picked by the hash of the current state string
        String str = "\u06df\u06d7\u06e1\u06d8\u06eb\u06dc\u06e6\u06e6\u06e2\u06e6\u06e1\u06e4\u06e5\u06da\u06d9\u06d7\u06db\u06e6\u06d8\u06da\u06d9\u06ec\u06d6\u06e6\u06eb\u06da\u06d9\u06d6\u06d8\u06e5\u06eb\u06db";
        while (true) {
            // 0x36a ^ 0x1c4 ^ 0x235 folds to 0x9b, so the key is str.hashCode() ^ 0xe199882b.
            switch (str.hashCode() ^ 0x36a ^ 0x1c4 ^ 0x235 ^ 0xe19988b0) {
                case -1260752511:
                    // The untyped entry point casts its argument to ItemListBuilder.Item, so any other
                    // type throws ClassCastException. A null passes the cast, and then throws
                    // NullPointerException once the typed overload touches the item.
                    invoke((ItemListBuilder.Item) item);
                    // After forwarding, str changes so the loop goes on to its later states
                    // instead of forwarding the same item again.
                    str = "\u06e6\u06ec\u06e5\u06ec\u06e6\u06dc\u06d8\u06d8\u06e4\u06d6\u06e4\u06dc\u06df\u06d7\u06d9\u06e0\u06e2\u06dc\u06dc\u06d8\u06e8\u06e4\u06e1\u06d8\u06eb\u06e0\u06e1\u06df\u06da\u06e5\u06db\u06eb\u06e2\u06e7\u06e7\u06e8\u06e6\u06d6\u06db\u06ec\u06ec\u06e7\u06d6\u06dc";
                    continue;
                case 661632913:
                    str = "\u06ec\u06e4\u06e6\u06da\u06d8\u06da\u06ec\u06e2\u06d9\u06e2\u06da\u06e0\u06e7\u06dc\u06e4\u06e5\u06e7\u06d9\u06d9\u06db\u06e0\u06d7\u06d8\u06e8\u06e5\u06d8\u06e7\u06d6\u06e8\u06d9\u06d9\u06e4\u06d9\u06e8\u06e6\u06db\u06e7\u06e7\u06e4\u06e8";
                    continue;
                case 1506820512:
                    // Function1.invoke must return an Object; the Unit singleton stands for no
                    // result.
                    return Unit.INSTANCE;
                case 1541494008:
                    str = "\u06df\u06e6\u06e5\u06d8\u06e5\u06e4\u06e5\u06d8\u06ec\u06e4\u06da\u06e0\u06d6\u06d8\u06d7\u06d9\u06e8\u06e7\u06e7\u06e6\u06e8\u06db\u06d8\u06d8\u06e8\u06d8\u06d6\u06e2\u06d7\u06d7\u06d8\u06e5\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final void invoke(ItemListBuilder.Item item) {
        String str = "\u06df\u06e2\u06d6\u06eb\u06d6\u06dc\u06d6\u06e6\u06d8\u06ec\u06eb\u06e1\u06da\u06e8\u06e6\u06d8\u06df\u06eb\u06d8\u06e2\u06db\u06d6\u06db\u06e4\u06e6\u06d6\u06dc\u06e1\u06d8\u06e8\u06d8\u06d7\u06eb\u06e0\u06e1\u06d8\u06da\u06ec\u06e8\u06da\u06d9\u06db\u06dc\u06df\u06ec\u06e0\u06e5\u06e1\u06e2\u06ec\u06e8";
        while (true) {
            // 0x238 ^ 0x32 ^ 0x182 folds to 0x388, so this key is str.hashCode() ^ 0x4a0a6bdc.
            switch (str.hashCode() ^ 0x238 ^ 0x32 ^ 0x182 ^ 0x4a0a6854) {
                case 8805498:
                    // A fresh InitSearchSourceAction is built on every pass through this branch,
                    // each holding the same activity reference from this handler.
                    item.onClick(new InitSearchSourceAction(activity));
                    str = "\u06d9\u06e5\u06eb\u06eb\u06e5\u06df\u06eb\u06d7\u06d6\u06e8\u06d8\u06e1\u06d8\u06df\u06e0\u06e8\u06e2\u06e5\u06eb\u06e2\u06e0\u06d9\u06e2\u06d8\u06e6\u06d8\u06e5\u06d6\u06d9\u06d8\u06d7\u06db\u06e8\u06d7\u06e6\u06e1\u06d7\u06d9\u06da\u06e8\u06e6\u06d8\u06df\u06d6\u06df";
                    continue;
                case 167552205:
                    return;
                case 179972735:
                    str = "\u06e6\u06d6\u06ec\u06d6\u06df\u06eb\u06e2\u06d9\u06d7\u06ec\u06db\u06e4\u06e1\u06d7\u06e6\u06d8\u06e4\u06d7\u06d6\u06d8\u06e0\u06ec\u06dc\u06d8\u06e0\u06d9\u06e5\u06d6\u06d6\u06db\u06d6\u06e0\u06eb\u06d6\u06d8\u06e6\u06d8\u06e2\u06e4\u06e6\u06d8\u06e7\u06dc\u06e5\u06d8\u06d9\u06e5\u06e4\u06d9\u06e7\u06e0\u06eb\u06e0\u06d6\u06df\u06e2\u06d8\u06d8\u06e8\u06d8\u06d8";
                    continue;
                case 419835036:
                    str = "\u06df\u06e6\u06d7\u06e5\u06e2\u06e4\u06e6\u06d6\u06df\u06e8\u06e6\u06e5\u06d8\u06d7\u06dc\u06e1\u06e2\u06e7\u06ec\u06e2\u06e8\u06e5\u06e5\u06eb\u06e6\u06d8\u06db\u06ec\u06e7\u06d6\u06d8\u06eb\u06db\u06ec\u06d7\u06ec\u06d7\u06eb\u06e7\u06e0\u06dc\u06d8\u06e5\u06d9\u06e4\u06db\u06d9\u06df\u06e7\u06dc\u06d7\u06e0\u06e7\u06d9\u06df\u06d9\u06dc";
                    continue;
                case 991158688:
                    str = "\u06ec\u06e4\u06e5\u06d8\u06da\u06e6\u06e5\u06db\u06df\u06d6\u06d8\u06dc\u06eb\u06dc\u06d8\u06e8\u06db\u06ec\u06d7\u06d6\u06dc\u06d6\u06e5\u06d8\u06d8\u06ec\u06eb\u06e4\u06e4\u06e6\u06d8\u06e5\u06e7\u06dc\u06d8\u06d8\u06da\u06eb\u06d9\u06ec\u06e8\u06e5\u06df\u06d7\u06da\u06e8\u06d8\u06d8";
                    continue;
                case 1313082914:
                    // Index 5 needs ItemIcons.ICONS to hold at least six entries, or
                    // ArrayIndexOutOfBoundsException is thrown. The icon field is written directly
                    // with no null check on item.
                    item.icon = ItemIcons.ICONS[5];
                    str = "\u06db\u06e1\u06d8\u06e7\u06ec\u06d6\u06d8\u06e0\u06eb\u06e4\u06d8\u06db\u06e6\u06db\u06e0\u06e5\u06da\u06e8\u06e7\u06ec\u06eb\u06e5\u06d8\u06e1\u06db\u06e0\u06d8\u06e2\u06e4\u06d9\u06db\u06d6\u06e0\u06eb\u06d8\u06d8\u06e4\u06ec\u06e6\u06d8\u06db\u06d7\u06db\u06e0\u06d8\u06e6";
                    continue;
                default:
                    // A key that no case matches leaves str as it is, so only the listed keys
                    // advance the loop.
                    continue;
            }
        }
    }
}
