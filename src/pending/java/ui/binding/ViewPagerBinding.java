package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import font.HtmlParser;

public final class ViewPagerBinding {
  public final RelativeLayout rootLayout;

  public final HtmlParser contentBinding;

  public final TabLayout tabLayout;

  public final View divider;

  public final ViewPager2 viewPager;

  /**
   * contentBinding has type HtmlParser and is stored as passed, alongside the tab and pager views.
   */
  public ViewPagerBinding(RelativeLayout rootLayout, HtmlParser contentBinding,
      TabLayout tabLayout, View divider, ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same reference as the public rootLayout field, so callers may use either.
   */
  public final RelativeLayout getRoot() {
    return rootLayout;
  }
}
