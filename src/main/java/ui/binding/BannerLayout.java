/*
 * Holds fixed references to four banner views: the root, an image, an indicator text and a view
 * pager. It only stores what its constructor receives.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class BannerLayout {
    public final RelativeLayout rootLayout;

    public final ImageView bannerImage;

    public final TextView indicatorText;

    public final ViewPager viewPager;

    /**
     * Stores each argument as given, with no null or type checks.
     */
    public BannerLayout(RelativeLayout rootLayout, ImageView bannerImage, TextView indicatorText, ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
        this.indicatorText = indicatorText;
        this.viewPager = viewPager;
    }
}
