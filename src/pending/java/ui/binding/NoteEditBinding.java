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
 * Holds the note editor's views; all fields are final, set once, and hold null if null is passed.
 */
public final class NoteEditBinding {
    public final RelativeLayout rootLayout;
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

    /**
     * Fourteen positional arguments with repeated types: two RelativeLayouts, two Views and three
     * TextViews, and an EditText also fits the TextView slots. A swap among these compiles but
     * binds the wrong view.
     */
    public NoteEditBinding(RelativeLayout rootLayout, AttachImagesView attachImages, ImageButton addButton, ComposeView composeView, RelativeLayout toolbarLayout, TextEditToolbarView toolbarView, KnifeText editor, EditText titleText, SmartRefreshLayout refreshLayout, View divider, TextView dateText, TextView countText, TextView statusText, View footerDivider) {
        this.rootLayout = rootLayout;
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
}
