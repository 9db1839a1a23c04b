package ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import toolbar.ToolbarTabBinding;

/**
 * Holds a toolbar with two buttons, a nested ToolbarTabBinding, and a TabLayout paired with a
 * ViewPager2.
 */
public final class TabPagerBinding2 {
  public final LinearLayout toolbarLayout;
  public final ImageButton leftButton;
  public final ImageButton rightButton;
  public final ToolbarTabBinding contentBinding;
  public final RelativeLayout bottomLayout;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  /**
   * leftButton and rightButton share a type, so their order here must match the fields. The nested
   * binding is kept whole and reached through contentBinding.
   */
  public TabPagerBinding2(LinearLayout toolbarLayout, ImageButton leftButton,
      ImageButton rightButton, ToolbarTabBinding contentBinding, RelativeLayout bottomLayout,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.toolbarLayout = toolbarLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentBinding = contentBinding;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
