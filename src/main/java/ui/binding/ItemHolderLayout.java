/*
 * Binds a QR-scan layout. inflate builds the view tree, picks out a content view and the scanner
 * view, and wraps the scanner in an ItemConfig that stays with the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.web2.ItemConfig;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.lorrovik.solnoro.R;

/**
 * 列表项布局视图绑定，额外持有 {@link ItemConfig}。
 */
public final class ItemHolderLayout {

    /** 根布局容器。 */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Nullable because inflate stores whatever findViewById returns for the content id, which is
     * null when no such view exists.
     */
    @Nullable
    public final View contentView;
    @NonNull
    public final ItemConfig itemConfig;

    public ItemHolderLayout(@NonNull RelativeLayout rootLayout,
                            @Nullable View contentView,
                            @NonNull ItemConfig itemConfig) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.itemConfig = itemConfig;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHolderLayout inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into layout
        // params until the root is added somewhere.
        View root = inflater.inflate(R.layout.activity_qrcode_scan, null, false);
        // The root is cast to RelativeLayout and the scanner to ZXingView; a different view class
        // in the layout throws ClassCastException here.
        return new ItemHolderLayout((RelativeLayout) root, root.findViewById(R.id.qrcode_scan_content),
            new ItemConfig((ZXingView) root.findViewById(R.id.qrcode_scan_zxing_view)));
    }
}
