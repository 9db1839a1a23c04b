package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lorrovik.common.widget.CropScreenView;

/**
 * Fields are final and stored without null checks; the holder never changes after construction.
 */
public final class CropImageBinding {
    public final RelativeLayout rootLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final CropScreenView cropView;
    public final RelativeLayout contentLayout;
    public final TextView hintText;

    /**
     * Three MaterialButtons and two RelativeLayouts are matched only by argument position; a swap
     * compiles silently.
     */
    public CropImageBinding(RelativeLayout rootLayout, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, CropScreenView cropView, RelativeLayout contentLayout, TextView hintText) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cropView = cropView;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
    }
}
