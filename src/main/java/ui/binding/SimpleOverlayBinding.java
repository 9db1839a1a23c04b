package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class SimpleOverlayBinding {
    public final RelativeLayout rootLayout;
    public final View contentView;

    public SimpleOverlayBinding(RelativeLayout rootLayout, View contentView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    /**
     * Returns the same rootLayout field, never a copy or another view.
     */
    public final RelativeLayout getRoot() {
        return rootLayout;
    }
}
