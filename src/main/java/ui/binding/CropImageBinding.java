package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lorrovik.common.widget.CropScreenView;

import com.lorrovik.solnoro.R;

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
    /** The progress shown while a failed share card is cleaned up (the presenter's second set of views). */
    public View progressView;
    /** The screen's third set of views: the alternative action button, the message under it, the root view
     * the OCR result posts to, and the progress shown while the recognition fails over. */
    public MaterialButton button;
    public TextView messageText;
    public View rootView;
    public View loadingView;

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

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /** The activity_screen_shoot layout inflated without a parent, with its views bound. */
    public static CropImageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_screen_shoot, null, false);
        CropImageBinding binding = new CropImageBinding((RelativeLayout) root, root.findViewById(R.id.primary_button),
            root.findViewById(R.id.secondary_button), root.findViewById(R.id.tertiary_button),
            root.findViewById(R.id.crop_view), root.findViewById(R.id.content_layout),
            root.findViewById(R.id.hint_text));
        binding.progressView = root.findViewById(R.id.progress_view);
        binding.button = root.findViewById(R.id.button);
        binding.messageText = root.findViewById(R.id.message_text);
        binding.rootView = root;
        binding.loadingView = root.findViewById(R.id.loading_view);
        return binding;
    }
}
