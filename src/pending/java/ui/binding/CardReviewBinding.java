package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.common.widget.TagsView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * 布局对应的视图绑定类。
 */
public final class CardReviewBinding {

    public final RelativeLayout rootLayout;

    /**
     * 卡片区域
     */
    public final CardStackView cardStackView;

    /**
     * ComposeView hosts Jetpack Compose content inside this View-based layout.
     */
    public final ComposeView composeView;

    public final RelativeLayout secondaryLayout;

    public final FloatingActionButton fabPrimary;

    public final FloatingActionButton fabSecondary;

    public final FloatingActionButton fabTertiary;

    public final FloatingActionButton fabQuaternary;

    public final FloatingActionButton fabQuinary;

    public final FrameLayout frameContainer;

    public final LinearLayout linearContainer;

    /**
     * 标签
     */
    public final TagsView tagsView;

    /**
     * Stores every argument as given, with no null checks. The five FloatingActionButtons and the
     * two RelativeLayouts are matched by position alone, so swapping two arguments of the same
     * type compiles but binds the wrong views.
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
        this.secondaryLayout = secondaryLayout;
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        this.fabTertiary = fabTertiary;
        this.fabQuaternary = fabQuaternary;
        this.fabQuinary = fabQuinary;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.tagsView = tagsView;
    }

}
