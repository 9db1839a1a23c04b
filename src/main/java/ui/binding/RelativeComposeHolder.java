/*
 * Binds two compose views, one at the top and one at the bottom, inside a RelativeLayout root;
 * inflate builds layout_relative_compose and looks up both by id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.lorrovik.solnoro.R;

import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

public final class RelativeComposeHolder {
  
  public final RelativeLayout layoutRoot;

  public final ComposeView composeTop;

  public final ComposeView composeBottom;

  public RelativeComposeHolder(RelativeLayout layoutRoot, ComposeView composeTop, ComposeView composeBottom) {
    this.layoutRoot = layoutRoot;
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
  }

  /** Two stacked compose views (layout_relative_compose) inflated without a parent. */
  public static RelativeComposeHolder inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_relative_compose, null, false);
    // The layout's root must be a RelativeLayout for this cast to work; a missing id leaves that
    // compose view field null.
    return new RelativeComposeHolder((RelativeLayout) root, root.findViewById(R.id.relative_compose_top),
        root.findViewById(R.id.relative_compose_bottom));
  }
}
