/*
 * Collects 37 views of a RelativeLayout-rooted page in public final fields, among them five
 * RadioButtons, a MaterialCardViewWithBorder, a SmartRefreshLayout and eleven TextViews. The
 * constructor assigns each field from the argument at the same position. The class has no root
 * accessor or inflate method, so whoever builds it locates every view first and reads the root
 * through rootLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields have no getters, so reading a field is the whole access path. Final fixes only which view
 * is held, not that view's state.
 */
public final class HomeLayoutBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout navLayout;
    public final RelativeLayout bottomBar;
    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final ImageView shadowImage;
    public final ImageView searchIcon;
    public final MaterialCardViewWithBorder cardView;
    public final ImageView addIcon;
    public final ImageView moreIcon;
    public final ImageView closeIcon;
    /**
     * The five tab buttons are held independently; this class does not link their checked states.
     */
    public final RadioButton tabHome;
    public final RadioButton tabBooks;
    public final RadioButton tabNotes;
    public final RadioButton tabReading;
    public final RadioButton tabMine;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final LinearLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout listContainer;
    public final RelativeLayout toolbarLayout;
    public final View divider;
    public final RelativeLayout dialogLayout;
    /**
     * Eleven TextView fields run from here to actionText, and their order matches the
     * constructor's TextView parameters one for one.
     */
    public final TextView hintText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView confirmText;
    public final TextView cancelText;
    public final TextView actionText;
    public final RelativeLayout bottomLayout;

    /**
     * Takes 37 arguments in field order. With seven ImageViews, eight RelativeLayouts and eleven
     * TextViews among them, swapping two of the same type compiles and binds views to the wrong
     * names.
     */
    public HomeLayoutBinding(RelativeLayout rootView, RelativeLayout contentLayout,
                             LinearLayout navLayout, RelativeLayout bottomBar,
                             ImageView logoImage, ImageView bannerImage,
                             ImageView shadowImage, ImageView searchIcon,
                             MaterialCardViewWithBorder cardView, ImageView addIcon,
                             ImageView moreIcon, ImageView closeIcon,
                             RadioButton tabHome, RadioButton tabBooks,
                             RadioButton tabNotes, RadioButton tabReading,
                             RadioButton tabMine, RelativeLayout headerLayout,
                             RelativeLayout footerLayout, LinearLayout emptyLayout,
                             SmartRefreshLayout refreshLayout, LinearLayout listContainer,
                             RelativeLayout toolbarLayout, View divider,
                             RelativeLayout dialogLayout, TextView hintText,
                             TextView statusText, TextView timeText,
                             TextView dateText, TextView countText,
                             TextView subtitleText, TextView titleText,
                             TextView labelText, TextView confirmText,
                             TextView cancelText, TextView actionText,
                             RelativeLayout bottomLayout) {
        // rootView lands in rootLayout, the only field whose name differs from its parameter.
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.navLayout = navLayout;
        this.bottomBar = bottomBar;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.shadowImage = shadowImage;
        this.searchIcon = searchIcon;
        this.cardView = cardView;
        this.addIcon = addIcon;
        this.moreIcon = moreIcon;
        this.closeIcon = closeIcon;
        this.tabHome = tabHome;
        this.tabBooks = tabBooks;
        this.tabNotes = tabNotes;
        this.tabReading = tabReading;
        this.tabMine = tabMine;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        // No argument is null-checked; a null passed in stays in its field until a caller
        // dereferences it.
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.listContainer = listContainer;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.dialogLayout = dialogLayout;
        this.hintText = hintText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.labelText = labelText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.actionText = actionText;
        // bottomLayout is a RelativeLayout distinct from bottomBar, and the caller supplies both.
        this.bottomLayout = bottomLayout;
    }
}
