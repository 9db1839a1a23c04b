package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.web2.ItemConfig;

/**
 * 列表项布局视图绑定，额外持有 {@link ItemConfig}。
 */
public final class ItemHolderLayout {

    /** 根布局容器。 */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * This view may be null, unlike rootLayout, so check it before each use.
     */
    @Nullable
    public final View contentView;
    /**
     * This is not a view. It is stored beside the views and is never null.
     */
    @NonNull
    public final ItemConfig itemConfig;

    public ItemHolderLayout(@NonNull RelativeLayout rootLayout,
                            @Nullable View contentView,
                            @NonNull ItemConfig itemConfig) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.itemConfig = itemConfig;
    }
}
