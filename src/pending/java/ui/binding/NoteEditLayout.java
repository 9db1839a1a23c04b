package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.lorrovik.common.widget.TextEditToolbarView;

import io.github.mthli.knife.KnifeText;

public final class NoteEditLayout {
    public final RelativeLayout rootLayout;

    public final ImageButton toolButton;

    public final KnifeText editor;

    public final TextEditToolbarView toolbar;

    public final View divider;

    /**
     * divider is typed as plain View, so passing any of the other views in its place still
     * compiles; keep the declared order.
     */
    public NoteEditLayout(RelativeLayout rootLayout, ImageButton toolButton, KnifeText editor, TextEditToolbarView toolbar, View divider) {
        this.rootLayout = rootLayout;
        this.toolButton = toolButton;
        this.editor = editor;
        this.toolbar = toolbar;
        this.divider = divider;
    }
}
