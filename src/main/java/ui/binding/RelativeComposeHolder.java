package ui.binding;

import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

/**
 * Holds view references only; each field is final and set once in the constructor, with no null
 * checks.
 */
public final class RelativeComposeHolder {
  
  public final RelativeLayout layoutRoot;

  public final ComposeView composeTop;

  public final ComposeView composeBottom;

  public RelativeComposeHolder(RelativeLayout layoutRoot, ComposeView composeTop, ComposeView composeBottom) {
    this.layoutRoot = layoutRoot;
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
  }
}
