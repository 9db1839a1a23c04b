package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.R;

/**
 * Holds final references to a screen with a toolbar, a footer of seven buttons and a TypedHolder
 * for its body.
 */
public final class ToolbarButtonsBinding {
    /**
     * 底部按钮布局 LinearLayout。
     */
    public final LinearLayout footerLayout;

    /**
     * 确认按钮 Button。
     */
    public final Button confirmButton;

    /**
     * 分享按钮 Button。
     */
    public final Button shareButton;

    /**
     * 编辑按钮 Button。
     */
    public final Button editButton;

    /**
     * 删除按钮 Button。
     */
    public final Button deleteButton;

    /**
     * 取消按钮 Button。
     */
    public final Button cancelButton;

    /**
     * 保存按钮 Button。
     */
    public final Button saveButton;

    /**
     * 返回按钮 Button。
     */
    public final Button backButton;

    /**
     * 主体内容 TypedHolder。
     */
    public final app.wrapper.TypedHolder contentBinding;

    /**
     * 根布局 RelativeLayout。
     */
    public final RelativeLayout rootLayout;

    /**
     * 顶部工具栏 Toolbar。
     */
    public final Toolbar toolbar;

    /**
     * Unlike most bindings here, the root RelativeLayout is the tenth argument, not the first. The
     * seven Button arguments run back to back, so their order alone decides which field each one
     * lands in.
     */
    public ToolbarButtonsBinding(LinearLayout footerLayout, Button confirmButton,
                                 Button shareButton, Button editButton,
                                 Button deleteButton, Button cancelButton,
                                 Button saveButton, Button backButton,
                                 app.wrapper.TypedHolder contentBinding, RelativeLayout rootView,
                                 Toolbar toolbar) {
        this.footerLayout = footerLayout;
        this.confirmButton = confirmButton;
        this.shareButton = shareButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.contentBinding = contentBinding;
        this.rootLayout = rootView;
        this.toolbar = toolbar;
        this.fabLayout = new FabLayout(confirmButton);
        this.fabContainer = fabLayout;
        this.content = rootView.findViewById(R.id.content_container);
    }

    /** The floating button's part of the page: its confirm (add) button. */
    public static final class FabLayout {
        public final Button confirmButton;
        /** The same button, under the name the fab's animations read it by. */
        public final Button fab;

        public FabLayout(Button confirmButton) {
            this.confirmButton = confirmButton;
            this.fab = confirmButton;
        }
    }

    public final FabLayout fabLayout;
    /** The fab's part under the name the fab's animations read it by. */
    public final FabLayout fabContainer;
    /** The note list's navigation host, which fades while the select mode's bar shows. */
    public final View content;

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /** The chapter notes page's layout inflated, with its views bound. */
    public static ToolbarButtonsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_note_list_of_chapter, null, false);
        return new ToolbarButtonsBinding(root.findViewById(R.id.chapter_notes_footer),
                root.findViewById(R.id.chapter_notes_confirm), root.findViewById(R.id.chapter_notes_share),
                root.findViewById(R.id.chapter_notes_edit), root.findViewById(R.id.chapter_notes_delete),
                root.findViewById(R.id.chapter_notes_cancel), root.findViewById(R.id.chapter_notes_save),
                root.findViewById(R.id.chapter_notes_back),
                new app.wrapper.TypedHolder(0, root.findViewById(R.id.chapter_notes_content)),
                (RelativeLayout) root, root.findViewById(R.id.toolbar));
    }

}
