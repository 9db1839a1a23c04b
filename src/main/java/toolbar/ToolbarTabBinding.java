package toolbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.solnoro.R;

/** A tab page's toolbar (layout_toolbar_tab): the title with a button on each side. */
public final class ToolbarTabBinding {
  public final LinearLayout rootLayout;
  public final ImageButton leftButton;
  public final TextView titleView;
  public final ImageButton rightButton;

  public ToolbarTabBinding(LinearLayout rootLayout, ImageButton leftButton, TextView titleView,
      ImageButton rightButton) {
    this.rootLayout = rootLayout;
    this.leftButton = leftButton;
    this.titleView = titleView;
    this.rightButton = rightButton;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Binds the toolbar views under an included layout_toolbar_tab. */
  public static ToolbarTabBinding bind(View root) {
    return new ToolbarTabBinding((LinearLayout) root, root.findViewById(R.id.toolbar_tab_left_button),
        root.findViewById(R.id.toolbar_tab_title), root.findViewById(R.id.toolbar_tab_right_button));
  }
}
