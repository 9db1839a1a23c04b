/*
 * Groups nine view references from one RelativeLayout-rooted layout into one holder of final
 * fields, so callers reach each view through a field instead of a lookup. The constructor is the
 * only way in. It copies each argument to its field in order, and nothing here inflates a layout
 * or searches for views.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrovik.common.widget.BadgeView;

public final class BadgeLottieBinding {
    /**
     * 根布局 RelativeLayout。
     */
    public final RelativeLayout rootLayout;

    /**
     * 角标 BadgeView。
     */
    public final BadgeView badgeView;

    /**
     * 加载动画 LottieAnimationView。
     */
    public final LottieAnimationView loadingAnimation;

    /**
     * 空态动画 LottieAnimationView。
     */
    public final LottieAnimationView emptyAnimation;

    /**
     * 分割线 View。
     */
    public final View dividerLine;

    /**
     * 标题文字 TextView。
     */
    public final TextView titleText;

    /**
     * 副标题文字 TextView。
     */
    public final TextView subtitleText;

    /**
     * 数量文字 TextView。
     */
    public final TextView countText;

    /**
     * 状态文字 TextView。
     */
    public final TextView statusText;

    /**
     * Arguments are positional and four of them are TextViews, so two swapped TextView arguments
     * still compile and bind to the wrong fields.
     */
    public BadgeLottieBinding(RelativeLayout rootView, BadgeView badgeView,
                              LottieAnimationView loadingAnimation,
                              LottieAnimationView emptyAnimation, View dividerLine,
                              TextView titleText, TextView subtitleText,
                              TextView countText, TextView statusText) {
        // The rootView parameter is stored as rootLayout. No argument is checked, so a null leaves
        // its field null.
        this.rootLayout = rootView;
        this.badgeView = badgeView;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.dividerLine = dividerLine;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
    }

}
