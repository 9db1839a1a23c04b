/*
 * Forwards an invocation to the activity's actionContent, passing the stored callback and a change
 * mask derived from flags captured at construction.
 */
package com.lorrovik.solnoro.ui.vip;

import an.Wwwwwwwwwwwwwwwwwww_2;

import om.Wwwww_2;

public final class VipUpgradeHelpAction implements Wwwwwwwwwwwwwwwwwww_2 {

  public final int flags;

  public final VipUpgradeHelpActivity activity;

  public final an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 callback;

  public VipUpgradeHelpAction(VipUpgradeHelpActivity vipUpgradeHelpActivity, an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 callback, int flags) {
    this.activity = vipUpgradeHelpActivity;
    this.callback = callback;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
    ((Integer) changedArg).intValue();
    // Bit 0 is set on the stored flags before they are transformed, so flags 6 become 7. The boxed
    // argument unboxed just above is cast only and its value is ignored.
    int changed = f3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(this.flags | 1);
    activity.actionContent(this.callback, composer, changed);
    return Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }
}
