/*
 * Gives typed, final references to the views of the activity_review_view layout. inflate creates
 * the layout, finds each child by id a single time and stores the results through the constructor,
 * so later code reads fields instead of searching the tree, and getRoot returns the LinearLayout
 * to set as content.
 */
package ui.binding;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.ImageWallView;

import io.github.armcha.autolink.AutoLinkTextView;

import com.lorrovik.solnoro.R;

public final class NoteDetailBinding {
    public final LinearLayout rootLayout;
    public final ComposeView composeView;
    public final ImageWallView imageWall;
    public final View divider;
    public final AutoLinkTextView linkTextView;
    public final TextView titleText;
    public final AutoLinkTextView bodyLinkText;

    public NoteDetailBinding(LinearLayout rootLayout, ComposeView composeView, ImageWallView imageWall, View divider, AutoLinkTextView linkTextView, TextView titleText, AutoLinkTextView bodyLinkText) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.imageWall = imageWall;
        this.divider = divider;
        this.linkTextView = linkTextView;
        this.titleText = titleText;
        this.bodyLinkText = bodyLinkText;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /** The activity_review_view layout inflated without a parent, with its views bound. */
    public static NoteDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached, so the
        // caller must still add it, for example with setContentView(getRoot()).
        View root = inflater.inflate(R.layout.activity_review_view, null, false);
        return new NoteDetailBinding((LinearLayout) root, root.findViewById(R.id.compose_view),
            root.findViewById(R.id.image_wall), root.findViewById(R.id.divider),
            root.findViewById(R.id.link_text_view), root.findViewById(R.id.title_text),
            root.findViewById(R.id.body_link_text));
    }
}
