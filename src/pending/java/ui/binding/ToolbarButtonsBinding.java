package ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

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
    }

}
