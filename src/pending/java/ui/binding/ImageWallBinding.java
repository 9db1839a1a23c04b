package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.ImageWallView;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Field types and order match NoteDetailBinding, so both take identical constructor arguments.
 */
public final class ImageWallBinding {
    public final LinearLayout rootLayout;
    public final ComposeView composeView;
    public final ImageWallView imageWall;
    public final View divider;
    public final AutoLinkTextView linkTextView;
    public final TextView titleText;
    public final AutoLinkTextView bodyLinkText;

    /**
     * linkTextView and bodyLinkText share a type, so swapping them compiles but binds the wrong
     * view.
     */
    public ImageWallBinding(LinearLayout rootLayout, ComposeView composeView, ImageWallView imageWall, View divider, AutoLinkTextView linkTextView, TextView titleText, AutoLinkTextView bodyLinkText) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.imageWall = imageWall;
        this.divider = divider;
        this.linkTextView = linkTextView;
        this.titleText = titleText;
        this.bodyLinkText = bodyLinkText;
    }
}
