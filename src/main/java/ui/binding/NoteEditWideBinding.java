/*
 * Holds references to the views of the activity_relevant_edit layout. inflate finds twelve
 * children by id and passes them by position to a constructor whose parameter names differ from
 * the fields they fill, so the order of arguments, not the names, decides which view lands in
 * which field. The constructor also looks up content_layout and label_url under the root itself.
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

public final class NoteEditWideBinding {
    public final RelativeLayout rootLayout;
    /** The content area that reports the soft keyboard showing and hiding. */
    public final KeyboardAwareLayout contentLayout;
    public final AttachImagesView attachImages;
    public final ImageButton addButton;
    public final ComposeView composeView;
    public final TextEditToolbarView toolbarView;
    public final KnifeText editor;
    public final EditText titleEdit;
    public final EditText url;
    public final SmartRefreshLayout refreshLayout;
    public final View labelTitle;
    public final TextView dateText;
    public final TextView categoryLabel;
    public final View labelContent;

    public NoteEditWideBinding(RelativeLayout rootLayout, AttachImagesView attachImages, ImageButton addButton, ComposeView composeView, TextEditToolbarView toolbarView, KnifeText editor, EditText titleText, EditText summaryText, SmartRefreshLayout refreshLayout, View divider, TextView dateText, TextView statusText, View footerDivider) {
        this.rootLayout = rootLayout;
        this.contentLayout = rootLayout.findViewById(R.id.content_layout);
        this.attachImages = attachImages;
        this.addButton = addButton;
        this.composeView = composeView;
        this.toolbarView = toolbarView;
        this.editor = editor;
        this.titleEdit = titleText;
        // The eighth argument, the relevant_url lookup in inflate, arrives as summaryText and is
        // stored here.
        this.url = summaryText;
        this.refreshLayout = refreshLayout;
        // The divider parameter carries the label_title view. Likewise, statusText carries
        // category_label and footerDivider carries label_content.
        this.labelTitle = divider;
        this.dateText = dateText;
        this.categoryLabel = statusText;
        this.labelContent = footerDivider;
        // Assigned here even though the field is declared below. Java allows this because a final
        // field only needs one assignment in every constructor. The field is null if the root
        // lacks label_url.
        this.labelUrl = rootLayout.findViewById(R.id.label_url);
    }

    /** The link field's label, marked selected while the link field has the focus. */
    public final View labelUrl;

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /** The relevant-note editor layout (activity_relevant_edit) inflated without a parent, with its views bound. */
    public static NoteEditWideBinding inflate(LayoutInflater inflater) {
        // Inflated unattached, so the root's layout params take effect only once the caller adds
        // getRoot() to a window or parent.
        View root = inflater.inflate(R.layout.activity_relevant_edit, null, false);
        return new NoteEditWideBinding((RelativeLayout) root, root.findViewById(R.id.attach_images),
            root.findViewById(R.id.btn_add_image), root.findViewById(R.id.compose_view),
            root.findViewById(R.id.text_edit_toolbar), root.findViewById(R.id.relevant_editor),
            root.findViewById(R.id.relevant_title_edit), root.findViewById(R.id.relevant_url),
            root.findViewById(R.id.refresh_layout), root.findViewById(R.id.label_title),
            root.findViewById(R.id.date_text), root.findViewById(R.id.category_label),
            root.findViewById(R.id.label_content));
    }
}
