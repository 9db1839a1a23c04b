package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.mthli.knife.KnifeText;

/**
 * Holds the note editor's views in final fields. Here the root is a RelativeLayout rather than a
 * LinearLayout, and getRoot() returns it with that type.
 */
public final class NoteEditorBinding {
    public final RelativeLayout rootLayout;

    public final AttachImagesView attachImagesView;

    public final MaterialCardViewWithBorder cardWithBorder;

    public final ImageButton formatButton1;

    public final ImageButton formatButton2;

    public final ImageButton formatButton3;

    public final ImageButton formatButton4;

    public final RelativeLayout bottomLayout;

    public final ComposeView composeView;

    public final RelativeLayout editorLayout;

    public final KnifeText contentText;

    public final KnifeText subText;

    public final EditText titleEdit;

    public final RelativeLayout tagsLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout actionLayout;

    public final MaterialCardViewWithBorder leftCard;

    public final MaterialCardViewWithBorder rightCard;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final SmartRefreshLayout refreshLayout;

    public final TextEditToolbarView toolbarView;

    public final View dividerView;

    public final TextView tipText;

    public final TextView countText;

    public final TextView saveText;

    public final TextView cancelText;

    public final TextView moreText;

    public final TextView hintText;

    public final View bottomDivider;

    /**
     * Many parameters share a type: four ImageButton, three MaterialCardViewWithBorder, two
     * KnifeText and six TextView. Any TextView would also fit the View parameters. Swapping
     * arguments of the same type compiles but binds the wrong view, so call sites must keep this
     * order. Nothing is null-checked.
     */
    public NoteEditorBinding(
        RelativeLayout root,
        AttachImagesView attachImagesView,
        MaterialCardViewWithBorder cardWithBorder,
        ImageButton formatButton1,
        ImageButton formatButton2,
        ImageButton formatButton3,
        ImageButton formatButton4,
        RelativeLayout bottomLayout,
        ComposeView composeView,
        RelativeLayout editorLayout,
        KnifeText contentText,
        KnifeText subText,
        EditText titleEdit,
        RelativeLayout tagsLayout,
        ImageView leftIcon,
        ImageView rightIcon,
        LinearLayout actionLayout,
        MaterialCardViewWithBorder leftCard,
        MaterialCardViewWithBorder rightCard,
        RecyclerView recyclerView,
        NestedScrollView scrollView,
        SmartRefreshLayout refreshLayout,
        TextEditToolbarView toolbarView,
        View dividerView,
        TextView tipText,
        TextView countText,
        TextView saveText,
        TextView cancelText,
        TextView moreText,
        TextView hintText,
        View bottomDivider
    ) {
        this.rootLayout = root;
        this.attachImagesView = attachImagesView;
        this.cardWithBorder = cardWithBorder;
        this.formatButton1 = formatButton1;
        this.formatButton2 = formatButton2;
        this.formatButton3 = formatButton3;
        this.formatButton4 = formatButton4;
        this.bottomLayout = bottomLayout;
        this.composeView = composeView;
        this.editorLayout = editorLayout;
        // contentText and subText are both KnifeText, so only their position in the argument list
        // decides which view each field gets.
        this.contentText = contentText;
        this.subText = subText;
        this.titleEdit = titleEdit;
        this.tagsLayout = tagsLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionLayout = actionLayout;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.toolbarView = toolbarView;
        this.dividerView = dividerView;
        this.tipText = tipText;
        this.countText = countText;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.moreText = moreText;
        this.hintText = hintText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the instance stored at construction. The field is final, so every call returns the
     * same view.
     */
    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
