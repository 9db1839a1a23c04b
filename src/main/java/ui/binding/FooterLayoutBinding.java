package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a root LinearLayout, a divider view and the inner footer LinearLayout, all fixed at
 * construction.
 */
public final class FooterLayoutBinding {
  public final LinearLayout rootLayout;
  public final View divider;
  public final LinearLayout footerLayout;
  public FooterLayoutBinding(LinearLayout rootLayout, View divider,
      LinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.footerLayout = footerLayout;
  }
}
