package app.ui.popup.menu;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A popup menu's items as its builders set them up: each a title and the action its click runs. */
public final class PopupMenuDsl {

    /** The menu being built; item adds one entry set up by its builder. */
    public static final class MenuScope {
        public final List<Item> items = new ArrayList<>();

        public final void item(Function1 setup) {
            Item item = new Item();
            setup.invoke(item);
            items.add(item);
        }
    }

    public static final class Item {
        public String title;
        public Function0 action;

        public final void onClick(Function0 action) {
            this.action = action;
        }
    }
}
