/*
 * Binds the tab_pager layout: a LinearLayout root with back, search and more buttons, a page host,
 * a tab strip and a ViewPager2. Unlike the other bindings, inflate checks every lookup and throws
 * a NullPointerException naming the missing id, so a binding returned from inflate has no null
 * fields. The constructor itself stores its arguments without checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.solnoro.R;


/**
 * 布局对应的视图绑定类。
 */
public final class TabPagerBinding {

    /**
     * The layout root, also returned by getRoot.
     */
    public final LinearLayout rootLayout;

    /**
     * The three buttons of the top bar, each found by its own id.
     */
    public final ImageButton backButton;

    public final ImageButton searchButton;

    public final ImageButton moreButton;

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The container found under page_host.
     */
    public final RelativeLayout pageHost;

    /**
     * tab 集合
     */
    public final TabLayout pagerTabs;

    /**
     * Tab 对应的内容区域。
     */
    public final ViewPager2 pager;

    /**
     * Stores the arguments as given; only inflate checks them for null.
     */
    public TabPagerBinding(LinearLayout rootLayout,
                           ImageButton backButton,
                           ImageButton searchButton,
                           ImageButton moreButton,
                           RelativeLayout pageHost,
                           TabLayout pagerTabs,
                           ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.moreButton = moreButton;
        this.pageHost = pageHost;
        this.pagerTabs = pagerTabs;
        this.pager = pager;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the root gets no layout params from a parent.
        View root = inflater.inflate(R.layout.tab_pager, null, false);
        // Holds the id of the view that failed, so the thrown message can name it.
        int id;
        // findChildViewById searches the views below the root, not the root itself.
        ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.back_button);
        // Each lookup is followed by this same check, and the first missing view stops inflation.
        if (backButton == null) {
            id = R.id.back_button;
            // Turns the numeric id into its resource name for the exception message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageButton searchButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.search_button);
        if (searchButton == null) {
            id = R.id.search_button;
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageButton moreButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.more_button);
        if (moreButton == null) {
            id = R.id.more_button;
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        RelativeLayout pageHost = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.page_host);
        if (pageHost == null) {
            id = R.id.page_host;
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TabLayout pagerTabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.pager_tabs);
        if (pagerTabs == null) {
            id = R.id.pager_tabs;
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.pager);
        if (pager == null) {
            id = R.id.pager;
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // The root has to be a LinearLayout or the cast throws.
        return new TabPagerBinding((LinearLayout) root, backButton, searchButton, moreButton,
                pageHost,
                pagerTabs, pager);
    }

}
