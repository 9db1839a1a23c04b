/*
 * Re-runs one of two DesktopClientActivity composables with the same title and subtitle whenever
 * Compose calls it with a composer. The int stored in arity picks the target: 0 goes to
 * handleClientResult, and any other value goes to DesktopClientContent. Both calls get the stored
 * type flags with bit 0 set, and invoke always returns Unit.INSTANCE.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** 桌面客户端页面中两段带标题参数的可组合内容的重组回调，由 arity 选择要重组的内容。 */
public final class DesktopClientAuthActionLambda implements Function2 {
  /**
   * Acts as a branch selector, not a parameter count.
   */
  public final int arity;
  /**
   * Changed flags of the call being re-run. For example, 6 becomes 7 after OR with 1, and that
   * value goes through updateChangedFlags.
   */
  public final int type;
  public final DesktopClientActivity activity;
  public final String subtitle;
  public final String title;

  public DesktopClientAuthActionLambda(DesktopClientActivity activity, String title, String subtitle, int type, int arity) {
    this.arity = arity;
    this.activity = activity;
    this.title = title;
    this.subtitle = subtitle;
    this.type = type;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    Object result = Unit.INSTANCE;
    switch (arity) {
      case 0:
        activity.handleClientResult(title, subtitle, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(type | 1)
        );
        break;
      default:
        activity.DesktopClientContent(title, subtitle, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(type | 1)
        );
    }
    return result;
  }
}
