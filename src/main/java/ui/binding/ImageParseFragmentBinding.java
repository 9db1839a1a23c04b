package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.common.widget.CirclePreviewView;
import com.lorrovik.common.widget.MaskView;
import com.lorrovik.solnoro.R;

/**
 * 布局对应的视图绑定类。
 */
public final class ImageParseFragmentBinding {

    /**
     * 当前页面根布局
     */
    public final CoordinatorLayout rootLayout;

    /**
     * 底部动作栏。
     */
    public final BottomAppBar appBar;

    /**
     * 预览视图
     */
    public final CirclePreviewView previewView;

    /**
     * fab
     */
    public final FloatingActionButton fab;

    public final FrameLayout frameContainer;

    /**
     * A plain ImageView, separate from the MaskView held in maskView.
     */
    public final ImageView maskOverlay;

    public final MaskView maskView;

    public final RelativeLayout bottomLayout;

    public final RelativeLayout topLayout;

    /**
     * title
     */
    public final TextView titleView;

    /**
     * Arguments are stored as given, with no null checks. bottomLayout and topLayout are both
     * RelativeLayouts, so only their order in the call decides which is which, and swapping them
     * still compiles.
     */
    public ImageParseFragmentBinding(CoordinatorLayout rootLayout,
                                     BottomAppBar appBar,
                                     CirclePreviewView previewView,
                                     FloatingActionButton fab,
                                     FrameLayout frameContainer,
                                     ImageView maskOverlay,
                                     MaskView maskView,
                                     RelativeLayout bottomLayout,
                                     RelativeLayout topLayout,
                                     TextView titleView) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.previewView = previewView;
        this.fab = fab;
        this.frameContainer = frameContainer;
        this.maskOverlay = maskOverlay;
        this.maskView = maskView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.titleView = titleView;
        this.toolbar = rootLayout.findViewById(R.id.image_parse_toolbar);
        this.contentView = rootLayout.findViewById(R.id.image_parse_content);
        this.magnifierView = rootLayout.findViewById(R.id.image_parse_magnifier);
        this.markView = rootLayout.findViewById(R.id.image_parse_mark);
        this.tipView = rootLayout.findViewById(R.id.image_parse_tip);
        this.cropView = rootLayout.findViewById(R.id.crop_view);
        this.layoutContainer = rootLayout.findViewById(R.id.layout_container);
    }

    /*
     * The views of the page's other set, as ImageParseFragment and its touch listener read them:
     * the toolbar, the content drawn into the magnifier, the magnifier itself, the mask whose marked
     * area is parsed, and the tip under it.
     */
    public final Toolbar toolbar;

    public final View contentView;

    public final ImageView magnifierView;

    public final MaskView markView;

    public final TextView tipView;

    /** The crop frame whose marked area the crop handler cuts out, and the container that takes the window insets. */
    public final MaskView cropView;

    public final View layoutContainer;

    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

}
