/*
 * Binds the fragment_book_container layout: inflate inflates it detached, uses its top view as
 * toolbarLayout, finds the two image buttons, bottom layout, tab layout and ViewPager2 by id, and
 * wraps the toolbar subtree in its own ToolbarTabBinding, held as contentBinding, so the toolbar's
 * views are reached through that nested binding.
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

import toolbar.ToolbarTabBinding;

public final class TabPagerBinding2 {
  public final LinearLayout toolbarLayout;
  public final ImageButton leftButton;
  public final ImageButton rightButton;
  public final ToolbarTabBinding contentBinding;
  public final RelativeLayout bottomLayout;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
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

  /**
   * After inflate, toolbarLayout is the inflated top view, not a child, so this returns the whole
   * page.
   */
  public LinearLayout getRoot() {
    return toolbarLayout;
  }

  /** The books tab layout (fragment_book_container) inflated without a parent, with its views bound. */
  public static TabPagerBinding2 inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_book_container, null, false);
    // The cast throws ClassCastException unless the top view is a LinearLayout;
    // ToolbarTabBinding.bind receives whatever findViewById returns for book_container_toolbar, so
    // that view has to exist for the nested binding to have something to bind.
    return new TabPagerBinding2((LinearLayout) root, root.findViewById(R.id.book_container_left_button),
        root.findViewById(R.id.book_container_right_button),
        ToolbarTabBinding.bind(root.findViewById(R.id.book_container_toolbar)),
        root.findViewById(R.id.book_container_bottom_layout), root.findViewById(R.id.book_container_tab_layout),
        root.findViewById(R.id.book_container_view_pager));
  }
}
