/*
 * Binds the views of the card_review layout: a card stack, a Compose view, five floating action
 * buttons with a container, a frame and a tag area. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or pass an already inflated root to bind directly.
 * bind looks every view up by id and passes them positionally to the constructor, so the id order
 * in bind must match the parameter order there.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.common.widget.TagsView;
import com.lorrovik.solnoro.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * 布局对应的视图绑定类。
 */
public final class CardReviewBinding {

    /**
     * The inflated root, also returned by getRoot.
     */
    public final RelativeLayout rootLayout;

    /**
     * 卡片区域
     */
    public final CardStackView cardStackView;

    public final ComposeView composeView;

    /**
     * Filled from the constructor parameter named secondaryLayout, with the view found under
     * fab_primary_container.
     */
    public final RelativeLayout fabPrimaryContainer;

    /**
     * The five buttons are found under the ids fab_primary through fab_quinary in that same order.
     */
    public final FloatingActionButton fabPrimary;

    public final FloatingActionButton fabSecondary;

    public final FloatingActionButton fabTertiary;

    public final FloatingActionButton fabQuaternary;

    public final FloatingActionButton fabQuinary;

    public final FrameLayout frameContainer;

    /**
     * Filled from the parameter named linearContainer, with the view found under tags_container;
     * it holds tagsView.
     */
    public final LinearLayout tagsContainer;

    /**
     * 标签
     */
    public final TagsView tagsView;

    /**
     * Twelve parameters of several view types; two of them carry names that differ from the fields
     * they fill, so match by position, not by name.
     */
    public CardReviewBinding(RelativeLayout rootLayout,
                             CardStackView cardStackView,
                             ComposeView composeView,
                             RelativeLayout secondaryLayout,
                             FloatingActionButton fabPrimary,
                             FloatingActionButton fabSecondary,
                             FloatingActionButton fabTertiary,
                             FloatingActionButton fabQuaternary,
                             FloatingActionButton fabQuinary,
                             FrameLayout frameContainer,
                             LinearLayout linearContainer,
                             TagsView tagsView) {
        this.rootLayout = rootLayout;
        this.cardStackView = cardStackView;
        this.composeView = composeView;
        this.fabPrimaryContainer = secondaryLayout;
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        this.fabTertiary = fabTertiary;
        this.fabQuaternary = fabQuaternary;
        this.fabQuinary = fabQuinary;
        this.frameContainer = frameContainer;
        this.tagsContainer = linearContainer;
        this.tagsView = tagsView;
    }


    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /** The note review layout (card_review) inflated without a parent, with its views bound. */
    public static CardReviewBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the root gets no layout params from a parent; whoever
        // adds it to a container has to supply them.
        return bind(inflater.inflate(R.layout.card_review, null, false));
    }

    /** Binds the views of an inflated card_review layout. */
    public static CardReviewBinding bind(View root) {
        // The root must be a RelativeLayout or the cast throws; any id absent from the layout
        // leaves its field null instead of failing here.
        return new CardReviewBinding((RelativeLayout) root, root.findViewById(R.id.card_stack_view),
            root.findViewById(R.id.compose_view), root.findViewById(R.id.fab_primary_container),
            root.findViewById(R.id.fab_primary), root.findViewById(R.id.fab_secondary),
            root.findViewById(R.id.fab_tertiary), root.findViewById(R.id.fab_quaternary),
            root.findViewById(R.id.fab_quinary), root.findViewById(R.id.frame_container),
            root.findViewById(R.id.tags_container), root.findViewById(R.id.tags_view));
    }
}
