/*
 * Binds the activity_tag_manage layout: inflate inflates it detached as a RelativeLayout, builds a
 * TagManageCardBinding from that whole root, and finds the tab layout, divider and ViewPager2
 * inside it by id; getRoot returns the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerBinding {
  public final RelativeLayout rootLayout;

  public final TagManageCardBinding contentBinding;

  public final TabLayout tabLayout;

  public final View divider;

  public final ViewPager2 viewPager;

  /**
   * contentBinding has type TagManageCardBinding and is stored as passed, alongside the tab and pager views.
   */
  public ViewPagerBinding(RelativeLayout rootLayout, TagManageCardBinding contentBinding,
      TabLayout tabLayout, View divider, ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public final RelativeLayout getRoot() {
    return rootLayout;
  }

  /** The tag manager's screen (layout activity_tag_manage). */
  public static ViewPagerBinding inflate(LayoutInflater inflater) {
    // The cast runs right after inflation and throws ClassCastException if the top view is not a
    // RelativeLayout; R is written fully qualified because this file does not import it.
    RelativeLayout root = (RelativeLayout) inflater.inflate(com.lorrovik.solnoro.R.layout.activity_tag_manage, null, false);
    return new ViewPagerBinding(root, TagManageCardBinding.bind(root),
        root.findViewById(com.lorrovik.solnoro.R.id.tab_layout),
        root.findViewById(com.lorrovik.solnoro.R.id.divider),
        root.findViewById(com.lorrovik.solnoro.R.id.view_pager));
  }
}
