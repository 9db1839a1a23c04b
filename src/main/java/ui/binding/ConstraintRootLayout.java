/*
 * Wraps a ConstraintLayout that the caller has already inflated; the constructor stores it and
 * looks nothing up.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 使用 {@link ConstraintLayout} 作为根容器的视图绑定。
 */
public final class ConstraintRootLayout {

    /** 根布局容器。 */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintRootLayout(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
