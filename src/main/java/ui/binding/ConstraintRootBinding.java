/*
 * Wraps one ConstraintLayout, stored as passed; there is no inflate or getRoot.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding {
  public final ConstraintLayout rootLayout;
  public ConstraintRootBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }
}
