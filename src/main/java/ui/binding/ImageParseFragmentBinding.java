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

    // The image-parse screen's own views, found in the same layout by id: its toolbar, the mark and crop
    // frames over the picture, the content they frame, the magnifier, the tip and the container that
    // takes the window insets.
    public final Toolbar toolbar;
    public final MaskView markView;
    public final MaskView cropView;
    public final View contentView;
    public final ImageView magnifierView;
    public final TextView tipView;
    public final View layoutContainer;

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
        this.toolbar = rootLayout.findViewById(R.id.toolbar);
        this.markView = rootLayout.findViewById(R.id.mark_view);
        this.cropView = rootLayout.findViewById(R.id.crop_view);
        this.contentView = rootLayout.findViewById(R.id.content_view);
        this.magnifierView = rootLayout.findViewById(R.id.magnifier_view);
        this.tipView = rootLayout.findViewById(R.id.tip_view);
        this.layoutContainer = rootLayout.findViewById(R.id.layout_container);
    }

    /** The root view of the layout. */
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

}
