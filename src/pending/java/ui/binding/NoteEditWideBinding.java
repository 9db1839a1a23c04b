package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.mthli.knife.KnifeText;

/**
 * Like NoteEditBinding but without toolbarLayout and countText, and with an extra summaryText;
 * code shared between the two cannot assume those fields.
 */
public final class NoteEditWideBinding {
    public final RelativeLayout rootLayout;
    public final AttachImagesView attachImages;
    public final ImageButton addButton;
    public final ComposeView composeView;
    public final TextEditToolbarView toolbarView;
    public final KnifeText editor;
    public final EditText titleText;
    public final EditText summaryText;
    public final SmartRefreshLayout refreshLayout;
    public final View divider;
    public final TextView dateText;
    public final TextView statusText;
    public final View footerDivider;

    /**
     * titleText and summaryText are both EditText, and the two Views and two TextViews are matched
     * only by position.
     */
    public NoteEditWideBinding(RelativeLayout rootLayout, AttachImagesView attachImages, ImageButton addButton, ComposeView composeView, TextEditToolbarView toolbarView, KnifeText editor, EditText titleText, EditText summaryText, SmartRefreshLayout refreshLayout, View divider, TextView dateText, TextView statusText, View footerDivider) {
        this.rootLayout = rootLayout;
        this.attachImages = attachImages;
        this.addButton = addButton;
        this.composeView = composeView;
        this.toolbarView = toolbarView;
        this.editor = editor;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerDivider = footerDivider;
    }
}
