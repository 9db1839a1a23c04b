/*
 * Holds a root layout, an overlay view and an ItemConfig supplied by the caller. There is no
 * inflate method, so the caller builds or finds all three.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import app.web2.ItemConfig;

public final class OverlayBinding {
    public final RelativeLayout rootLayout;
    public final View overlayView;
    public final ItemConfig controller;

    public OverlayBinding(RelativeLayout rootLayout, View overlayView, ItemConfig controller) {
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.controller = controller;
    }
}
