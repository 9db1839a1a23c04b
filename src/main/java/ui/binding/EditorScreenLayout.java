/*
 * Holds the views of a rich-text editing screen: two KnifeText editors, an image attachment area,
 * formatting buttons, panels, cards and a refresh container, all passed in already inflated. The
 * constructor stores each argument in a public final field and does nothing else. Five accessors
 * at the end return the two editors and the image view under other names. The two transition
 * accessors return the very same editor objects, so every accessor and its field always point to
 * one view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.mthli.knife.KnifeText;

/**
 * 富文本与图文编辑布局视图绑定。
 */
public final class EditorScreenLayout {

    /** 根布局容器。 */
    @NonNull
    public final RelativeLayout rootLayout;
    /** 编辑区域工具栏。 */
    @NonNull
    public final TextEditToolbarView toolbarView;
    /**
     * Two KnifeText fields share a type; titleEditor is the one returned by getIdeaText and
     * getIdeaTransition.
     */
    @NonNull
    public final KnifeText titleEditor;
    /**
     * contentEditor is the one returned by getContentText and getContentTransition.
     */
    @NonNull
    public final KnifeText contentEditor;
    /** 附图区域。 */
    @NonNull
    public final AttachImagesView attachImagesView;
    /**
     * The RelativeLayout around the toolbar area, distinct from the toolbarView field, which holds
     * the TextEditToolbarView itself.
     */
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final RelativeLayout insertLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The four ImageButton fields (bold, italic, underline, quote) are only references; no
     * formatting action is attached to them here.
     */
    @NonNull
    public final ImageButton boldButton;
    @NonNull
    public final ImageButton italicButton;
    @NonNull
    public final ImageButton underlineButton;
    @NonNull
    public final ImageButton quoteButton;
    @NonNull
    public final LinearLayout formatLayout;
    @NonNull
    public final LinearLayout styleLayout;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    /**
     * The two ImageView fields and the two MaterialCardViewWithBorder fields are paired only by
     * their suffixes, so which view is which depends entirely on the argument order.
     */
    @NonNull
    public final ImageView imageIconA;
    @NonNull
    public final ImageView imageIconB;
    @NonNull
    public final MaterialCardViewWithBorder cardFirst;
    @NonNull
    public final MaterialCardViewWithBorder cardSecond;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * footerDivider and dividerView are both plain View, which makes them easy to swap in the
     * constructor call.
     */
    @NonNull
    public final View footerDivider;
    @NonNull
    public final View dividerView;

    /**
     * Takes thirty-two positional parameters, ordered differently from the fields, with seven of
     * them TextView. A swap between same-typed arguments compiles and silently cross-wires views,
     * so callers should match each argument by parameter name.
     */
    public EditorScreenLayout(@NonNull RelativeLayout rootLayout,
                              @NonNull AttachImagesView attachImagesView,
                              @NonNull ImageButton boldButton,
                              @NonNull ImageButton italicButton,
                              @NonNull ImageButton underlineButton,
                              @NonNull ImageButton quoteButton,
                              @NonNull RelativeLayout toolbarLayout,
                              @NonNull ComposeView composeView,
                              @NonNull LinearLayout formatLayout,
                              @NonNull LinearLayout styleLayout,
                              @NonNull RelativeLayout insertLayout,
                              @NonNull KnifeText contentEditor,
                              @NonNull KnifeText titleEditor,
                              @NonNull LinearLayout leftPanel,
                              @NonNull LinearLayout rightPanel,
                              @NonNull ImageView imageIconA,
                              @NonNull ImageView imageIconB,
                              @NonNull MaterialCardViewWithBorder cardFirst,
                              @NonNull MaterialCardViewWithBorder cardSecond,
                              @NonNull RelativeLayout bottomLayout,
                              @NonNull RecyclerView recyclerView,
                              @NonNull SmartRefreshLayout refreshLayout,
                              @NonNull TextEditToolbarView toolbarView,
                              @NonNull View dividerView,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView hintText,
                              @NonNull TextView dateText,
                              @NonNull TextView timeText,
                              @NonNull TextView countText,
                              @NonNull TextView statusText,
                              @NonNull View footerDivider) {
        // The final modifier requires each of the thirty-two fields to be assigned exactly once
        // here, so a new field needs both a parameter and an assignment.
        this.rootLayout = rootLayout;
        this.toolbarView = toolbarView;
        this.titleEditor = titleEditor;
        this.contentEditor = contentEditor;
        this.attachImagesView = attachImagesView;
        this.toolbarLayout = toolbarLayout;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.boldButton = boldButton;
        this.italicButton = italicButton;
        this.underlineButton = underlineButton;
        this.quoteButton = quoteButton;
        this.formatLayout = formatLayout;
        this.styleLayout = styleLayout;
        this.insertLayout = insertLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.imageIconA = imageIconA;
        this.imageIconB = imageIconB;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.footerDivider = footerDivider;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /** The names the merge screen's toolbar (NotesMergeActivityAction) reads: its excerpt and idea editors, images. */
    public KnifeText getContentText() { return contentEditor; }
    /**
     * Returns the titleEditor object itself rather than a separate view, so edits made through
     * this accessor show up in titleEditor.
     */
    public KnifeText getIdeaText() { return titleEditor; }
    /**
     * Returns the attachImagesView field itself; no new view is created.
     */
    public AttachImagesView getImageHolder() { return attachImagesView; }
    /** The views that carry the full-screen editor's shared transition: the editors themselves. */
    public View getContentTransition() { return contentEditor; }
    /**
     * Returns the same object as getIdeaText and titleEditor, typed only as View; a caller that
     * needs KnifeText methods can use getIdeaText instead of casting.
     */
    public View getIdeaTransition() { return titleEditor; }
}
