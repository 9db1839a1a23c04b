/*
 * Wraps the main activity in a two-argument callback that either skips or emits content for a
 * composer and change mask. It builds a MainContent from the stored activity and hands it to
 * another composable call inside a keyed lambda.
 */
package com.lorrovik.solnoro.ui.main;

import an.Wwwwwwwwwwwwwwwwwww_2;

import om.Wwwww_2;

public final class MainActivityComposable implements Wwwwwwwwwwwwwwwwwww_2 {

  public final MainActivity activity;

  public MainActivityComposable(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Skip when the composer reports nothing changed
    if ((changed & 3) == 2 && composer.Wwwwwwwwwwwwwww()) {
      composer.Wwwwwwwwwwwww();
    } else {
      // A new MainContent is created on each non-skipped invocation. It is wrapped by the composer
      // with a fixed integer key and passed along with false and fixed flag values.
      ve.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false, Illlllllllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1043169005, new MainContent(activity), composer), composer, 48, 1);
    }
    return Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }
}
