/*
 * Bundles a ComposeView, a RecyclerView and other views with an ItemConfig object, all supplied by
 * the caller and kept in public final fields. This binding has no getRoot, so callers read
 * rootLayout directly.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.web2.ItemConfig;

public final class RecyclerComposeBinding {
    public final RelativeLayout rootLayout;
    public final ComposeView composeView;
    public final ImageView imageView;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final View overlayView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * viewState is the one non-view field. The constructor stores the caller's reference, so later
     * changes made through that object are visible here.
     */
    public final ItemConfig viewState;

    public RecyclerComposeBinding(RelativeLayout rootLayout, ComposeView composeView,
                        ImageView imageView,
                        RelativeLayout contentLayout,
                        RecyclerView recyclerView,
                        View overlayView,
                        TextView titleText,
                        TextView subtitleText,
                        ItemConfig viewState) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewState = viewState;
    }

}
