package core.data.source.constant;

/** The types of a settings list's menu entries (common.ui.setting.item.ItemListBuilder.Item.type). */
public final class ItemTypes {
    /** 0: a plain entry; 1: an entry that shows a check while it is the chosen one. */
    public static final int[] TYPES = {0, 1};

    private ItemTypes() {
    }
}
