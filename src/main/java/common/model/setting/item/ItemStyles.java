package common.model.setting.item;

/** The styles of a settings list's rows (common.ui.setting.item.ItemListBuilder.Item.style). */
public final class ItemStyles {
    /** 0: plain, 1: a switch, 2: a value, 3: a value that opens its menu. */
    public static final int[] values = {0, 1, 2, 3};

    private ItemStyles() {
    }
}
