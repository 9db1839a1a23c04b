/*
 * Wraps the press management activity in a two-argument callback that takes a composer and a
 * change mask. When invoked, it either takes the composer's skip branch or passes the view model's
 * current state, together with a shared content lambda from PressManagementLambdas, into a
 * composable call.
 */
package com.lorrovik.solnoro.ui.book.press;

import an.Wwwwwwwwwwwwwwwwwww_2;

public final class PressManagementComposable implements Wwwwwwwwwwwwwwwwwww_2 {

  public final PressManagementActivity activity;

  public PressManagementComposable(PressManagementActivity pressManagementActivity) {
    this.activity = pressManagementActivity;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the composer reports nothing changed
        if ((changed & 3) == 2 && composer.Wwwwwwwwwwwwwww()) {
            // This branch runs only when the low two bits of the mask equal 2 and the composer's
            // check returns true. Any other mask, such as 0 or 3, falls through to emitting
            // content.
            composer.Wwwwwwwwwwwww();
        } else {
            // The current state value is read from the activity's view model on every non-skipped
            // invocation. An empty string is passed as the label argument, followed by the fixed
            // flag values the callee expects.
            androidx.compose.animation.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity.getViewModel().state.getCurrentValue(), null, null, "", PressManagementLambdas.stateContent, composer, 27648, 6);
        }
        return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
