package common.data.model.constant;

import com.lorrovik.solnoro.R;

/** The notes under a settings row's title (common.ui.setting.item.ItemListBuilder.Item.extra): string ids, 0 for none. */
public final class ExtraValues {
    public static final int[] VALUES = {0, R.string.online_search_quick_change_note};

    private ExtraValues() {
    }
}
