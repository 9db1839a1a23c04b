/*
 * Wraps a flag and a callback into a ResultProvider that runs with no arguments. With the first
 * constructor the caller chooses the mode, and invoke hands the BoolCallback the opposite of the
 * stored flag. The second constructor fixes mode 3, where the stored action runs only when the
 * flag is true. Each path returns BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import an.BoolCallback;
import an.ResultProvider;
import om.ActionCallback;
import om.BookNameFormatter;
import windowdefaults.ToggleActionDefaults;

/**
 * Zero-argument action: modes 0 to 2 pass the negated flag to a boolean callback,
 * mode 3 runs the captured action only when the flag is set.
 */
public final class ToggleActionLambda implements ResultProvider {
  public final int actionIndex;
  /**
   * This field is typed ActionCallback so it can hold either a BoolCallback or a ResultProvider.
   * invoke casts it according to actionIndex.
   */
  public final ActionCallback callback;
  public final boolean checked;

  /**
   * Callers pass 0, 1 or 2 here so that invoke takes a BoolCallback branch. Any other value
   * reaches the default branch, which expects a ResultProvider.
   */
  public ToggleActionLambda(BoolCallback setVisible, boolean checked, int actionIndex) {
     this.actionIndex = actionIndex;
     this.callback = setVisible;
     this.checked = checked;
  }

  public ToggleActionLambda(boolean checked, ResultProvider action) {
     this.actionIndex = 3;
     this.checked = checked;
     this.callback = action;
  }

  @Override
  public final Object invoke() {
     int actionIndex = this.actionIndex;
     boolean checked = this.checked;
     ActionCallback callback = this.callback;
     switch (actionIndex) {
        case 0:
           ((BoolCallback) callback).invoke(Boolean.valueOf(!checked));
           return BookNameFormatter.INSTANCE;
        case 1:
           ((BoolCallback) callback).invoke(Boolean.valueOf(!checked));
           return BookNameFormatter.INSTANCE;
        case 2:
           ((BoolCallback) callback).invoke(Boolean.valueOf(!checked));
           return BookNameFormatter.INSTANCE;
        default:
           ResultProvider resultProvider = (ResultProvider) callback;
           androidx.compose.ui.window.Wwwwwwwwwwww_2 window = ToggleActionDefaults.Window;
           // When the flag is false the action is skipped, but the same value is still returned.
           if (checked) {
              resultProvider.invoke();
           }
           return BookNameFormatter.INSTANCE;
     }
  }
}
