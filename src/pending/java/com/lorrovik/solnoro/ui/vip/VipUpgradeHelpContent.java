/*
 * Forwards an invocation to the activity's titleContent, passing the stored title and a mask
 * derived from the stored flags.
 */
package com.lorrovik.solnoro.ui.vip;

import om.Wwwww_2;

public final class VipUpgradeHelpContent implements an.Wwwwwwwwwwwwwwwwwww_2 {

  public final int flags;

  public final VipUpgradeHelpActivity activity;

  public final String title;

  public VipUpgradeHelpContent(VipUpgradeHelpActivity vipUpgradeHelpActivity, String title, int flags) {
    this.activity = vipUpgradeHelpActivity;
    this.title = title;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
    ((Integer) changedArg).intValue();
    int changed = f3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(this.flags | 1);
    // The argument order differs from the action callback: mask first, composer second, title
    // last.
    activity.titleContent(changed, composer, this.title);
    return Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }
}
