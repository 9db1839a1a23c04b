package app.ui.list.icons;

import com.lorrovik.solnoro.R;

/**
 * The icons of a settings list's rows and menu entries (common.ui.setting.item.ItemListBuilder.Item.icon). No file
 * holds their art, so each is the book-source placeholder.
 */
public final class ItemIcons {
    public static final int[] ICONS = {
            R.drawable.ic_menu_book_source, R.drawable.ic_menu_book_source, R.drawable.ic_menu_book_source,
            R.drawable.ic_menu_book_source, R.drawable.ic_menu_book_source, R.drawable.ic_menu_book_source,
    };

    private ItemIcons() {
    }
}
