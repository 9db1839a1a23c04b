package ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * 以 {@link LinearLayout} 作为根容器的视图绑定。
 */
public final class LinearRootLayout {

    /** 根布局容器。 */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Only the root is bound, so child views have to be reached through rootLayout.
     */
    public LinearRootLayout(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
