/*
 * Keeps references to the views of the activity_review_edit layout for the note editor. inflate
 * builds the layout and passes the root plus thirteen looked-up children to the constructor by
 * position, while the constructor itself finds content_layout under the root. Four further views
 * are not stored: the getters for the inset filler, the single OCR button, the camera button and
 * the creation date search the root on every call, and they return null if that id is absent.
 */
package ui.binding;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView;
import com.lorrovik.solnoro.ui.common.widget.KeyboardAwareLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.mthli.knife.KnifeText;

import com.lorrovik.solnoro.R;

public final class NoteEditBinding {
    public final RelativeLayout rootLayout;
    /** The content area that reports the soft keyboard showing and hiding. */
    public final KeyboardAwareLayout contentLayout;
    public final AttachImagesView attachImages;
    public final ImageButton addButton;
    public final ComposeView composeView;
    public final RelativeLayout toolbarLayout;
    public final TextEditToolbarView toolbarView;
    public final KnifeText editor;
    public final EditText titleText;
    public final SmartRefreshLayout refreshLayout;
    public final View divider;
    public final TextView dateText;
    public final TextView countText;
    public final TextView statusText;
    public final View footerDivider;

    public NoteEditBinding(RelativeLayout rootLayout, AttachImagesView attachImages, ImageButton addButton, ComposeView composeView, RelativeLayout toolbarLayout, TextEditToolbarView toolbarView, KnifeText editor, EditText titleText, SmartRefreshLayout refreshLayout, View divider, TextView dateText, TextView countText, TextView statusText, View footerDivider) {
        this.rootLayout = rootLayout;
        // This view is looked up from the passed root instead of being taken as a parameter, so
        // every caller of the public constructor gets the same content_layout lookup. A root
        // without that id leaves the field null, and a view of another type there throws
        // ClassCastException.
        this.contentLayout = rootLayout.findViewById(R.id.content_layout);
        this.attachImages = attachImages;
        this.addButton = addButton;
        this.composeView = composeView;
        this.toolbarLayout = toolbarLayout;
        this.toolbarView = toolbarView;
        this.editor = editor;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.footerDivider = footerDivider;
    }

    /** The filler below the toolbar that takes the keyboard's or navigation bar's height. */
    public View getViewFillInsetsBottom() {
        // Not cached: each call repeats the search from the root, unlike the fields that are set
        // once at construction.
        return rootLayout.findViewById(R.id.view_fill_insets_bottom);
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /** The single-photo OCR button, shown when the review editor uses single OCR. */
    public View getSingleOcrButton() {
        return rootLayout.findViewById(R.id.single_ocr_button);
    }

    /** The button that takes a photo to attach. */
    public View getCameraButton() {
        return rootLayout.findViewById(R.id.camera_button);
    }

    /** The review's creation time. */
    public TextView getCreatedDateText() {
        return rootLayout.findViewById(R.id.created_date_text);
    }

    /** The activity_review_edit layout inflated without a parent, with its views bound. */
    public static NoteEditBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_review_edit, null, false);
        // Arguments must follow the constructor's parameter order. A swap between parameters of
        // the same type, such as the three TextViews near the end, compiles and runs while binding
        // the wrong views.
        return new NoteEditBinding((RelativeLayout) root, root.findViewById(R.id.attach_images),
            root.findViewById(R.id.add_button), root.findViewById(R.id.compose_view),
            root.findViewById(R.id.toolbar_layout), root.findViewById(R.id.toolbar_view),
            root.findViewById(R.id.editor), root.findViewById(R.id.title_text),
            root.findViewById(R.id.refresh_layout), root.findViewById(R.id.divider),
            root.findViewById(R.id.date_text), root.findViewById(R.id.count_text),
            root.findViewById(R.id.status_text), root.findViewById(R.id.footer_divider));
    }
}
